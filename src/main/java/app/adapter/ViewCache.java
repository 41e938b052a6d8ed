package app.adapter;

/**
 * Slot for a cache of row views kept by PlayAdapter.
 */
public final class ViewCache {
}
