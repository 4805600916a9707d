package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding shared by two paywalls. Mode 1 binds activity_premium (PremiumActivity), mode 2
 * binds activity_premium_pro (PremiumProActivity); the constructor takes each layout's views in
 * id order and names them as its screen reads them.
 */
public final class PremiumBinding {
    public final int mode;
    public final ConstraintLayout root;
    public View boostUnlockBtn;
    public View contentView;
    public View freeTrialTv;
    public View numberOfUsersTv;
    public View removeAdsButton;
    public View unlockAllModesBtn;
    public View upgradeBtn;
    public View recyclerView;
    public View proCrossIv;
    public View cardView;
    public View closeImage;
    public View closeText;

    /**
     * view1 to view10 are the layout's views in id order, as listed under each case. Fields a mode
     * does not assign stay null.
     */
    public PremiumBinding(ConstraintLayout root, View view1, View view2, View view3, View view4, View view5, View view6, View view7, View view8, View view9, View view10, int mode) {
        this.root = root;
        this.mode = mode;
        // Only mode 1 selects activity_premium. Every other value, not just 2, takes the
        // activity_premium_pro mapping.
        switch (mode) {
            case 1:
                // boost_unlock, crossIv, free_trial_tv, linearLayout, number_of_users_tv, premium_icon,
                // remove_ads_btn, scrollView2, unlock_all_modes, upgrade_btn
                this.boostUnlockBtn = view1;
                // In this mode contentView and closeImage are the same view.
                this.contentView = view2;
                this.closeImage = view2;
                // freeTrialTv and closeText are the same view as well.
                this.freeTrialTv = view3;
                this.closeText = view3;
                // In mode 1, recyclerView, proCrossIv and cardView stay null.
                this.numberOfUsersTv = view5;
                this.removeAdsButton = view7;
                this.unlockAllModesBtn = view9;
                this.upgradeBtn = view10;
                break;
            default:
                // basic_tv, cont, cont_lim_version, cross_iv, imageView3, linearLayout4, premium_tv,
                // recycler_view, remove_ad_buy, text
                this.closeText = view3;
                // Here proCrossIv and closeImage are one view, as are removeAdsButton and
                // cardView. boostUnlockBtn, freeTrialTv, numberOfUsersTv, unlockAllModesBtn and
                // upgradeBtn stay null.
                this.proCrossIv = view4;
                this.closeImage = view4;
                this.recyclerView = view8;
                this.removeAdsButton = view9;
                this.cardView = view9;
                this.contentView = view10;
                break;
        }
    }
}
