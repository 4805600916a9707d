package drawercard;

import com.galdalio.drawercardbehaviour.CardDrawerLayout;

/**
 * Card look for one drawer gravity of a CardDrawerLayout: content scale, corner radius, card
 * elevation, and the scrim colour and drawer elevation used while that drawer slides.
 */
public final class DrawerCardStyle {
    /**
     * The defaults leave the content as it is: scale 1, no radius, no card elevation.
     */
    public float scale = 1.0F;
    public int scrimColor;
    public float cardElevation = 0.0F;
    public float drawerElevation;
    public float radius = 0.0F;

    /**
     * Both values are copied once from the layout's bases; later changes to those bases don't
     * reach this style.
     */
    public DrawerCardStyle(CardDrawerLayout layout) {
        this.scrimColor = layout.baseScrimColor;
        this.drawerElevation = layout.baseElevation;
    }
}
