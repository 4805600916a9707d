package trimming;

/**
 * Stand-in for Firebase Crashlytics' middle-out trimming step (firebase-crashlytics is not served
 * here): keeps at most max frames, the first half and the last half of the trace.
 */
public final class SizeTrimmer {
    public final int max;

    public SizeTrimmer(int max, int kind) {
        this.max = max;
    }

    public StackTraceElement[] trim(StackTraceElement[] trace) {
        if (trace.length <= max) {
            return trace;
        }
        StackTraceElement[] kept = new StackTraceElement[max];
        int head = max / 2;
        System.arraycopy(trace, 0, kept, 0, head);
        System.arraycopy(trace, trace.length - (max - head), kept, head, max - head);
        return kept;
    }
}
