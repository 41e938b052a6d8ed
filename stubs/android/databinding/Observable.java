// Stand-in for the data binding library's Observable: an object whose properties report changes.
package android.databinding;

public interface Observable {
    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        /** propertyId 0 means every property of sender may have changed. */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
