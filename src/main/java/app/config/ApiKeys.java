/*
 * Holds two final strings, each read from LoadLib.instance when an instance is constructed.
 */
package app.config;

import com.ob.LoadLib;

public class ApiKeys {
    public final String firstKey = LoadLib.instance.arg11();
    public final String secondKey = LoadLib.instance.arg12();
}
