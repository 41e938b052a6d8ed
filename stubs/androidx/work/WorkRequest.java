// Stand-in for the work library's WorkRequest (+ Builder): which worker to run.
package androidx.work;

import java.util.UUID;

public abstract class WorkRequest {
    final UUID id;
    final Class<? extends ListenableWorker> workerClass;

    WorkRequest(Builder<?, ?> builder) {
        this.id = UUID.randomUUID();
        this.workerClass = builder.workerClass;
    }

    /** The time between runs for a periodic request, 0 for a one-time one. */
    long intervalMillis() {
        return 0;
    }

    public abstract static class Builder<B extends Builder<?, ?>, W extends WorkRequest> {
        final Class<? extends ListenableWorker> workerClass;

        Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        public abstract W build();
    }
}
