// Stand-in for the ads SDK's parcel helper (obfuscated c.i.b.a.e.a.OR): a(parcel, iface) writes
// the interface's binder (or null).
package c.i.b.a.e.a;

import android.os.IInterface;
import android.os.Parcel;

public final class OR {
    private OR() {
    }

    public static void a(Parcel parcel, IInterface iface) {
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
