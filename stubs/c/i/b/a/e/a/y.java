// Stand-in for the ads SDK's internal ad request (obfuscated c.i.b.a.e.a.y), made from the
// request builder's extras.
package c.i.b.a.e.a;

import android.os.Bundle;

public final class y {
    private final Bundle extras;

    public y(Bundle extras) {
        this.extras = new Bundle(extras);
    }
}
