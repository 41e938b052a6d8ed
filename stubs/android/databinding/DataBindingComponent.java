// Stand-in for the data binding library's DataBindingComponent: the component handed to bindings.
package android.databinding;

public interface DataBindingComponent {
}
