// Stand-in for the ads SDK's ad request (AdRequest, obfuscated c.i.b.a.a.d_2): its error codes,
// and the builder a_2 whose field a holds the request's extras.
package c.i.b.a.a;

import android.os.Bundle;

public final class d_2 {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NO_FILL = 3;

    private d_2() {
    }

    public static final class a_2 {
        public final Bundle a = new Bundle();
    }
}
