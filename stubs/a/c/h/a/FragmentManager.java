// Stand-in for the support library's FragmentManager under the decompiled package's name: the type of
// AppCompatActivity.d(); the work is in android.support.v4.app.FragmentManagerImpl, which it extends.
package a.c.h.a;

import android.support.v7.app.AppCompatActivity;

public abstract class FragmentManager extends android.support.v4.app.FragmentManagerImpl {
    protected FragmentManager(AppCompatActivity host) {
        super(host);
    }
}
