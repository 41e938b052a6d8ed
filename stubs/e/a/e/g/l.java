// Stand-in for RxJava's single-thread scheduler (obfuscated e.a.e.g.l): one background thread,
// tasks in order.
package e.a.e.g;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class l extends e.a.h_2 {
    private final ExecutorService pool = Executors.newSingleThreadExecutor(threads("RxSingle"));

    public l() {}

    @Override
    public void schedule(Runnable task) {
        pool.execute(task);
    }
}
