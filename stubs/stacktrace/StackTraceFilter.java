package stacktrace;

/** Stand-in for a crash reporter's stack-trace trimming step: returns a (possibly) shorter trace. */
public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
