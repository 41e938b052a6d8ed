// Stand-in for the architecture components' MutableLiveData: a LiveData whose setValue(v) anyone may call;
// the work is in android.arch.lifecycle.LiveData.
package android.arch.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
