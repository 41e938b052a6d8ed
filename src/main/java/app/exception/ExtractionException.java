package app.exception;

/**
 * A page or an item could not be read. Unchecked: the extractors throw it from methods without a
 * throws clause.
 */
public class ExtractionException extends RuntimeException {
    public ExtractionException(String message) {
        super(message);
    }

    public ExtractionException(String message, Throwable cause) {
        super(message, cause);
    }
}
