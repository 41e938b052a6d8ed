// Stand-in for the architecture components' Observer under its obfuscated name: `a(value)` is the
// change callback; it is also an android.arch.lifecycle.Observer, whose onChanged calls a(value).
package a.a.b;

import android.arch.lifecycle.Observer;

public interface o<T> extends Observer<T> {
    void a(T t);

    @Override
    default void onChanged(T t) {
        a(t);
    }
}
