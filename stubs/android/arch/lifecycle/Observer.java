// Stand-in for the architecture components' Observer: the callback a LiveData calls with each new value.
package android.arch.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
