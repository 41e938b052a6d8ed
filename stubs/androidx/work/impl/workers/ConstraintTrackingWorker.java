// Stand-in for the work library's ConstraintTrackingWorker: runs a delegate worker and passes its
// result on through the future h, unless the run was called off (g) first, which asks for a retry
// (n()). f is the lock under which g and h are read and set together.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import app.work.worker.WorkerResultRunnable;

import c.i.c.a.a.a_2;

public class ConstraintTrackingWorker extends ListenableWorker {
    /** The lock. */
    public final Object f = new Object();
    /** Whether the run was called off before the delegate finished. */
    public volatile boolean g;
    /** The result of this run. */
    public final SettableFuture<ListenableWorker.Result> h = SettableFuture.create();
    private final ListenableWorker delegate;

    public ConstraintTrackingWorker(Context context, WorkerParameters params, ListenableWorker delegate) {
        super(context, params);
        this.delegate = delegate;
    }

    @Override
    public a_2<ListenableWorker.Result> startWork() {
        synchronized (f) {
            if (g) {
                n();
                return h;
            }
        }
        a_2<ListenableWorker.Result> inner = delegate.startWork();
        inner.addListener(new WorkerResultRunnable(this, inner), getParameters().getBackgroundExecutor());
        return h;
    }

    @Override
    public void onStopped() {
        synchronized (f) {
            g = true;
        }
        delegate.stop();
    }

    /** setFutureRetry(). */
    public void n() {
        h.set(ListenableWorker.Result.retry());
    }
}
