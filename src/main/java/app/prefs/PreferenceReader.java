package app.prefs;

import android.content.Context;

/**
 * Reads the app's boolean flags.
 */
public interface PreferenceReader {
    boolean readKey3(Context context);

    boolean readKey6(Context context);
}
