// Stand-in for the work library's ConstraintTrackingWorker: runs a delegate worker and passes its
// result on through mFuture, unless the run was called off (mAreConstraintsUnmet) first, which asks
// for a retry (setFutureRetry()). mLock is the lock under which both are read and set together.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import app.work.worker.WorkerResultRunnable;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintTrackingWorker extends ListenableWorker {
    /** The lock. */
    public final Object mLock = new Object();
    /** Whether the run was called off before the delegate finished. */
    public volatile boolean mAreConstraintsUnmet;
    /** The result of this run. */
    public final SettableFuture<ListenableWorker.Result> mFuture = SettableFuture.create();
    private final ListenableWorker delegate;

    public ConstraintTrackingWorker(Context context, WorkerParameters params, ListenableWorker delegate) {
        super(context, params);
        this.delegate = delegate;
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        synchronized (mLock) {
            if (mAreConstraintsUnmet) {
                setFutureRetry();
                return mFuture;
            }
        }
        ListenableFuture<ListenableWorker.Result> inner = delegate.startWork();
        inner.addListener(new WorkerResultRunnable(this, inner), getParameters().getBackgroundExecutor());
        return mFuture;
    }

    @Override
    public void onStopped() {
        synchronized (mLock) {
            mAreConstraintsUnmet = true;
        }
        delegate.stop();
    }

    /** Completes the result with a retry. */
    public void setFutureRetry() {
        mFuture.set(ListenableWorker.Result.retry());
    }
}
