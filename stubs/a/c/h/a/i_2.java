// Stand-in for the support library's Fragment under its obfuscated name `i_2`; the work is in
// android.support.v4.app.Fragment.
package a.c.h.a;

public class i_2 extends android.support.v4.app.Fragment {
}
