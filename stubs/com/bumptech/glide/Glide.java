// Stand-in for the image loader's Glide class under its real name: the same class as c.c.a.c_2
// (which does the work); with(fragment) gives a request manager for the fragment's images.
package com.bumptech.glide;

import c.c.a.c_2;

public final class Glide extends c_2 {
    private Glide() {
        super(null);
    }

    public static RequestManager with(a.c.h.a.i_2 fragment) {
        return new RequestManager();
    }
}
