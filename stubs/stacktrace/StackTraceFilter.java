package stacktrace;

/**
 * Stand-in for Firebase Crashlytics' stack-trace trimming strategy (firebase-crashlytics is not served
 * here): returns a (possibly) shorter trace.
 */
public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
