/*
 * Forwards a boolean query and a string query to the shared LoadLib.instance.
 */
package app.ui;

import com.ob.LoadLib;

public final class NativeConfig {
    public final boolean isFeatureEnabled() {
        return LoadLib.instance.arg15();
    }

    public final String getConfigString() {
        return LoadLib.instance.arg16();
    }
}
