// Stand-in for RxJava's Observable (obfuscated e.a.d_2): a(source) create, a(callable) from
// callable, b(scheduler) subscribeOn, a(scheduler) observeOn, a(consumer) subscribe.
package e.a;

import a.c.i.a.C;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public abstract class d_2<T> {
    /** Sends this stream's signals (values, then complete or error) to the observer. */
    protected abstract void subscribeActual(e_2<? super T> observer);

    /** create: the source gets an emitter and pushes its values to it. */
    public static <T> d_2<T> a(f_2<T> source) {
        e.a.e.b.b_2.a(source, "source is null");
        return new e.a.e.e.b.b_2<>(source);
    }

    /** fromCallable: emits the callable's result, then completes. */
    public static <T> d_2<T> a(Callable<? extends T> callable) {
        e.a.e.b.b_2.a(callable, "callable is null");
        return new d_2<T>() {
            @Override
            protected void subscribeActual(e_2<? super T> observer) {
                T value;
                try {
                    value = callable.call();
                } catch (Throwable ex) {
                    observer.b(ex);
                    return;
                }
                if (value == null) {
                    observer.b(new NullPointerException("The callable returned a null value"));
                    return;
                }
                observer.a(value);
                observer.a();
            }
        };
    }

    /** subscribeOn: the source runs on the scheduler. */
    public final d_2<T> b(h_2 scheduler) {
        e.a.e.b.b_2.a(scheduler, "scheduler is null");
        d_2<T> upstream = this;
        return new d_2<T>() {
            @Override
            protected void subscribeActual(e_2<? super T> observer) {
                scheduler.schedule(() -> upstream.subscribeActual(observer));
            }
        };
    }

    /** observeOn: the signals reach the observer on the scheduler, in order. */
    public final d_2<T> a(h_2 scheduler) {
        e.a.e.b.b_2.a(scheduler, "scheduler is null");
        d_2<T> upstream = this;
        return new d_2<T>() {
            @Override
            protected void subscribeActual(e_2<? super T> observer) {
                Executor serial = scheduler.serial();
                upstream.subscribeActual(new e_2<T>() {
                    @Override
                    public void a(T value) {
                        serial.execute(() -> observer.a(value));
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

    /** subscribe: each value goes to the consumer; an error (from the stream or the consumer) is logged. */
    public final void a(e.a.d.b_2<? super T> onNext) {
        e.a.e.b.b_2.a(onNext, "onNext is null");
        subscribeActual(new e_2<T>() {
            private boolean done;

            @Override
            public void a(T value) {
                if (done) {
                    return;
                }
                try {
                    onNext.accept(value);
                } catch (Throwable ex) {
                    done = true;
                    C.onError(ex);
                }
            }

            @Override
            public void a() {
                done = true;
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
