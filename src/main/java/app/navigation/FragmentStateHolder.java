package app.navigation;

/**
 * Holds a fragment's saved state for BaseFragment.
 */
public interface FragmentStateHolder {
}
