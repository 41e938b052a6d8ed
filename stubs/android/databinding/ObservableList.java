// Stand-in for the data binding library's ObservableList: a List that reports changes to its items.
package android.databinding;

import java.util.List;

public interface ObservableList<T> extends List<T> {
    void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback);

    void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback);

    abstract class OnListChangedCallback<L extends ObservableList> {
        public abstract void onChanged(L sender);

        public abstract void onItemRangeChanged(L sender, int positionStart, int itemCount);

        public abstract void onItemRangeInserted(L sender, int positionStart, int itemCount);

        public abstract void onItemRangeRemoved(L sender, int positionStart, int itemCount);
    }
}
