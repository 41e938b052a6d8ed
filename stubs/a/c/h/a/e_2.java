// Stand-in for the support library's DialogFragment under its obfuscated name `e_2`; the work is in
// android.support.v4.app.DialogFragment.
package a.c.h.a;

public class e_2 extends android.support.v4.app.DialogFragment {
}
