// Stand-in for the support library's LinearLayoutManager: the vertical layout manager of the
// RecyclerView stand-in (which always stacks its items vertically); answers which items show.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(false, false);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(true, true);
    }
}
