/*
 * Wraps the default SharedPreferences for a Context. getPreferences fetches them, and
 * putPreference writes one value under a key, choosing the editor method from the value's runtime
 * type: String, Integer, Boolean, Float or Long. Each write uses its own editor and apply(), so
 * consecutive calls are separate edits. A null context, receiver or key fails in Kotlin's null
 * checks before anything is read or written.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceUtils {

    public static final SharedPreferences getPreferences(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        // When putPreference is given this object, its writes land in the store that
        // FlagPreferences reads through this method.
        SharedPreferences preferenceManager = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkExpressionValueIsNotNull(preferenceManager, "PreferenceManager.getDef\u2026haredPreferences(context)");
        return preferenceManager;
    }

    /**
     * The type checks run in order and end at the first match, for example Integer 5 goes to
     * putInt. A Double, Short or any other type reaches the final else and throws
     * UnsupportedOperationException without writing.
     */
    public static final void putPreference(SharedPreferences $this$set, String key, Object value1) {
        if ($this$set == null) {
            Intrinsics.checkNotNullParameter(null, "$this$set");
            throw null;
        }
        if (key == null) {
            Intrinsics.checkNotNullParameter(null, "key");
            throw null;
        }

        // a null value is stored as a null string
        if (value1 == null || value1 instanceof String) {
            SharedPreferences.Editor editor = $this$set.edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            editor.putString(key, (String) value1);
            // apply() updates the in-memory values at once and writes to disk in the background,
            // returning nothing and reporting no disk failure.
            editor.apply();
        } else if (value1 instanceof Integer) {
            SharedPreferences.Editor editor = $this$set.edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            editor.putInt(key, (Integer) value1);
            editor.apply();
        } else if (value1 instanceof Boolean) {
            SharedPreferences.Editor editor = $this$set.edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            editor.putBoolean(key, (Boolean) value1);
            editor.apply();
        } else if (value1 instanceof Float) {
            SharedPreferences.Editor editor = $this$set.edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            editor.putFloat(key, (Float) value1);
            editor.apply();
        } else if (value1 instanceof Long) {
            SharedPreferences.Editor editor = $this$set.edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            editor.putLong(key, (Long) value1);
            editor.apply();
        } else {
            // This throws before edit() is called, so an unsupported value leaves the stored
            // preferences unchanged.
            throw new UnsupportedOperationException("Not yet implemented");
        }
    }
}
