// Stand-in for the data binding library's ObservableField: mValue is the value, set(v) sets it and notifies.
package android.databinding;

public class ObservableField<T> extends BaseObservable {
    /** The value; write it through set(v) so that observers hear of the change. */
    public T mValue;

    public T get() {
        return mValue;
    }

    /** Sets the value and notifies the callbacks when it is another object. */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
