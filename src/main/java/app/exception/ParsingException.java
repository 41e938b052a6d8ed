package app.exception;

/**
 * A value was missing or malformed in the parsed markup.
 */
public class ParsingException extends ExtractionException {
    public ParsingException(String message) {
        super(message);
    }

    public ParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
