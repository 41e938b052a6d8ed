// Stand-in for the work library's WorkRequest (+ Builder): which worker to run, after what delay,
// with which tags.
package androidx.work;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public abstract class WorkRequest {
    final UUID id;
    final Class<? extends ListenableWorker> workerClass;
    final long initialDelayMillis;
    final Set<String> tags;

    WorkRequest(Builder<?, ?> builder) {
        this.id = UUID.randomUUID();
        this.workerClass = builder.workerClass;
        this.initialDelayMillis = builder.initialDelayMillis;
        this.tags = new HashSet<>(builder.tags);
    }

    public UUID getId() {
        return id;
    }

    /** The time between runs for a periodic request, 0 for a one-time one. */
    long intervalMillis() {
        return 0;
    }

    public abstract static class Builder<B extends Builder<?, ?>, W extends WorkRequest> {
        final Class<? extends ListenableWorker> workerClass;
        long initialDelayMillis;
        final Set<String> tags = new HashSet<>();

        Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
            tags.add(workerClass.getName());
        }

        @SuppressWarnings("unchecked")
        public final B setInitialDelay(long duration, TimeUnit unit) {
            initialDelayMillis = unit.toMillis(duration);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public final B addTag(String tag) {
            tags.add(tag);
            return (B) this;
        }

        public abstract W build();
    }
}
