package app.ui.handlers;

/**
 * A merged Runnable that captures nothing; the splash screen posts kind 2 after 2 s. Nothing in the
 * code says what it did, so it does nothing.
 */
public final class NoOpRunnable implements Runnable {
    /**
     * kind is stored but run never reads it.
     */
    public final int kind;

    public NoOpRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
