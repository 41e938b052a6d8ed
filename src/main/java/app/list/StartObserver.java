/*
 * Forwards every adSignal change to SplashPresenter.startAfterDelay and ignores the Void value.
 */
package app.list;

import android.arch.lifecycle.Observer;

public final class StartObserver<T> implements Observer<Void> {
    public final app.list.SplashPresenter presenter;


    @Override
    public void onChanged(Void it)
    {
        presenter.startAfterDelay();
    }

    public StartObserver(app.list.SplashPresenter presenter)
    {
            super();
        this.presenter = presenter;
    }

}
