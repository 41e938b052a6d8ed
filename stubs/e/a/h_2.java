// Stand-in for RxJava's Scheduler (obfuscated e.a.h_2): a place where tasks run (a thread pool,
// the main looper, or at once on the caller's thread).
package e.a;

import android.util.Log;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class h_2 {
    /** Runs the task on this scheduler. */
    public abstract void schedule(Runnable task);

    /** An executor that runs its tasks on this scheduler one at a time, in the order given. */
    public Executor serial() {
        ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
        AtomicInteger pending = new AtomicInteger();
        return task -> {
            queue.offer(task);
            if (pending.getAndIncrement() == 0) {
                schedule(() -> {
                    do {
                        try {
                            queue.poll().run();
                        } catch (RuntimeException ex) {
                            Log.e("RxJava", "task failed", ex);
                        }
                    } while (pending.decrementAndGet() != 0);
                });
            }
        };
    }

    /** Daemon threads named prefix-1, prefix-2, ... for the pool-backed schedulers. */
    protected static ThreadFactory threads(String prefix) {
        AtomicInteger count = new AtomicInteger();
        return task -> {
            Thread thread = new Thread(task, prefix + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
