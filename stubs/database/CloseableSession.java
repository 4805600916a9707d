package database;

import java.io.Closeable;

/**
 * Stand-in for a database library's auto-closing session (ActionRunnable case 4 closes it): its lock,
 * open flag, usage tracker and the resource it closes.
 */
public final class CloseableSession {
    public final Object lock = new Object();
    public boolean open;
    public final Tracker tracker = new Tracker();
    public Closeable resource;

    public static final class Tracker {
        public void reset() {
        }
    }
}
