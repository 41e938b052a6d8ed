/*
 * Runs on the Handler after the splash delay: hides the helper's view, resets the activity's
 * window flags, then calls checkLaunch on the activity.
 */
package app.list;

import android.view.View;

public final class PresenterStartTask implements Runnable {
    public final app.list.SplashPresenter presenter;


    @Override
    public final void run()
    {
        presenter.activityHelper.visibility.set(View.GONE);
        presenter.activityHelper.resetWindowFlags(presenter.activity);
        presenter.startupChecker.checkLaunch(presenter.activity);
    }

    public PresenterStartTask(app.list.SplashPresenter presenter)
    {
            super();
        this.presenter = presenter;
    }

}
