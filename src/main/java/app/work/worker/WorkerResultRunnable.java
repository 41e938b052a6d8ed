package app.work.worker;

import androidx.work.impl.workers.ConstraintTrackingWorker;

/**
 * Runs the worker's decision and its action together under the worker's lock object f.
 */
public class WorkerResultRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final c.i.c.a.a.a_2 result;

    public WorkerResultRunnable(ConstraintTrackingWorker worker, c.i.c.a.a.a_2 result) {
        this.worker = worker;
        this.result = result;
    }

    @Override
    public void run() {
        // Checking g and acting on it under the same lock keeps other holders of f from changing
        // state in between.
        synchronized (this.worker.f) {
            if (this.worker.g) {
                this.worker.n();
            } else {
                this.worker.h.b(this.result);
            }
        }
    }
}
