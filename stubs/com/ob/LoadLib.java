// Stand-in for the app's native string library, which these sources do not hold. Its values are
// hidden: this stand-in knows none of them and reads each from the JVM system property
// "loadlib.argN" (N = 11 … 17); an unset value is empty, or false for the flag.
package com.ob;

public final class LoadLib {
    public static final LoadLib instance = new LoadLib();

    private static String value(int n) {
        return System.getProperty("loadlib.arg" + n, "");
    }

    public String arg11() { return value(11); }
    public String arg12() { return value(12); }
    public String arg13() { return value(13); }
    public String arg14() { return value(14); }
    public boolean arg15() { return Boolean.parseBoolean(value(15)); }
    public String arg16() { return value(16); }
    public String arg17() { return value(17); }
}
