// Stand-in for RxJava's computation scheduler (obfuscated e.a.e.g.b_2): a fixed pool of one
// thread per processor.
package e.a.e.g;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b_2 extends e.a.h_2 {
    private final ExecutorService pool = Executors.newFixedThreadPool(
            Math.max(1, Runtime.getRuntime().availableProcessors()), threads("RxComputation"));

    public b_2() {}

    @Override
    public void schedule(Runnable task) {
        pool.execute(task);
    }
}
