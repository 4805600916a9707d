package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of the list screens with an ad frame, a back arrow and a title: activity_modes
 * (ModesActivity, first constructor) and the tips list (TipsActivity, second constructor). Each
 * constructor leaves the other screen's fields null.
 */
public final class ModesBinding {
    public final ConstraintLayout root;
    public final FrameLayout adFrame;
    public final ShimmerFrameLayout shimmerLayout;
    public final ImageView backArrowIcon;
    public final RecyclerView modesRv;
    public final TextView textView3;
    public final ImageView backIv;
    public final RecyclerView tipsRecyclerView;
    public final TextView titleTv;

    /**
     * The two overloads differ only in where RecyclerView and ShimmerFrameLayout sit, so argument
     * order alone picks which screen's fields are filled.
     */
    public ModesBinding(ConstraintLayout root, FrameLayout adFrame, ImageView backArrowIcon, RecyclerView modesRv, ShimmerFrameLayout shimmerLayout, TextView textView3) {
        this.root = root;
        this.adFrame = adFrame;
        this.backArrowIcon = backArrowIcon;
        this.modesRv = modesRv;
        this.shimmerLayout = shimmerLayout;
        this.textView3 = textView3;
        this.backIv = null;
        this.tipsRecyclerView = null;
        this.titleTv = null;
    }

    /**
     * On the tips screen, backArrowIcon, modesRv and textView3 stay null, so shared code must test
     * for null.
     */
    public ModesBinding(ConstraintLayout root, FrameLayout adFrame, ImageView backIv, ShimmerFrameLayout shimmerLayout, RecyclerView tipsRecyclerView, TextView titleTv) {
        this.root = root;
        this.adFrame = adFrame;
        this.backIv = backIv;
        this.shimmerLayout = shimmerLayout;
        this.tipsRecyclerView = tipsRecyclerView;
        this.titleTv = titleTv;
        this.backArrowIcon = null;
        this.modesRv = null;
        this.textView3 = null;
    }
}
