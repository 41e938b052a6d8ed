package app.list;

/**
 * Delayed splash step. It runs on the looper of the thread that called startAfterDelay.
 */
public final class PresenterStartTask implements Runnable {
    public final app.list.SplashPresenter presenter;


    @Override
    public final void run()
    {
        (presenter.configLoader.intHolder).set(8);
        (presenter.configLoader).resetWindowFlags(presenter.activity);
        (presenter.adLoader).checkLaunch(presenter.activity);
    }

    public PresenterStartTask(app.list.SplashPresenter presenter)
    {
            super();
        this.presenter = presenter;
    }

}
