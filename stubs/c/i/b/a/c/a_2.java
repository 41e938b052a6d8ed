// Stand-in for the ads SDK's object wrapper binder interface (IObjectWrapper, obfuscated
// c.i.b.a.c.a_2) and its stub a_3, whose a(binder) is asInterface: the local object when the binder
// is in this process, otherwise a proxy over the binder.
package c.i.b.a.c;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    String DESCRIPTOR = "c.i.b.a.c.a_2";

    abstract class a_3 extends Binder implements a_2 {
        public a_3() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static a_2 a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a_2) {
                return (a_2) local;
            }
            return () -> binder;
        }
    }
}
