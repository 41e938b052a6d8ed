// Stand-in for the work library's ListenableWorker (+ Result): a unit of work that startWork()
// begins and whose future gives success, failure or retry; stop() tells it it was cancelled.
package androidx.work;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters params;
    private volatile boolean stopped;

    /**
     * The library's constructor throws IllegalArgumentException for a null context or parameters;
     * this stub stores them unchecked.
     */
    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final WorkerParameters getParameters() {
        return params;
    }

    public final void stop() {
        if (!stopped) {
            stopped = true;
            onStopped();
        }
    }

    public void onStopped() {
    }

    public abstract ListenableFuture<Result> startWork();

    public static final class Result {
        enum Kind { SUCCESS, FAILURE, RETRY }

        final Kind kind;

        private Result(Kind kind) {
            this.kind = kind;
        }

        public static Result success() {
            return new Result(Kind.SUCCESS);
        }

        public static Result failure() {
            return new Result(Kind.FAILURE);
        }

        public static Result retry() {
            return new Result(Kind.RETRY);
        }

        @Override
        public String toString() {
            return "Result." + kind.name().toLowerCase(java.util.Locale.US);
        }
    }
}
