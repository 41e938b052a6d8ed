// Stand-in for RxJava's io scheduler (obfuscated e.a.e.g.c_2): a growing pool that reuses idle
// threads, for blocking work such as network and database calls.
package e.a.e.g;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class c_2 extends e.a.h_2 {
    private final ExecutorService pool = Executors.newCachedThreadPool(threads("RxIo"));

    public c_2() {}

    @Override
    public void schedule(Runnable task) {
        pool.execute(task);
    }
}
