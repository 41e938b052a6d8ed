// Stand-in for the architecture components' LifecycleOwner: something (a fragment, an activity) whose
// Lifecycle state tells a LiveData when to deliver and when to drop its observers.
package android.arch.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
