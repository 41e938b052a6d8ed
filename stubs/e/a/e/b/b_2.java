// Stand-in for RxJava's internal ObjectHelper (obfuscated e.a.e.b.b_2): a(object, message) is
// the require-non-null check.
package e.a.e.b;

public final class b_2 {
    private b_2() {}

    public static <T> T a(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
