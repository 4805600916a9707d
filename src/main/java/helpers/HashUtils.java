package helpers;

/**
 * The step the model classes' hashCode() share: adds a string's hash to the running value, then
 * multiplies by the next factor.
 */
public final class HashUtils {

    /**
     * A null value throws; overflow wraps, as int arithmetic does.
     */
    public static int hash(String value, int accumulated, int multiplier) {
        return (accumulated + value.hashCode()) * multiplier;
    }
}
