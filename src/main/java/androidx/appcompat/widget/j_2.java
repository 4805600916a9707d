package androidx.appcompat.widget;

import android.view.View;

import com.galdalio.drawercardbehaviour.CardDrawerLayout;

/**
 * Runnables merged into one class; kind 25 is posted by CardDrawerLayout after a drawer opens and
 * snaps the drawer card to its open or closed offset.
 */
public final class j_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public j_2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        CardDrawerLayout layout = (CardDrawerLayout) this.target;
        View drawerView = (View) this.arg;
        layout.applyOffset(drawerView, layout.isDrawerOpen(drawerView) ? 1.f : 0.f);
    }
}
