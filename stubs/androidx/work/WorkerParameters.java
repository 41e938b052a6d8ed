// Stand-in for the work library's WorkerParameters: what a worker is told about its run.
package androidx.work;

import java.util.concurrent.Executor;

public final class WorkerParameters {
    private final Executor backgroundExecutor;

    public WorkerParameters(Executor backgroundExecutor) {
        this.backgroundExecutor = backgroundExecutor;
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }
}
