// Stand-in for the support library's FragmentManagerImpl under the decompiled package's name (cast
// target of d()); the work is in android.support.v4.app.FragmentManagerImpl.
package a.c.h.a;

import android.support.v7.app.AppCompatActivity;

public class FragmentManagerImpl extends FragmentManager {
    public FragmentManagerImpl(AppCompatActivity host) {
        super(host);
    }
}
