/*
 * Holds the views of the volume booster card as final fields, set once from the constructor's
 * arguments in order.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the volume_booster_card include on the speaker tab.
 */
public final class VolumeCardBinding {
    /**
     * root and volumeBoosterCard are separate arguments of the same type; nothing here checks
     * whether they are the same card.
     */
    public final CardView root;
    public final CardView volumeBoosterCard;
    public final CardView btn200Percent;
    public final ImageView imageView7;
    public final ImageView imageView9;
    public final LinearLayout linearLayout4;
    public final AppCompatSeekBar seekbar;
    public final ConstraintLayout titleLay;

    /**
     * Stores each argument without checks, so a caller can swap the three CardViews or the two
     * ImageViews without a compile error.
     */
    public VolumeCardBinding(CardView root, CardView volumeBoosterCard, CardView btn200Percent, ImageView imageView7, ImageView imageView9, LinearLayout linearLayout4, AppCompatSeekBar seekbar, ConstraintLayout titleLay) {
        this.root = root;
        this.volumeBoosterCard = volumeBoosterCard;
        this.btn200Percent = btn200Percent;
        this.imageView7 = imageView7;
        this.imageView9 = imageView9;
        this.linearLayout4 = linearLayout4;
        this.seekbar = seekbar;
        this.titleLay = titleLay;
    }
}
