package encoders;

/** Stand-in for an encoding library's error raised when a value cannot be encoded. */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
