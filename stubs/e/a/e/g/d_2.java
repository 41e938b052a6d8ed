// Stand-in for RxJava's new-thread scheduler (obfuscated e.a.e.g.d_2): each task gets a thread
// of its own.
package e.a.e.g;

import java.util.concurrent.ThreadFactory;

public final class d_2 extends e.a.h_2 {
    private final ThreadFactory factory = threads("RxNewThread");

    public d_2() {}

    @Override
    public void schedule(Runnable task) {
        factory.newThread(task).start();
    }
}
