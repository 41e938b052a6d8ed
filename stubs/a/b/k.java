// Stand-in for the data binding library's ObservableField (obfuscated name): field b is the value, a(v) sets it and notifies.
package a.b;

import android.databinding.BaseObservable;

public class k<T> extends BaseObservable {
    /** The value; write it through a(v) so that observers hear of the change. */
    public T b;

    public T get() {
        return b;
    }

    /** Sets the value and notifies the callbacks when it is another object. */
    public void a(T value) {
        if (value != b) {
            b = value;
            notifyChange();
        }
    }
}
