// Stand-in for the architecture components' LiveData: holds a value and hands every new one to its
// observers while their owner is started; a late observer gets the current value once its owner is
// started; observers of a destroyed owner are dropped. Main thread only.
package android.arch.lifecycle;

import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Unlike the library's LiveData, this stub has no postValue, observeForever, onActive or
 * onInactive.
 */
public class LiveData<T> {
    private static final Object NOT_SET = new Object();

    private Object data = NOT_SET;
    private int version = -1;
    private final LinkedHashMap<Observer<? super T>, Binding> observers = new LinkedHashMap<>();

    private final class Binding implements Lifecycle.StateListener {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        int lastVersion = -1;
        boolean active;

        Binding(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(Lifecycle.State state) {
            if (state == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            boolean nowActive = state.isAtLeast(Lifecycle.State.STARTED);
            if (nowActive == active) {
                return;
            }
            active = nowActive;
            if (active) {
                considerNotify(this);
            }
        }
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        assertMainThread("observe");
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Binding existing = observers.get(observer);
        if (existing != null) {
            if (existing.owner != owner) {
                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            }
            return;
        }
        Binding binding = new Binding(owner, observer);
        observers.put(observer, binding);
        lifecycle.addListener(binding);
        binding.onStateChanged(lifecycle.getCurrentState());
    }

    /**
     * This stub does no main-thread check here, unlike the library's removeObserver, which throws
     * IllegalStateException when it is called off the main thread.
     */
    public void removeObserver(Observer<? super T> observer) {
        Binding binding = observers.remove(observer);
        if (binding != null) {
            binding.owner.getLifecycle().removeListener(binding);
            binding.active = false;
        }
    }

    protected void setValue(T value) {
        assertMainThread("setValue");
        version++;
        data = value;
        for (Binding binding : new ArrayList<>(observers.values())) {
            considerNotify(binding);
        }
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return data == NOT_SET ? null : (T) data;
    }

    @SuppressWarnings("unchecked")
    private void considerNotify(Binding binding) {
        if (!binding.active || observers.get(binding.observer) != binding) {
            return;
        }
        if (version < 0 || binding.lastVersion >= version) {
            return;
        }
        binding.lastVersion = version;
        binding.observer.onChanged((T) data);
    }

    private static void assertMainThread(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
        }
    }
}
