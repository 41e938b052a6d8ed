/*
 * Thin wrapper over NoticeWorker and WorkScheduler: scheduleNotices calls
 * WorkScheduler.scheduleAll, then WorkScheduler.cancelAll, then NoticeWorker.schedule, in that
 * fixed order.
 */
package app.activity;

import android.content.Context;

import app.work.WorkScheduler;

import com.notice.NoticeWorker;

/**
 * Shows and schedules notices through NoticeWorker
 */
public final class NoticeManager {

    public void showNotice(Context context) {
        NoticeWorker.show(context);
    }

    public void scheduleNotices(Context context){
        WorkScheduler.scheduleAll(context);
        WorkScheduler.cancelAll(context);
        NoticeWorker.schedule(context);
    }
}
