// Stand-in for the Kotlin runtime's null-check intrinsics under their obfuscated name:
// a() a null value, a(name) a null parameter, a(value, expression) a null platform value, b(name) an unset lateinit property.
package f.d.b;

import kotlin.jvm.internal.Intrinsics;

public final class g_2 {
    private g_2() {}

    public static void a() {
        Intrinsics.throwNpe();
    }

    public static void a(String parameterName) {
        Intrinsics.checkNotNullParameter(null, parameterName);
    }

    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
