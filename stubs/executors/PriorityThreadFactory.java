package executors;

import android.os.StrictMode;

/**
 * Stand-in for firebase-common's CustomThreadFactory (package-private, with private fields) that
 * DispatchRunnable type 23 reads: the thread priority and the StrictMode policy each of its threads
 * gets.
 */
public final class PriorityThreadFactory {
    public int priority;
    public StrictMode.ThreadPolicy policy;
}
