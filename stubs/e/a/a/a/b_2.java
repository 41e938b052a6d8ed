// Stand-in for RxAndroid's AndroidSchedulers (obfuscated e.a.a.a.b_2): a() is the main-thread
// scheduler, which posts each task to a Handler on the main looper.
package e.a.a.a;

import android.os.Handler;
import android.os.Looper;

public final class b_2 {
    private static final e.a.h_2 MAIN = new e.a.h_2() {
        @Override
        public void schedule(Runnable task) {
            // The Handler is made per post, so it always uses the current main looper.
            new Handler(Looper.getMainLooper()).post(task);
        }
    };

    private b_2() {}

    public static e.a.h_2 a() {
        return MAIN;
    }
}
