// Stand-in for the data binding library's DataBindingUtil (obfuscated name): b is the default binding component.
package a.b;

public class f_2 {
    /** The component used when none is given: the app sets none, so it is an empty one. */
    public static DataBindingComponent b = new DataBindingComponent() {
    };
}
