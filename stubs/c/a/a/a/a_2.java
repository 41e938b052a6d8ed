// Stand-in for the data binding library's R.id (obfuscated name): dataBinding is the view tag key that holds a root's binding.
package c.a.a.a;

public final class a_2 {
    /** Outside the ids aapt gives the app (0x7f01xxxx..0x7f1fxxxx), so it cannot clash with them. */
    public static final int dataBinding = 0x7fff0001;

    private a_2() {
    }
}
