package util.strings;

/**
 * Builds log messages.
 */
public final class LogMessageBuilder {
    /**
     * A StringBuilder that starts with text, for the caller to append to.
     */
    public static StringBuilder message(String text) {
        return new StringBuilder(text);
    }
}
