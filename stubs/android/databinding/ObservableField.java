// Stand-in for the data binding library's ObservableField; the work is in its obfuscated name a.b.k.
package android.databinding;

public class ObservableField<T> extends a.b.k<T> {
}
