/*
 * Holds the manual cleaner screen's views, all handed in by the caller: the scroll root, a Croller
 * dial, a done button, a play/pause view with its icon and text, a progress text, a no-ads image,
 * and the views named textView1 and view2. Nothing is looked up or null-checked here.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sdsmdg.harjot.crollerTest.Croller;

/**
 * View binding of fragment_manual_cleaner (ManualCleanerFragment).
 */
public final class ManualCleanerBinding {
    public final ScrollView root;
    public final Croller manualCroller;
    public final LinearLayout manualDoneButton;
    public final ImageView playingStatusIcon;
    public final ImageView noAdsImageView;
    public final TextView pausePlayTextView;
    public final LinearLayout pausePlayView;
    public final TextView textView1;
    public final AppCompatTextView tvManualProgress;
    public final View view2;

    /**
     * The order must match the caller's, because types repeat: pausePlayTextView and textView1 are
     * both TextView, and manualDoneButton and pausePlayView are both LinearLayout, so a swap
     * compiles without error.
     */
    public ManualCleanerBinding(ScrollView root, Croller manualCroller, LinearLayout manualDoneButton, ImageView playingStatusIcon, ImageView noAdsImageView, TextView pausePlayTextView, LinearLayout pausePlayView, TextView textView1, AppCompatTextView tvManualProgress, View view2) {
        this.root = root;
        this.manualCroller = manualCroller;
        this.manualDoneButton = manualDoneButton;
        this.playingStatusIcon = playingStatusIcon;
        this.noAdsImageView = noAdsImageView;
        this.pausePlayTextView = pausePlayTextView;
        this.pausePlayView = pausePlayView;
        this.textView1 = textView1;
        this.tvManualProgress = tvManualProgress;
        this.view2 = view2;
    }
}
