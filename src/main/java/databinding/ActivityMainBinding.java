/*
 * Plain holder of the main screen's views, all passed in by the caller; nothing is looked up or
 * null-checked here. There are five tabs (speaker, manual test, tips, video and more), and each
 * has an ImageView, a RelativeLayout and a view whose name ends in SelectecView. It also holds a
 * ViewPager2, the toolbar title, an ad frame with its shimmer layout, and two Lottie views for the
 * premium icon and the dark-mode button.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.galdalio.drawercardbehaviour.CardDrawerLayout;

import viewbinding.GenericViewBinding;

/**
 * View binding of activity_main, built by MainActivity.onCreate from the views it looks up.
 */
public final class ActivityMainBinding {
    public final FrameLayout adFrame;
    public final LottieAnimationView darkModeBtn;
    public final CardDrawerLayout drawerLayout;
    public final ImageView ivNav;
    /**
     * The SelectecView fields, spelled as in the code, pair with the nav layouts by prefix, such
     * as manualSelectecView with navManualLayout.
     */
    public final View manualSelectecView;
    public final View moreSelectecView;
    public final RelativeLayout navManualLayout;
    public final ImageView navManualTest;
    public final ImageView navMore;
    public final RelativeLayout navMoreLayout;
    public final ImageView navSpeaker;
    public final RelativeLayout navSpeakerLayout;
    public final ImageView navTips;
    public final RelativeLayout navTipsLayout;
    public final ImageView navVideo;
    public final RelativeLayout navVideoLayout;
    /**
     * A GenericViewBinding wraps the navigation layout, not a plain View, so its views are reached
     * through that binding.
     */
    public final GenericViewBinding navigationLayout;
    public final LottieAnimationView premiumIcon;
    public final ShimmerFrameLayout shimmerLayout;
    public final View speakerSelectecView;
    public final View tipsSelectecView;
    public final TextView toolbarTitleTextView;
    public final View videoSelectecView;
    public final ViewPager2 viewpager;

    /**
     * rootView and frameLayout are taken but not stored; drawerLayout is the only stored
     * CardDrawerLayout. Many parameters share a type, so swapping two of them compiles without
     * error: navMore and navSpeaker are both ImageView, for example.
     */
    public ActivityMainBinding(CardDrawerLayout rootView, FrameLayout adFrame, LottieAnimationView darkModeBtn, CardDrawerLayout drawerLayout, FrameLayout frameLayout, ImageView ivNav, View manualSelectecView, View moreSelectecView, RelativeLayout navManualLayout, ImageView navManualTest, ImageView navMore, RelativeLayout navMoreLayout, ImageView navSpeaker, RelativeLayout navSpeakerLayout, ImageView navTips, RelativeLayout navTipsLayout, ImageView navVideo, RelativeLayout navVideoLayout, GenericViewBinding navigationLayout, LottieAnimationView premiumIcon, ShimmerFrameLayout shimmerLayout, View speakerSelectecView, View tipsSelectecView, TextView toolbarTitleTextView, View videoSelectecView, ViewPager2 viewpager) {
        this.adFrame = adFrame;
        this.darkModeBtn = darkModeBtn;
        this.drawerLayout = drawerLayout;
        this.ivNav = ivNav;
        this.manualSelectecView = manualSelectecView;
        this.moreSelectecView = moreSelectecView;
        this.navManualLayout = navManualLayout;
        this.navManualTest = navManualTest;
        this.navMore = navMore;
        this.navMoreLayout = navMoreLayout;
        this.navSpeaker = navSpeaker;
        this.navSpeakerLayout = navSpeakerLayout;
        this.navTips = navTips;
        this.navTipsLayout = navTipsLayout;
        this.navVideo = navVideo;
        this.navVideoLayout = navVideoLayout;
        this.navigationLayout = navigationLayout;
        this.premiumIcon = premiumIcon;
        this.shimmerLayout = shimmerLayout;
        this.speakerSelectecView = speakerSelectecView;
        this.tipsSelectecView = tipsSelectecView;
        this.toolbarTitleTextView = toolbarTitleTextView;
        this.videoSelectecView = videoSelectecView;
        this.viewpager = viewpager;
    }
}
