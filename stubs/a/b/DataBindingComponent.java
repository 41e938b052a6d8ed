// Stand-in for the data binding library's DataBindingComponent; same role as its obfuscated name a.b.e_2.
package a.b;

public interface DataBindingComponent extends e_2 {
}
