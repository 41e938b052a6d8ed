// Stand-in for RxJava's Completable (obfuscated e.a.a_2): work with no value, only completion;
// b(scheduler) subscribeOn, a(scheduler) observeOn, a(action) subscribe.
package e.a;

import a.c.i.a.C;

import java.util.concurrent.Executor;

public abstract class a_2 {
    /** Runs the work and tells the observer a() complete or b(error). */
    protected abstract void subscribeActual(e_2<?> observer);

    /** subscribeOn: the work runs on the scheduler. */
    public final a_2 b(h_2 scheduler) {
        e.a.e.b.b_2.a(scheduler, "scheduler is null");
        a_2 upstream = this;
        return new a_2() {
            @Override
            protected void subscribeActual(e_2<?> observer) {
                scheduler.schedule(() -> upstream.subscribeActual(observer));
            }
        };
    }

    /** observeOn: completion or error reaches the observer on the scheduler. */
    public final a_2 a(h_2 scheduler) {
        e.a.e.b.b_2.a(scheduler, "scheduler is null");
        a_2 upstream = this;
        return new a_2() {
            @Override
            protected void subscribeActual(e_2<?> observer) {
                Executor serial = scheduler.serial();
                upstream.subscribeActual(new e_2<Object>() {
                    @Override
                    public void a(Object value) {
                    }

                    @Override
                    public void a() {
                        serial.execute(() -> observer.a());
                    }

                    @Override
                    public void b(Throwable error) {
                        serial.execute(() -> observer.b(error));
                    }
                });
            }
        };
    }

    /** subscribe: the action runs on completion; an error (from the work or the action) is logged. */
    public final void a(e.a.d.a_2 onComplete) {
        e.a.e.b.b_2.a(onComplete, "onComplete is null");
        subscribeActual(new e_2<Object>() {
            private boolean done;

            @Override
            public void a(Object value) {
            }

            @Override
            public void a() {
                if (done) {
                    return;
                }
                done = true;
                try {
                    onComplete.run();
                } catch (Throwable ex) {
                    C.onError(ex);
                }
            }

            @Override
            public void b(Throwable error) {
                if (done) {
                    return;
                }
                done = true;
                C.onError(error);
            }
        });
    }
}
