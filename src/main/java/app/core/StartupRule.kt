package app.core

/**
 * Decides on which launch the rating prompt shows.
 */
interface StartupRule {
    companion object {
        /** The launch count on which the rating dialog shows. */
        val threshold = 3
    }
}
