package app.work.worker;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs the worker's decision and its action together under the worker's lock object mLock.
 */
public class WorkerResultRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture result;

    public WorkerResultRunnable(ConstraintTrackingWorker worker, ListenableFuture result) {
        this.worker = worker;
        this.result = result;
    }

    @Override
    public void run() {
        // Checking mAreConstraintsUnmet and acting on it under the same lock keeps other holders of
        // mLock from changing state in between.
        synchronized (this.worker.mLock) {
            if (this.worker.mAreConstraintsUnmet) {
                this.worker.setFutureRetry();
            } else {
                this.worker.mFuture.setFuture(this.result);
            }
        }
    }
}
