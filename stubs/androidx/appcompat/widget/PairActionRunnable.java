package androidx.appcompat.widget;

import android.app.Application;

/**
 * Stand-in for the two-argument runnable androidx.core posts around a reflective relaunch
 * (ActionRunnable case 3): kind 3 unregisters the callbacks from the application, other kinds do
 * nothing.
 */
public final class PairActionRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairActionRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((Application) first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) second);
        }
    }
}
