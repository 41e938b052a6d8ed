// Stand-in for the support library's AppCompatActivity under its obfuscated name: the app casts the
// activity to it and calls d() (its fragment manager); android.support.v7.app.AppCompatActivity extends
// it and does the work.
package a.c.i.a;

import android.app.Activity;

public abstract class m extends Activity {

    /** getSupportFragmentManager */
    public abstract a.c.h.a.FragmentManager d();
}
