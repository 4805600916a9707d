/*
 * Holds the views of the onboarding slider layout as public final fields that its screen reads
 * directly. A single constructor sets them, and they never change after that.
 */
package viewbinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * View binding of activity_slider.
 */
public final class ActivitySliderBinding {
    public final ConstraintLayout root;
    public final FrameLayout adFrame;
    public final TextView cancel;
    /**
     * Page dots shown alongside onBoardingViewPager.
     */
    public final DotsIndicator dots;
    public final ConstraintLayout next;
    public final TextView nextText;
    public final ViewPager2 onBoardingViewPager;

    /**
     * Each stored argument goes as given into the field of the same name, and no view is checked
     * for null.
     */
    public ActivitySliderBinding(ConstraintLayout root, FrameLayout adFrame, TextView cancel, ConstraintLayout constraintLayout13,
            DotsIndicator dots, ConstraintLayout next, TextView nextText, ViewPager2 onBoardingViewPager,
            ShimmerFrameLayout shimmerLayout, int type) {
        this.root = root;
        this.adFrame = adFrame;
        this.cancel = cancel;
        this.dots = dots;
        this.next = next;
        this.nextText = nextText;
        this.onBoardingViewPager = onBoardingViewPager;
    }
}
