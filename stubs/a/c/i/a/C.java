// Stand-in for RxJava's RxJavaPlugins (obfuscated a.c.i.a.C): the optional hooks u..z that wrap
// the standard schedulers, the calls that apply them, and where undeliverable errors go. Also the
// two small helpers app.util.CommonUtils calls on this name: c(message, cause) logs, and
// b(object, message) is a non-null check.
package a.c.i.a;

import android.util.Log;

import java.util.concurrent.Callable;

public final class C {
    public static volatile e.a.d.c_2 u;
    public static volatile e.a.d.c_2 v;
    public static volatile e.a.d.c_2 w;
    public static volatile e.a.d.c_2 x_2;
    public static volatile e.a.d.c_2 y;
    public static volatile e.a.d.c_2 z;

    private C() {}

    /** Makes the scheduler its Callable supplies; the result must not be null. */
    public static e.a.h_2 a(Callable<e.a.h_2> supplier) {
        try {
            return e.a.e.b.b_2.a(supplier.call(), "Scheduler Callable result can't be null");
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /** Makes the scheduler through the init hook, which gets the Callable. */
    @SuppressWarnings("unchecked")
    public static e.a.h_2 a(e.a.d.c_2 hook, Callable<e.a.h_2> supplier) {
        return e.a.e.b.b_2.a((e.a.h_2) apply(hook, supplier), "Scheduler Callable result can't be null");
    }

    /** Passes a scheduler through a hook and returns what the hook gives back. */
    @SuppressWarnings("unchecked")
    public static e.a.h_2 b(e.a.d.c_2 hook, e.a.h_2 scheduler) {
        return (e.a.h_2) apply(hook, scheduler);
    }

    /** Hook point for a newly made Completable: none is set here, so it is returned as it is. */
    public static e.a.a_2 a(e.a.a_2 completable) {
        return completable;
    }

    /** An error that no consumer takes: logged. */
    public static void onError(Throwable error) {
        Log.e("RxJava", "undeliverable error", error);
    }

    /** Logs the message with its cause. */
    public static void c(String message, Throwable cause) {
        Log.e("RxJava", message, cause);
    }

    /** Fails with the message when the object is null. */
    public static void b(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object apply(e.a.d.c_2 hook, Object value) {
        try {
            return hook.apply(value);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
