package app.ui;

/**
 * Common type of the row listeners that PlayAdapter hands to its bindings.
 */
public interface BaseListener {
}
