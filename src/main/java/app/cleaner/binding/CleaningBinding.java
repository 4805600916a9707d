/*
 * Holds direct references to the cleaning screen's views, so code such as CleaningProgressRunnable
 * can update them each second without looking anything up. The class only keeps views it is given;
 * it inflates nothing itself.
 */
package app.cleaner.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * View binding of fragment_cleaning_speaker (CleaningFragment).
 */
public final class CleaningBinding {
    /**
     * Root view of the screen's layout.
     */
    public final ConstraintLayout root;
    public final FrameLayout adFrame;
    /**
     * CleaningProgressRunnable sets this to 0..100 once a second: the share of the tone played,
     * e.g. 15 s of a 60 s tone gives 25.
     */
    public final CircularProgressBar progressBar;
    public final View divider;
    public final ImageView headPhoneIv;
    public final TextView mediaPlayingStatus;
    public final ImageView mediaPlayingStatusIcon;
    public final LinearLayout pauseView;
    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayout stopView;
    public final TextView title;
    /**
     * Text twin of progressBar: the same runnable writes the same percent followed by a sign, e.g.
     * "25%".
     */
    public final TextView percentage;

    /**
     * Stores the views exactly as passed; it looks nothing up and checks nothing, so the caller
     * decides which views these are.
     */
    public CleaningBinding(ConstraintLayout root, FrameLayout adFrame, CircularProgressBar progressBar, View divider, ImageView headPhoneIv, TextView mediaPlayingStatus, ImageView mediaPlayingStatusIcon, LinearLayout pauseView, ShimmerFrameLayout shimmerLayout, LinearLayout stopView, TextView title, TextView percentage) {
        this.root = root;
        this.adFrame = adFrame;
        this.progressBar = progressBar;
        this.divider = divider;
        this.headPhoneIv = headPhoneIv;
        this.mediaPlayingStatus = mediaPlayingStatus;
        this.mediaPlayingStatusIcon = mediaPlayingStatusIcon;
        this.pauseView = pauseView;
        this.shimmerLayout = shimmerLayout;
        this.stopView = stopView;
        this.title = title;
        this.percentage = percentage;
    }
}
