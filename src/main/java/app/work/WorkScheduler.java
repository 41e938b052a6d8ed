package app.work;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.notice.NoticeWorker;

/**
 * Puts the app's background work into WorkManager and takes it out again.
 */
public final class WorkScheduler {
    private WorkScheduler() {
    }

    public static void scheduleAll(Context context) {
        WorkManager.getInstance(context).enqueue(
                new OneTimeWorkRequest.Builder(NoticeWorker.class).build());
    }

    public static void cancelAll(Context context) {
        WorkManager.getInstance(context).cancelAllWork();
    }
}
