// Stand-in for the data binding library's DataBindingComponent (obfuscated name): the component handed to bindings.
package a.b;

public interface e_2 {
}
