/*
 * Runs the splash start-up. The constructor calls exitIfOffline, shows the helper's view and
 * observes adManager.adSignal. Each signal calls startAfterDelay, which posts PresenterStartTask
 * after 500 or 2500 ms.
 */
package app.list;

import android.arch.lifecycle.Observer;
import android.os.Handler;
import android.view.View;

import app.activity.ActivityHelper;
import app.activity.AdManager;
import app.activity.NoticeManager;
import app.activity.StartupChecker;
import com.ob.LoadLib;
import com.view.MainActivity;

public final class SplashPresenter {
    public final MainActivity activity;
    public final ActivityHelper activityHelper;
    public final AdManager adManager;
    public final StartupChecker startupChecker;
    public final NoticeManager noticeManager;
    /**
     * Created in the constructor and kept so the same observer instance stays registered on
     * adSignal.
     */
    public final Observer<Void> readyObserver;


    public final void startAfterDelay()
    {
        // 500 ms when arg15() returns true, 2500 ms otherwise.
        long delay = (LoadLib.instance.arg15()) ? 500 : 2500;
        // new Handler() binds to the calling thread's Looper, and each call posts one more task,
        // so repeated signals run the start task repeatedly.
        new Handler().postDelayed(new PresenterStartTask(this), delay);
    }

    public SplashPresenter(MainActivity activity)
    {
            super();
        this.activity = activity;
        activityHelper = new ActivityHelper();
        adManager = new AdManager();
        startupChecker = new StartupChecker();
        noticeManager = new NoticeManager();
        readyObserver = new StartObserver(this);
        activityHelper.exitIfOffline(activity);
        activityHelper.visibility.set(View.VISIBLE);
        // Observing with the activity as the lifecycle owner ties delivery of adSignal to the
        // activity's lifecycle.
        adManager.adSignal.observe(activity, readyObserver);
    }

}
