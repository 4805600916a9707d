package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_exclusive_offer_premium (ExclusiveOfferPremiumActivity): the offer
 * button, which shakes and buys, and the close button revealed after the delay.
 */
public final class ActivityExclusiveOfferPremiumBinding {
    public final ConstraintLayout root;
    public final View closeButton;
    public final View contentView;

    /**
     * Does no lookups of its own. ExclusiveOfferPremiumActivity checks both views for null before
     * building it.
     */
    public ActivityExclusiveOfferPremiumBinding(ConstraintLayout root, View closeButton, View contentView) {
        this.root = root;
        this.closeButton = closeButton;
        this.contentView = contentView;
    }
}
