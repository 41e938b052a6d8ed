package app.callback;

/**
 * Told when the start may go on.
 */
public interface ReadyCallback {
    void onReady();
}
