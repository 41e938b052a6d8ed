/*
 * Reads two boolean flags, KEY_3 and KEY_6, from the default shared preferences that
 * PreferenceUtils returns. Both read false when the key was never written, and the single INSTANCE
 * serves every caller.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class FlagPreferences implements PreferenceReader {
    public static final FlagPreferences INSTANCE = new FlagPreferences();

    /**
     * A null context fails in Kotlin's null-parameter check before any preference is read.
     */
    public boolean readKey3(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        SharedPreferences preferenceManager = PreferenceUtils.getPreferences(context);
        return preferenceManager.getBoolean("KEY_3", false);
    }

    public boolean readKey6(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        SharedPreferences preferenceManager = PreferenceUtils.getPreferences(context);
        // A missing key reads as false, so callers see false on a fresh install.
        return preferenceManager.getBoolean("KEY_6", false);
    }
}
