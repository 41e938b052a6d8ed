package app.list;

/**
 * Every call schedules another delayed start. Repeated signals post repeated tasks.
 */
public final class StartObserver<T> implements a.a.b.o<Void> {
    public final app.list.SplashPresenter presenter;


    @Override
    public void a(Void it)
    {
        presenter.startAfterDelay();
    }

    public StartObserver(app.list.SplashPresenter presenter)
    {
            super();
        this.presenter = presenter;
    }

}
