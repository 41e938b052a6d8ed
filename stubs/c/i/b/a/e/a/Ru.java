// Stand-in for the ads SDK's immediate future (obfuscated c.i.b.a.e.a.Ru): already done with its
// value; listeners run on the executor given to addListener.
package c.i.b.a.e.a;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import com.google.common.util.concurrent.ListenableFuture;

public final class Ru<T> implements ListenableFuture<T> {
    private final T value;
    private final Executor executor;

    public Ru(T value, Executor executor) {
        this.value = value;
        this.executor = executor;
    }

    @Override
    public void addListener(Runnable listener, Executor listenerExecutor) {
        (listenerExecutor != null ? listenerExecutor : executor).execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public T get() {
        return value;
    }

    @Override
    public T get(long timeout, TimeUnit unit) {
        return value;
    }
}
