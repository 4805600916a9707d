package executors;

import android.os.StrictMode;

/**
 * Stand-in for a library thread factory (DispatchRunnable type 23): the thread priority and the
 * StrictMode policy each of its threads gets.
 */
public final class PriorityThreadFactory {
    public int priority;
    public StrictMode.ThreadPolicy policy;
}
