// Stand-in for RxJava's ObservableCreate (obfuscated e.a.e.e.b.b_2): Observable.create; its
// emitter a_2 (next a(v), complete a()) passes the source's signals on, and stops after the end.
package e.a.e.e.b;

import a.c.i.a.C;

public final class b_2<T> extends e.a.d_2<T> {
    private final e.a.f_2<T> source;

    public b_2(e.a.f_2<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(e.a.e_2<? super T> observer) {
        // RxJava's ObservableCreate first hands the observer a disposable through onSubscribe;
        // this stub skips that step, and fatal throwables from the source reach b instead of being
        // rethrown.
        a_2<T> emitter = new a_2<>(observer);
        try {
            source.a(emitter);
        } catch (Throwable ex) {
            emitter.b(ex);
        }
    }

    public static final class a_2<T> implements e.a.e_2<T> {
        private final e.a.e_2<? super T> downstream;
        private volatile boolean done;

        a_2(e.a.e_2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void a(T value) {
            if (value == null) {
                b(new NullPointerException("onNext called with null."));
                return;
            }
            if (!done) {
                downstream.a(value);
            }
        }

        @Override
        public void a() {
            if (!done) {
                done = true;
                downstream.a();
            }
        }

        @Override
        public void b(Throwable error) {
            if (done) {
                C.onError(error);
                return;
            }
            done = true;
            downstream.b(error);
        }
    }
}
