/*
 * Holds the speaker tab's views as final fields set once by the constructor. Two of them are
 * bindings of included layouts rather than views, so their inner views are reached one level down.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_speaker_cleaner (SpeakerCleanerFragment); premCard binds the discount
 * card include, volumeBoosterCard the volume card include.
 */
public final class FragmentBinding {
    public final ConstraintLayout root;
    public final ImageView addTwoHours;
    public final LinearLayout cleanHeadSetNow;
    public final LinearLayout cleanSpeakerNow;
    public final View divider;
    public final ImageView headPhoneIv;
    public final ImageView imageView;
    public final ImageView noAdsImageView;
    /**
     * A MergedLayoutBinding keeps its inner views as Object fields c to i, so code reading the
     * premium card through it must cast each one; f() returns its root view.
     */
    public final MergedLayoutBinding premCard;
    public final LinearLayout tryCleaningWithVideo;
    public final ImageView videoIv;
    /**
     * Gives typed access to the volume card's seekbar, button card and images.
     */
    public final VolumeCardBinding volumeBoosterCard;

    public FragmentBinding(ConstraintLayout root, ImageView addTwoHours, LinearLayout cleanHeadSetNow, LinearLayout cleanSpeakerNow, View divider, ImageView headPhoneIv, ImageView imageView, ImageView noAdsImageView, MergedLayoutBinding premCard, LinearLayout tryCleaningWithVideo, ImageView videoIv, VolumeCardBinding volumeBoosterCard) {
        this.root = root;
        this.addTwoHours = addTwoHours;
        this.cleanHeadSetNow = cleanHeadSetNow;
        this.cleanSpeakerNow = cleanSpeakerNow;
        this.divider = divider;
        this.headPhoneIv = headPhoneIv;
        this.imageView = imageView;
        this.noAdsImageView = noAdsImageView;
        this.premCard = premCard;
        this.tryCleaningWithVideo = tryCleaningWithVideo;
        this.videoIv = videoIv;
        this.volumeBoosterCard = volumeBoosterCard;
    }
}
