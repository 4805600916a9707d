/*
 * Holds the views of the dark premium screen as final fields, set once by the constructor.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_premium_pro_dark (PremiumProDarkActivity). The close controls revealed
 * after the delay are the cross (closeImage) and the "continue" text (closeText, contTv).
 */
public final class ActivityPremiumProDarkBinding {
    public final ConstraintLayout root;
    public final TextView contTv;
    public final TextView contLimVersion;
    public final ImageView crossIv;
    public final ImageView imageView20;
    public final LinearLayout linearLayout11;
    public final CardView removeAdBuy;
    public final TextView text;
    public final TextView textView11;
    public final TextView textView15;
    /**
     * closeImage and closeText are not constructor arguments. They are the same objects as crossIv
     * and contTv, typed as plain View, so a change made through one name is seen through the
     * other.
     */
    public final View closeImage;
    public final View closeText;

    /**
     * Takes ten views and derives the two aliases last; passing null for crossIv or contTv leaves
     * its alias null too.
     */
    public ActivityPremiumProDarkBinding(ConstraintLayout root, TextView contTv, TextView contLimVersion, ImageView crossIv, ImageView imageView20, LinearLayout linearLayout11, CardView removeAdBuy, TextView text, TextView textView11, TextView textView15) {
        this.root = root;
        this.contTv = contTv;
        this.contLimVersion = contLimVersion;
        this.crossIv = crossIv;
        this.imageView20 = imageView20;
        this.linearLayout11 = linearLayout11;
        this.removeAdBuy = removeAdBuy;
        this.text = text;
        this.textView11 = textView11;
        this.textView15 = textView15;
        this.closeImage = crossIv;
        this.closeText = contTv;
    }
}
