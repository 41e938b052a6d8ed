// Stand-in for the support library's ContextCompat under its obfuscated name: a(context, id) is getColor.
package a.c.h.b;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class a_2 extends ContextCompat {

    /** getColor */
    public static int a(Context context, int id) {
        return getColor(context, id);
    }
}
