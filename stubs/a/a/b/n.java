// Stand-in for the architecture components' MutableLiveData under its obfuscated name: `b(v)` sets the
// value, `a(owner, observer)` observes; the work is in android.arch.lifecycle.LiveData.
package a.a.b;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;

public class n<T> extends LiveData<T> {

    public void a(LifecycleOwner owner, o<? super T> observer) {
        observe(owner, observer);
    }

    public void b(T value) {
        setValue(value);
    }
}
