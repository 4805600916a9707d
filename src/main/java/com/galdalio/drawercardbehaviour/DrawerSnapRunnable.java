package com.galdalio.drawercardbehaviour;

import android.view.View;

/**
 * Runnables merged into one class; kind 25 is posted by CardDrawerLayout after a drawer opens and
 * snaps the drawer card to its open or closed offset.
 */
public final class DrawerSnapRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DrawerSnapRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // target must be a CardDrawerLayout and arg its drawer view, or these casts throw
        // ClassCastException.
        CardDrawerLayout layout = (CardDrawerLayout) this.target;
        View drawerView = (View) this.arg;
        // The offset is 1 for an open drawer and 0 for a closed one, read when the runnable runs
        // rather than when it was posted.
        layout.applyOffset(drawerView, layout.isDrawerOpen(drawerView) ? 1.f : 0.f);
    }
}
