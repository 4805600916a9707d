/*
 * Forwards each slide of a drawer to its CardDrawerLayout: it first records which drawer view
 * moved, then applies the slide offset.
 */
package drawercard;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.galdalio.drawercardbehaviour.CardDrawerLayout;

/**
 * Restyles the cards of a CardDrawerLayout as its drawer slides.
 */
public final class CardDrawerListener extends DrawerLayout.SimpleDrawerListener {
    public final CardDrawerLayout layout;

    public CardDrawerListener(CardDrawerLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        // Set before applyOffset runs, so the layout's drawerView already names this drawer during
        // that call.
        this.layout.drawerView = drawerView;
        this.layout.applyOffset(drawerView, slideOffset);
    }
}
