// Stand-in for the data binding library's R: id.dataBinding is the view tag key that holds a root's binding.
package com.android.databinding.library;

public final class R {
    public static final class id {
        /** Outside the ids aapt gives the app (0x7f01xxxx..0x7f1fxxxx), so it cannot clash with them. */
        public static final int dataBinding = 0x7fff0001;

        private id() {
        }
    }

    private R() {
    }
}
