// Stand-in for the support library's FragmentManagerImpl under its obfuscated name `v`: the manager
// object every AppCompatActivity holds; the work is in android.support.v4.app.FragmentManagerImpl.
package a.c.h.a;

import android.support.v7.app.AppCompatActivity;

public class v extends FragmentManagerImpl {
    public v(AppCompatActivity host) {
        super(host);
    }
}
