// Stand-in for the work library's WorkManager: keeps enqueued requests in memory and runs their
// workers on background threads, a periodic one every interval;
// retry runs again after a growing back-off; cancelAllWork cancels them all.
package androidx.work;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import com.google.common.util.concurrent.ListenableFuture;

public class WorkManager {
    private static final String TAG = "WorkManager";
    private static final long BACKOFF_MILLIS = 30_000L;
    private static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;
    private static WorkManager instance;

    private final Context context;
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "work-scheduler"));
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> daemon(r, "work-worker"));
    private final Map<UUID, Job> jobs = new LinkedHashMap<>();

    private static final class Job {
        final WorkRequest request;
        ScheduledFuture<?> next;
        ListenableWorker running;
        int attempts;
        boolean cancelled;

        Job(WorkRequest request) {
            this.request = request;
        }
    }

    private WorkManager(Context context) {
        this.context = context;
    }

    private static Thread daemon(Runnable r, String name) {
        Thread thread = new Thread(r, name);
        thread.setDaemon(true);
        return thread;
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                throw new IllegalStateException("WorkManager is not initialized: no application context");
            }
            Context app = context.getApplicationContext();
            instance = new WorkManager(app != null ? app : context);
        }
        return instance;
    }

    public void enqueue(WorkRequest request) {
        Job job = new Job(request);
        synchronized (this) {
            jobs.put(request.id, job);
            schedule(job, 0);
        }
    }

    public synchronized void cancelAllWork() {
        cancel(new ArrayList<>(jobs.values()));
    }

    private void cancel(List<Job> toCancel) {
        for (Job job : toCancel) {
            job.cancelled = true;
            if (job.next != null) {
                job.next.cancel(false);
            }
            if (job.running != null) {
                job.running.stop();
            }
            jobs.remove(job.request.id);
        }
    }

    private void schedule(Job job, long delayMillis) {
        job.next = scheduler.schedule(() -> run(job), delayMillis, TimeUnit.MILLISECONDS);
    }

    private void run(Job job) {
        ListenableWorker worker;
        synchronized (this) {
            if (job.cancelled) {
                return;
            }
            try {
                WorkerParameters params = new WorkerParameters(workers);
                worker = job.request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, params);
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "Cannot create " + job.request.workerClass.getName(), e);
                jobs.remove(job.request.id);
                return;
            }
            job.running = worker;
        }
        ListenableFuture<ListenableWorker.Result> future;
        try {
            // startWork runs here on the single scheduler thread, so a slow start delays every
            // other job's launch. The library calls startWork on the main thread.
            future = worker.startWork();
        } catch (RuntimeException e) {
            Log.e(TAG, "Worker failed to start", e);
            finished(job, ListenableWorker.Result.failure());
            return;
        }
        future.addListener(() -> {
            ListenableWorker.Result result;
            try {
                result = future.get();
            } catch (InterruptedException | ExecutionException | RuntimeException e) {
                Log.e(TAG, "Worker failed", e);
                result = ListenableWorker.Result.failure();
            }
            finished(job, result);
        }, workers);
    }

    private synchronized void finished(Job job, ListenableWorker.Result result) {
        job.running = null;
        if (job.cancelled) {
            return;
        }
        if (result != null && result.kind == ListenableWorker.Result.Kind.RETRY) {
            job.attempts++;
            long backoff = Math.min(BACKOFF_MILLIS << Math.min(job.attempts - 1, 20), MAX_BACKOFF_MILLIS);
            schedule(job, backoff);
        } else if (job.request.intervalMillis() > 0) {
            job.attempts = 0;
            schedule(job, job.request.intervalMillis());
        } else {
            jobs.remove(job.request.id);
        }
    }
}
