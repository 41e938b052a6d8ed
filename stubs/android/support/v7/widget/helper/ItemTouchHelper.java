// Stand-in for the support library's ItemTouchHelper: the readable name of a.c.i.g.a.h_2, which does
// the drag work; Callback and SimpleCallback are its a_2 and d_2 under their readable names.
package android.support.v7.widget.helper;

import a.c.i.g.a.h_2;

public class ItemTouchHelper extends h_2 {
    public ItemTouchHelper(h_2.a_2 callback) {
        super(callback);
    }

    public abstract static class Callback extends h_2.a_2 {
    }

    public abstract static class SimpleCallback extends h_2.d_2 {
        public SimpleCallback(int dragDirs, int swipeDirs) {
            super(dragDirs, swipeDirs);
        }
    }
}
