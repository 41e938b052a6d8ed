// Stand-in for the architecture components' Lifecycle: a plain current state that its owner moves
// (fragment manager, activity) and that tells its listeners (LiveData bindings) of every change.
package android.arch.lifecycle;

import java.util.ArrayList;

public class Lifecycle {

    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    /** Told of each state change. */
    public interface StateListener {
        void onStateChanged(State state);
    }

    private State state = State.INITIALIZED;
    private final ArrayList<StateListener> listeners = new ArrayList<>();

    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State newState) {
        if (newState == state) {
            return;
        }
        state = newState;
        for (StateListener listener : new ArrayList<>(listeners)) {
            if (listeners.contains(listener)) {
                listener.onStateChanged(newState);
            }
        }
    }

    public void addListener(StateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(StateListener listener) {
        listeners.remove(listener);
    }
}
