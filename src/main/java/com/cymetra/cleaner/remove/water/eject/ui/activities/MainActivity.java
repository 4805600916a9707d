/*
 * Runs the app's main screen. onCreate inflates the layout, binds each required view by id and
 * throws naming the first one that is absent. It then styles the drawer as a card, wires the tab
 * pager, the tab items and the drawer menu, and starts notification, reminder alarm, billing and
 * ad consent work. navigateTo and selectMoreTab switch tabs by moving the pager and updating the
 * title, icons and selection markers together. The binding field is set once in onCreate and read
 * by the back, resume, ad and tab methods, so onCreate must finish first. onResume handles the
 * rating prompt and hides the premium icon and ad frame for premium users.
 */
package com.cymetra.cleaner.remove.water.eject.ui.activities;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import apkfuck.alertdialog.IOSdialog;

import app.support.LazyInitializer;
import app.ui.adapters.MainPagerAdapter;
import app.ui.handlers.ConsentUpdateListener;
import app.ui.handlers.MergedListener;
import app.ui.handlers.PageChangeCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.e_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;
import com.galdalio.drawercardbehaviour.CardDrawerLayout;
import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;
import com.cymetra.cleaner.remove.water.eject.notificationRecieverService.MemoBroadcast;

import app.ui.handlers.DispatcherFactory;
import app.ui.handlers.InjectedActivityBase;
import app.ui.handlers.MainNavClickListener;
import app.ui.handlers.MainPermissionCallback;

import databinding.ActivityMainBinding;

import app.cleaner.screens.ExitBottomSheetFragment;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import locale.LocaleHelper;

import app.ads.AdsManager;
import app.ads.BillingManager;
import app.ads.ConsentManager;
import app.ads.PrefKey;
import app.ads.PrefsStore;

import drawercard.DrawerCardStyle;

import viewbinding.GenericViewBinding;

/**
 * Extends InjectedActivityBase, which supplies the settings store read in onCreate and onResume
 * and the showRatingDialog method called from onResume. Neither is declared in this class, so
 * their behaviour comes from the superclass chain.
 */
public final class MainActivity extends InjectedActivityBase {
    public static final int $stable = 0;
    /**
     * Set in onCreate from the process-wide ConsentManager.instance, which onCreate creates first
     * if it does not yet exist. Its consentInfo both receives the consent update request and
     * answers canRequestAds, which decides whether the banner starts at once.
     */
    public ConsentManager googleMobileAdsConsentManager;
    /**
     * Built in onCreate with this activity and 0, then set on the pager. It is null until then,
     * and the null check just before setAdapter throws if that order is ever changed.
     */
    public MainPagerAdapter adapter;
    /**
     * Assigned only after every required view has been found. Each later read goes through a null
     * check that throws Kotlin's UninitializedPropertyAccessException naming "binding". So any
     * method here that runs before onCreate reaches that point fails at once, before it can touch
     * any view.
     */
    public ActivityMainBinding binding;
    /**
     * Tag shared by the two Log.d calls: the SDK version line in onCreate and the entry line in
     * initializeMobileAdsSdk.
     */
    public final String logTag;
    /**
     * True for each new activity object. onResume clears it the first time it enters the rating
     * branch, so one instance shows the rating dialog at most once, however often sessionCount
     * comes back to 2 while it lives.
     */
    public boolean firstResume;
    /**
     * Kotlin lazy holder whose value is built by LazyInitializer(this, 5) on the first
     * getAnimation call and reused after that. LazyKt.lazy with no mode argument synchronizes the
     * first build, so two threads calling getAnimation together still get one object.
     */
    public final Lazy animationLazy;
    /**
     * Starts false. initializeMobileAdsSdk flips it with getAndSet, so the collapsible banner is
     * requested at most once per activity instance, even if that method is reached from onCreate
     * and again from somewhere else.
     */
    public final AtomicBoolean adsInitialized;
    /**
     * Launcher for the notification permission prompt, with MainPermissionCallback receiving the
     * result. It is registered when the activity object is built and launched only from onCreate,
     * on API 33 and above, when the permission has not been granted yet.
     */
    public final ActivityResultLauncher notificationPermissionLauncher;

    /**
     * Field setup runs before any lifecycle callback. That is why the result launcher is
     * registered here: the activity result API requires registration before the activity is
     * started, and this holds for every instance, including ones the system recreates.
     */
    public MainActivity() {
        super(1);
        this.logTag = "MAIN_ACTIVITY";
        this.firstResume = true;
        this.animationLazy = LazyKt.lazy(new LazyInitializer(this, 5));
        this.adsInitialized = new AtomicBoolean(false);

        ActivityResultLauncher launcher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new MainPermissionCallback(this)
        );
        // Kotlin's null assertion throws a NullPointerException with this text if
        // registerForActivityResult returned null, so the final launcher field can only hold a
        // real launcher once construction ends.
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.notificationPermissionLauncher = launcher;
    }

    /**
     * From any page other than 0, back goes to the speaker tab through navigateTo, so the title,
     * icons and marker change along with the page. On page 0 it opens the exit sheet. The
     * superclass onBackPressed is not called, so this method does not finish the activity itself.
     * Example: on the tips page (2), the first back press goes to page 0 and the second one shows
     * the sheet.
     */
    @Override
    public final void onBackPressed() {
        ActivityMainBinding mainBinding = this.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Unreachable: the call above throws. This statement only ends the branch for the Java
            // compiler. The same pair guards each read of binding, adapter, settings and the other
            // late-set fields in this class.
            throw null;
        }
        // getCurrentItem counts from 0, and page 0 is the speaker page that onCreate opens with,
        // so this test means "not on the home tab".
        if (mainBinding.viewpager.getCurrentItem() != 0) {
            navigateTo("NAV_SPEAKER");
            return;
        }
        // Each back press from page 0 makes a new sheet. getTag on a fragment that has not been
        // added yet returns null, so the sheet is shown with a null tag.
        ExitBottomSheetFragment exitBottomSheetFragment = new ExitBottomSheetFragment();
        exitBottomSheetFragment.show(getSupportFragmentManager(), exitBottomSheetFragment.getTag());
    }

    /**
     * Order matters here. Theme and locale are applied before super.onCreate and before inflation
     * so the inflated views pick them up. Views are then bound, and the screen is built. Only
     * after that do the notification, alarm and consent steps start. If any required view is
     * absent, the method throws a NullPointerException before setContentView, and none of the
     * later steps run.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        BaseApp baseApp = BaseApp.instance;
        // ENABLE_DARK_MODE, default false, chooses between the two app themes. setTheme has to
        // come before inflation, because views read theme attributes when they are created. The
        // same preference later sets the drawer switch's checked state, so the switch and the
        // theme start out in agreement.
        if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.ENABLE_DARK_MODE, false)) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }
        // The helper works on the base context before super.onCreate and before inflation, so
        // whatever it sets there is in place when this screen first loads resources and strings.
        // The argument 4 is passed to the helper as is.
        LocaleHelper localeHelper = new LocaleHelper(4);
        Context baseContext = getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        localeHelper.applyLocale(baseContext);
        super.onCreate(bundle);

        // Inflated with a null parent and attachToRoot false, so the view is not attached to any
        // parent; setContentView attaches it further down. The root must be a CardDrawerLayout,
        // because it is cast to that type once the first lookups succeed.
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, (ViewGroup) null, false);
        // When a lookup fails, i holds the id of the first view that was not found, and the throw
        // at the end of the method turns it into a name. Example: if app_bar is absent, i has just
        // been set to R.id.app_bar, the test fails, control leaves the block and the message names
        // app_bar.
        int i = R.id.ad_frame;
        // findChildViewById searches the inflated root's descendants for the id and returns null
        // when nothing matches. A null here sends control straight to the final throw with
        // ad_frame in i.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_frame);
        // Every missing view leaves this block with its id in i.
        bindViews:
        if (frameLayout != null) {
            i = R.id.app_bar;
            // app_bar, bottomNavigation, the four guidelines, native_ad_template and nav_view are
            // only tested for presence. They must exist in the layout, but none of them is kept in
            // the binding.
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.app_bar)) != null) {
                i = R.id.bottomNavigation;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bottomNavigation)) != null) {
                    i = R.id.darkModeBtn;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.darkModeBtn);
                    if (lottieAnimationView != null) {
                        // The root is cast only after the first four lookups succeed. It goes into
                        // the binding twice, as the first and the fourth constructor argument, and
                        // later code reaches the drawer through binding.drawerLayout.
                        CardDrawerLayout cardDrawerLayout = (CardDrawerLayout) inflate;
                        // From here some ids are written to i in an else branch after the lookup
                        // fails, not before the lookup. The outcome is the same: a null here
                        // leaves R.id.frameLayout in i.
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frameLayout);
                        if (frameLayout2 != null) {
                            // The four guidelines are checked in order, and the first one absent
                            // is recorded in i. All four must exist before the lookups go on to
                            // the navigation icon.
                            if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline1)) == null) {
                                i = R.id.guideline1;
                            } else if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline2)) == null) {
                                i = R.id.guideline2;
                            } else if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline3)) == null) {
                                i = R.id.guideline3;
                            } else if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline4)) == null) {
                                i = R.id.guideline4;
                            } else {
                                // ivNav is kept in the binding; onCreate later gives it a click
                                // listener with code 2.
                                ImageView ivNav = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_nav);
                                if (ivNav != null) {
                                    // The views whose ids end in SelectecView are the five
                                    // selection markers. navigateTo and selectMoreTab leave
                                    // exactly one of them visible, for the current tab.
                                    View manualSelectedView = ViewBindings.findChildViewById(inflate, R.id.manualSelectecView);
                                    if (manualSelectedView != null) {
                                        View moreSelectedView = ViewBindings.findChildViewById(inflate, R.id.moreSelectecView);
                                        if (moreSelectedView != null) {
                                            // The native ad template is required in the layout but
                                            // is not kept in the binding.
                                            if (((TemplateView) ViewBindings.findChildViewById(inflate, R.id.native_ad_template)) != null) {
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.navManualLayout);
                                                if (relativeLayout == null) {
                                                    i = R.id.navManualLayout;
                                                } else {
                                                    // navManualTest is the manual tab's icon. The tab
                                                    // methods swap its background between manual_active
                                                    // and manual_inactive.
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.navManualTest);
                                                    if (imageView == null) {
                                                        i = R.id.navManualTest;
                                                    } else {
                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.navMore);
                                                        if (imageView2 == null) {
                                                            i = R.id.navMore;
                                                        } else {
                                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.navMoreLayout);
                                                            if (relativeLayout2 == null) {
                                                                i = R.id.navMoreLayout;
                                                            } else {
                                                                // navSpeaker, together with navTips, navVideo and
                                                                // navMore found below, makes up the rest of the five
                                                                // tab icons whose backgrounds the tab methods swap
                                                                // on each switch.
                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.navSpeaker);
                                                                if (imageView3 != null) {
                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.navSpeakerLayout);
                                                                    if (relativeLayout3 != null) {
                                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.navTips);
                                                                        if (imageView4 != null) {
                                                                            RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.navTipsLayout);
                                                                            if (relativeLayout4 != null) {
                                                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.navVideo);
                                                                                if (imageView5 != null) {
                                                                                    RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.navVideoLayout);
                                                                                    if (relativeLayout5 != null) {
                                                                                        if (((NavigationView) ViewBindings.findChildViewById(inflate, R.id.nav_view)) != null) {
                                                                                            // The drawer menu is a nested layout with its own
                                                                                            // children. They are looked up inside
                                                                                            // navigationLayout, not the root, and an absent
                                                                                            // child is reported through i2 by a separate throw
                                                                                            // that follows this chain.
                                                                                            View navigationLayout = ViewBindings.findChildViewById(inflate, R.id.navigation_layout);
                                                                                            if (navigationLayout != null) {
                                                                                                // i2 does for the nested menu what i does for the
                                                                                                // root. It is set to each id just before that id is
                                                                                                // looked up, so on failure it names the child that
                                                                                                // was not found. Example: if languages is absent, i2
                                                                                                // equals R.id.languages when the test fails, and the
                                                                                                // inner throw reports it.
                                                                                                int i2 = R.id.become_pro_member;
                                                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(navigationLayout, R.id.become_pro_member);
                                                                                                if (linearLayout != null) {
                                                                                                    i2 = R.id.dark_mode;
                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(navigationLayout, R.id.dark_mode);
                                                                                                    if (constraintLayout != null) {
                                                                                                        i2 = R.id.languages;
                                                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(navigationLayout, R.id.languages);
                                                                                                        if (linearLayout2 != null) {
                                                                                                            i2 = R.id.mode_switch;
                                                                                                            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(navigationLayout, R.id.mode_switch);
                                                                                                            if (switchCompat != null) {
                                                                                                                i2 = R.id.privacy_policy;
                                                                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(navigationLayout, R.id.privacy_policy);
                                                                                                                if (linearLayout3 != null) {
                                                                                                                    i2 = R.id.pro_support_text;
                                                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(navigationLayout, R.id.pro_support_text);
                                                                                                                    if (textView != null) {
                                                                                                                        i2 = R.id.rate;
                                                                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(navigationLayout, R.id.rate);
                                                                                                                        if (linearLayout4 != null) {
                                                                                                                            i2 = R.id.share;
                                                                                                                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(navigationLayout, R.id.share);
                                                                                                                            if (linearLayout5 != null) {
                                                                                                                                i2 = R.id.vip_support;
                                                                                                                                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(navigationLayout, R.id.vip_support);
                                                                                                                                if (linearLayout6 != null) {
                                                                                                                                    // Wraps the menu root and its nine children. Later
                                                                                                                                    // code reads them back as firstChild through
                                                                                                                                    // ninthChild and casts them: ConstraintLayout for
                                                                                                                                    // secondChild, SwitchCompat for fourthChild,
                                                                                                                                    // TextView for sixthChild and LinearLayout for the
                                                                                                                                    // rest. These match the argument types in those
                                                                                                                                    // positions. The trailing 5 is passed as is.
                                                                                                                                    GenericViewBinding navigationBinding = new GenericViewBinding((LinearLayout) navigationLayout, linearLayout, constraintLayout, linearLayout2, switchCompat, linearLayout3, textView, linearLayout4, linearLayout5, linearLayout6, 5);
                                                                                                                                    // From here on, an absent view sets i and uses break
                                                                                                                                    // bindViews. That leaves the labelled block and
                                                                                                                                    // lands on the throw at the end of the method,
                                                                                                                                    // skipping the throw meant for the nested menu.
                                                                                                                                    LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.premiumIcon);
                                                                                                                                    if (lottieAnimationView2 == null) {
                                                                                                                                        i = R.id.premiumIcon;
                                                                                                                                        break bindViews;
                                                                                                                                    } else {
                                                                                                                                        // The shimmer layout is kept so
                                                                                                                                        // initializeMobileAdsSdk can pass it, with the ad
                                                                                                                                        // frame, to the banner loader.
                                                                                                                                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimmer_layout);
                                                                                                                                        if (shimmerFrameLayout == null) {
                                                                                                                                            i = R.id.shimmer_layout;
                                                                                                                                            break bindViews;
                                                                                                                                        } else {
                                                                                                                                            View speakerSelectedView = ViewBindings.findChildViewById(inflate, R.id.speakerSelectecView);
                                                                                                                                            if (speakerSelectedView == null) {
                                                                                                                                                i = R.id.speakerSelectecView;
                                                                                                                                                break bindViews;
                                                                                                                                            } else {
                                                                                                                                                View tipsSelectedView = ViewBindings.findChildViewById(inflate, R.id.tipsSelectecView);
                                                                                                                                                if (tipsSelectedView == null) {
                                                                                                                                                    i = R.id.tipsSelectecView;
                                                                                                                                                    break bindViews;
                                                                                                                                                } else {
                                                                                                                                                    // The toolbar title view is rewritten from a string
                                                                                                                                                    // resource on each tab switch.
                                                                                                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.toolbar_title_text_view);
                                                                                                                                                    if (textView2 == null) {
                                                                                                                                                        i = R.id.toolbar_title_text_view;
                                                                                                                                                        break bindViews;
                                                                                                                                                    } else {
                                                                                                                                                        View videoSelectedView = ViewBindings.findChildViewById(inflate, R.id.videoSelectecView);
                                                                                                                                                        if (videoSelectedView == null) {
                                                                                                                                                            i = R.id.videoSelectecView;
                                                                                                                                                            break bindViews;
                                                                                                                                                        } else {
                                                                                                                                                            // The pager is the last lookup. Nothing is assigned
                                                                                                                                                            // to this.binding or shown on screen until it
                                                                                                                                                            // succeeds.
                                                                                                                                                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewpager);
                                                                                                                                                            if (viewPager2 == null) {
                                                                                                                                                                i = R.id.viewpager;
                                                                                                                                                                break bindViews;
                                                                                                                                                            } else {
                                                                                                                                                                // All bound views go into one constructor call. The
                                                                                                                                                                // root appears as both the first and the fourth
                                                                                                                                                                // argument, and the nested menu goes in as
                                                                                                                                                                // navigationBinding, which later code reads as
                                                                                                                                                                // binding.navigationLayout.
                                                                                                                                                                this.binding = new ActivityMainBinding(cardDrawerLayout, frameLayout, lottieAnimationView, cardDrawerLayout, frameLayout2, ivNav, manualSelectedView, moreSelectedView, relativeLayout, imageView, imageView2, relativeLayout2, imageView3, relativeLayout3, imageView4, relativeLayout4, imageView5, relativeLayout5, navigationBinding, lottieAnimationView2, shimmerFrameLayout, speakerSelectedView, tipsSelectedView, textView2, videoSelectedView, viewPager2);
                                                                                                                                                                // Passing the already inflated root, not the layout
                                                                                                                                                                // id, keeps the binding pointed at the views that
                                                                                                                                                                // are actually on screen.
                                                                                                                                                                setContentView(cardDrawerLayout);
                                                                                                                                                                // If IS_APP_PREMIUM is not set, PremiumProActivity
                                                                                                                                                                // is started on top of this one each time onCreate
                                                                                                                                                                // runs. This activity keeps setting itself up
                                                                                                                                                                // underneath and becomes visible again when that
                                                                                                                                                                // screen is closed.
                                                                                                                                                                if (!BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.IS_APP_PREMIUM, false)) {
                                                                                                                                                                    startActivity(new Intent(this, PremiumProActivity.class));
                                                                                                                                                                }
                                                                                                                                                                // binding was assigned two steps earlier, so this
                                                                                                                                                                // check cannot fail here. It follows the same guard
                                                                                                                                                                // pattern as every other read of the field.
                                                                                                                                                                ActivityMainBinding mainBinding = this.binding;
                                                                                                                                                                if (mainBinding == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // Drawer settings for the start gravity, created on first use.
                                                                                                                                                                CardDrawerLayout drawerLayout = mainBinding.drawerLayout;
                                                                                                                                                                // 8388611 is Gravity.START; toAbsoluteGravity resolves it for the
                                                                                                                                                                // current layout direction, and that result is the
                                                                                                                                                                // key into the settings map.
                                                                                                                                                                int gravity = drawerLayout.toAbsoluteGravity(8388611);
                                                                                                                                                                // The layout keeps one DrawerCardStyle per absolute
                                                                                                                                                                // gravity in drawerStyles. The lines below fetch the
                                                                                                                                                                // style for the start edge, or create and store it.
                                                                                                                                                                HashMap drawerSettings = drawerLayout.drawerStyles;
                                                                                                                                                                DrawerCardStyle setting;
                                                                                                                                                                // Get-or-create. On a fresh layout the key is
                                                                                                                                                                // absent, so a new style tied to this layout is put
                                                                                                                                                                // in the map. Later lookups with the same key get
                                                                                                                                                                // that same object back.
                                                                                                                                                                if (!drawerSettings.containsKey(gravity)) {
                                                                                                                                                                    setting = new DrawerCardStyle(drawerLayout);
                                                                                                                                                                    drawerSettings.put(gravity, setting);
                                                                                                                                                                } else {
                                                                                                                                                                    setting = (DrawerCardStyle) drawerSettings.get(gravity);
                                                                                                                                                                }
                                                                                                                                                                // The first block sets scale, scrimColor and drawerElevation; the second
                                                                                                                                                                // sets radius to 35; the third sets scrimColor and drawerElevation again and
                                                                                                                                                                // adds cardElevation as 20. The repeated values for those two
                                                                                                                                                                // leave them at 0 and 0.
                                                                                                                                                                setting.scale = 0.8F;
                                                                                                                                                                setting.scrimColor = 0;
                                                                                                                                                                setting.drawerElevation = 0.0F;
                                                                                                                                                                ActivityMainBinding mainBinding2 = this.binding;
                                                                                                                                                                if (mainBinding2 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // Same key as the first block, so this finds the
                                                                                                                                                                // style stored there instead of making a new one,
                                                                                                                                                                // and the radius is written to that shared object.
                                                                                                                                                                // Example: the first block creates style S under key
                                                                                                                                                                // K; this block gets S back from K and sets S.radius
                                                                                                                                                                // to 35.
                                                                                                                                                                CardDrawerLayout drawerLayout2 = mainBinding2.drawerLayout;
                                                                                                                                                                int gravity2 = drawerLayout2.toAbsoluteGravity(8388611);
                                                                                                                                                                HashMap drawerSettings2 = drawerLayout2.drawerStyles;
                                                                                                                                                                DrawerCardStyle setting2;
                                                                                                                                                                if (!drawerSettings2.containsKey(gravity2)) {
                                                                                                                                                                    setting2 = new DrawerCardStyle(drawerLayout2);
                                                                                                                                                                    drawerSettings2.put(gravity2, setting2);
                                                                                                                                                                } else {
                                                                                                                                                                    setting2 = (DrawerCardStyle) drawerSettings2.get(gravity2);
                                                                                                                                                                }
                                                                                                                                                                setting2.radius = 35.0F;
                                                                                                                                                                ActivityMainBinding mainBinding3 = this.binding;
                                                                                                                                                                if (mainBinding3 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // A third lookup of the same key returns the style
                                                                                                                                                                // from the first block again. After this block that
                                                                                                                                                                // one object holds scale 0.8, radius 35 and card
                                                                                                                                                                // elevation 20.
                                                                                                                                                                CardDrawerLayout drawerLayout3 = mainBinding3.drawerLayout;
                                                                                                                                                                int gravity3 = drawerLayout3.toAbsoluteGravity(8388611);
                                                                                                                                                                HashMap drawerSettings3 = drawerLayout3.drawerStyles;
                                                                                                                                                                DrawerCardStyle setting3;
                                                                                                                                                                if (!drawerSettings3.containsKey(gravity3)) {
                                                                                                                                                                    setting3 = new DrawerCardStyle(drawerLayout3);
                                                                                                                                                                    drawerSettings3.put(gravity3, setting3);
                                                                                                                                                                } else {
                                                                                                                                                                    setting3 = (DrawerCardStyle) drawerSettings3.get(gravity3);
                                                                                                                                                                }
                                                                                                                                                                setting3.scrimColor = 0;
                                                                                                                                                                setting3.drawerElevation = 0.0F;
                                                                                                                                                                setting3.cardElevation = 20.0F;
                                                                                                                                                                // BaseApp's adManager field holds the
                                                                                                                                                                // BillingManager. If it was never set, this check
                                                                                                                                                                // throws with the name billingManagerV5, so the
                                                                                                                                                                // application object must set it before this screen
                                                                                                                                                                // is created.
                                                                                                                                                                BillingManager billingManager = BaseApp.instance.adManager;
                                                                                                                                                                if (billingManager == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("billingManagerV5");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // launchSubscription receives the product id
                                                                                                                                                                // "pro_version_fifty" each time onCreate gets this
                                                                                                                                                                // far, with no premium check around the call. What
                                                                                                                                                                // is done with it is up to BillingManager.
                                                                                                                                                                billingManager.launchSubscription("pro_version_fifty");

                                                                                                                                                                // Created after the drawer is styled and before the
                                                                                                                                                                // pager is configured. It must exist before
                                                                                                                                                                // setAdapter below, where a null would make the
                                                                                                                                                                // guard throw.
                                                                                                                                                                this.adapter = new MainPagerAdapter(this, 0);
                                                                                                                                                                ActivityMainBinding mainBinding4 = this.binding;
                                                                                                                                                                if (mainBinding4 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // With a limit of 2, the pager keeps up to two pages
                                                                                                                                                                // on each side of the current one alive. Example: on
                                                                                                                                                                // page 2 that covers pages 0 to 4; on page 0 it
                                                                                                                                                                // covers pages 0 to 2, so pages 3 and 4 are created
                                                                                                                                                                // only as the user moves toward them.
                                                                                                                                                                mainBinding4.viewpager
                                                                                                                                                                        .setOffscreenPageLimit(2);
                                                                                                                                                                ActivityMainBinding mainBinding5 = this.binding;
                                                                                                                                                                if (mainBinding5 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // Swiping is allowed, and a swipe changes the page
                                                                                                                                                                // without going through navigateTo. The page change
                                                                                                                                                                // callback registered below is what learns about
                                                                                                                                                                // those changes.
                                                                                                                                                                mainBinding5.viewpager
                                                                                                                                                                        .setUserInputEnabled(true);
                                                                                                                                                                ActivityMainBinding mainBinding6 = this.binding;
                                                                                                                                                                if (mainBinding6 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                MainPagerAdapter pagerAdapter = this.adapter;
                                                                                                                                                                if (pagerAdapter == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                mainBinding6.viewpager
                                                                                                                                                                        .setAdapter(pagerAdapter);
                                                                                                                                                                ActivityMainBinding mainBinding7 = this.binding;
                                                                                                                                                                if (mainBinding7 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // Registered after the adapter is set and before the
                                                                                                                                                                // initial setCurrentItem call. PageChangeCallback
                                                                                                                                                                // receives this activity and the value 2.
                                                                                                                                                                mainBinding7.viewpager
                                                                                                                                                                        .registerOnPageChangeCallback(new PageChangeCallback(this, 2));
                                                                                                                                                                ActivityMainBinding mainBinding8 = this.binding;
                                                                                                                                                                if (mainBinding8 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // Page 0 is the speaker page. onBackPressed treats
                                                                                                                                                                // it as home, and navigateTo with NAV_SPEAKER
                                                                                                                                                                // returns to it.
                                                                                                                                                                mainBinding8.viewpager
                                                                                                                                                                        .setCurrentItem(0);
                                                                                                                                                                ActivityMainBinding mainBinding9 = this.binding;
                                                                                                                                                                if (mainBinding9 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // The five tab items share one listener class, each
                                                                                                                                                                // with its own code: 10 speaker, 11 manual, 12 tips,
                                                                                                                                                                // 13 more, 14 video. What each code triggers is
                                                                                                                                                                // decided inside MainNavClickListener; these lines
                                                                                                                                                                // only fix which item carries which code.
                                                                                                                                                                mainBinding9.navSpeakerLayout
                                                                                                                                                                        .setOnClickListener(new MainNavClickListener(this, 10));
                                                                                                                                                                ActivityMainBinding mainBinding10 = this.binding;
                                                                                                                                                                if (mainBinding10 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                mainBinding10.navManualLayout
                                                                                                                                                                        .setOnClickListener(new MainNavClickListener(this, 11));
                                                                                                                                                                ActivityMainBinding mainBinding11 = this.binding;
                                                                                                                                                                if (mainBinding11 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                mainBinding11.navTipsLayout
                                                                                                                                                                        .setOnClickListener(new MainNavClickListener(this, 12));
                                                                                                                                                                ActivityMainBinding mainBinding12 = this.binding;
                                                                                                                                                                if (mainBinding12 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                mainBinding12.navMoreLayout
                                                                                                                                                                        .setOnClickListener(new MainNavClickListener(this, 13));
                                                                                                                                                                ActivityMainBinding mainBinding13 = this.binding;
                                                                                                                                                                if (mainBinding13 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                mainBinding13.navVideoLayout
                                                                                                                                                                        .setOnClickListener(new MainNavClickListener(this, 14));
                                                                                                                                                                // settings comes from the superclass, and its null
                                                                                                                                                                // check uses the name preferencesManager. The
                                                                                                                                                                // IS_APP_PREMIUM checks in onCreate read through
                                                                                                                                                                // BaseApp's preference manager, whereas this read
                                                                                                                                                                // uses the activity's own store.
                                                                                                                                                                PrefsStore preferences = this.settings;
                                                                                                                                                                if (preferences == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // For ads-free users the premium icon becomes
                                                                                                                                                                // INVISIBLE (4), which keeps its space in the
                                                                                                                                                                // layout. onResume uses GONE (8) for premium users,
                                                                                                                                                                // which also removes the space.
                                                                                                                                                                if (preferences.readBoolean(PrefKey.IS_APP_ADS_FREE, false)) {
                                                                                                                                                                    ActivityMainBinding mainBinding14 = this.binding;
                                                                                                                                                                    if (mainBinding14 == null) {
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                    mainBinding14.premiumIcon.setVisibility(4);
                                                                                                                                                                }
                                                                                                                                                                ActivityMainBinding mainBinding15 = this.binding;
                                                                                                                                                                if (mainBinding15 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // Code 0 goes on the premium icon. The listener is
                                                                                                                                                                // attached even when the icon was just made
                                                                                                                                                                // invisible; an invisible view does not receive
                                                                                                                                                                // taps.
                                                                                                                                                                mainBinding15.premiumIcon
                                                                                                                                                                        .setOnClickListener(new MainNavClickListener(this, 0));
                                                                                                                                                                ActivityMainBinding mainBinding16 = this.binding;
                                                                                                                                                                if (mainBinding16 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // Codes 1 and 2 go to the dark mode button and the
                                                                                                                                                                // nav icon. The drawer menu items below get codes 3
                                                                                                                                                                // to 9.
                                                                                                                                                                mainBinding16.darkModeBtn
                                                                                                                                                                        .setOnClickListener(new MainNavClickListener(this, 1));
                                                                                                                                                                ActivityMainBinding mainBinding17 = this.binding;
                                                                                                                                                                if (mainBinding17 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                mainBinding17.ivNav
                                                                                                                                                                        .setOnClickListener(new MainNavClickListener(this, 2));
                                                                                                                                                                ActivityMainBinding mainBinding18 = this.binding;
                                                                                                                                                                if (mainBinding18 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                ((LinearLayout) mainBinding18.navigationLayout.ninthChild).setOnClickListener(new MainNavClickListener(this, 3));
                                                                                                                                                                // Premium users lose the drawer's firstChild and
                                                                                                                                                                // sixthChild, both set GONE so the menu closes up
                                                                                                                                                                // around them. This check reads through BaseApp's
                                                                                                                                                                // preference manager, the same source as the
                                                                                                                                                                // PremiumProActivity check earlier in onCreate.
                                                                                                                                                                if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.IS_APP_PREMIUM, false)) {
                                                                                                                                                                    ActivityMainBinding mainBinding19 = this.binding;
                                                                                                                                                                    if (mainBinding19 == null) {
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                    ((LinearLayout) mainBinding19.navigationLayout.firstChild).setVisibility(8);
                                                                                                                                                                    ActivityMainBinding mainBinding20 = this.binding;
                                                                                                                                                                    if (mainBinding20 == null) {
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                    ((TextView) mainBinding20.navigationLayout.sixthChild).setVisibility(8);
                                                                                                                                                                }
                                                                                                                                                                ActivityMainBinding mainBinding21 = this.binding;
                                                                                                                                                                if (mainBinding21 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                ((LinearLayout) mainBinding21.navigationLayout.firstChild).setOnClickListener(new MainNavClickListener(this, 4));
                                                                                                                                                                ActivityMainBinding mainBinding22 = this.binding;
                                                                                                                                                                if (mainBinding22 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                ((LinearLayout) mainBinding22.navigationLayout.thirdChild).setOnClickListener(new MainNavClickListener(this, 5));
                                                                                                                                                                ActivityMainBinding mainBinding23 = this.binding;
                                                                                                                                                                if (mainBinding23 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                ((LinearLayout) mainBinding23.navigationLayout.seventhChild).setOnClickListener(new MainNavClickListener(this, 6));
                                                                                                                                                                ActivityMainBinding mainBinding24 = this.binding;
                                                                                                                                                                if (mainBinding24 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                ((LinearLayout) mainBinding24.navigationLayout.eighthChild).setOnClickListener(new MainNavClickListener(this, 7));
                                                                                                                                                                ActivityMainBinding mainBinding25 = this.binding;
                                                                                                                                                                if (mainBinding25 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                ((LinearLayout) mainBinding25.navigationLayout.fifthChild).setOnClickListener(new MainNavClickListener(this, 8));
                                                                                                                                                                // The fourthChild switch is set from
                                                                                                                                                                // ENABLE_DARK_MODE, the preference that chose the
                                                                                                                                                                // theme at the start of onCreate, so switch and
                                                                                                                                                                // theme agree when the screen opens. No change
                                                                                                                                                                // listener is attached to the switch in this class,
                                                                                                                                                                // so setChecked here starts nothing in it.
                                                                                                                                                                ActivityMainBinding mainBinding26 = this.binding;
                                                                                                                                                                if (mainBinding26 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                ((SwitchCompat) mainBinding26.navigationLayout.fourthChild)
                                                                                                                                                                        .setChecked(BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.ENABLE_DARK_MODE, false));
                                                                                                                                                                // secondChild gets code 9, the last of the drawer
                                                                                                                                                                // codes, after the switch state has been set.
                                                                                                                                                                ActivityMainBinding mainBinding27 = this.binding;
                                                                                                                                                                if (mainBinding27 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                ((ConstraintLayout) mainBinding27.navigationLayout.secondChild).setOnClickListener(new MainNavClickListener(this, 9));
                                                                                                                                                                // An interstitial load starts here with this
                                                                                                                                                                // activity, before the consent request. It does not
                                                                                                                                                                // go through adsInitialized, which guards only the
                                                                                                                                                                // banner.
                                                                                                                                                                AdsManager.getInstance().loadInterstitial(this);
                                                                                                                                                                // Notification channels exist from API 26. Calling
                                                                                                                                                                // createNotificationChannel with an id that already
                                                                                                                                                                // exists does not make a second channel and can at
                                                                                                                                                                // most update its name, so running this on each
                                                                                                                                                                // onCreate does not create duplicates. The default
                                                                                                                                                                // importance given here applies only when the
                                                                                                                                                                // channel is first created.
                                                                                                                                                                if (Build.VERSION.SDK_INT >= 26) {
                                                                                                                                                                    String string = getString(R.string.default_notification_channel_id);
                                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                                                                                                                                                    String string2 = getString(R.string.app_name);
                                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                                                                                                                                                    // getSystemService can return null. In that case the
                                                                                                                                                                    // channel step is skipped and the rest of onCreate
                                                                                                                                                                    // continues.
                                                                                                                                                                    NotificationManager notificationManager = (NotificationManager) getSystemService(NotificationManager.class);
                                                                                                                                                                    if (notificationManager != null) {
                                                                                                                                                                        notificationManager.createNotificationChannel(new NotificationChannel(string, string2, NotificationManager.IMPORTANCE_DEFAULT));
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                                // From API 33, posting notifications needs the
                                                                                                                                                                // runtime POST_NOTIFICATIONS permission. A result
                                                                                                                                                                // other than 0, which is PERMISSION_GRANTED, starts
                                                                                                                                                                // the system prompt through the launcher registered
                                                                                                                                                                // in the constructor. On older versions nothing is
                                                                                                                                                                // asked.
                                                                                                                                                                if (Build.VERSION.SDK_INT >= 33 && androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                                                                                                                                                                    this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                                                                                                                                                                }
                                                                                                                                                                // One inexact reminder a day, the first a day from now; the
                                                                                                                                                                // fixed request code keeps it to one alarm.
                                                                                                                                                                getSystemService(AlarmManager.class).setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, PendingIntent.getBroadcast(this, 0, new Intent(this, MemoBroadcast.class), PendingIntent.FLAG_IMMUTABLE));
                                                                                                                                                                // Logs the Mobile Ads SDK version under this
                                                                                                                                                                // screen's tag; the steps that follow do not depend
                                                                                                                                                                // on it.
                                                                                                                                                                Log.d(this.logTag, "Google Mobile Ads SDK Version: " + MobileAds.getVersion());
                                                                                                                                                                Context applicationContext = getApplicationContext();
                                                                                                                                                                // If no instance exists yet, one is built from the
                                                                                                                                                                // application context, not this activity. Later
                                                                                                                                                                // activities in the same process reuse that
                                                                                                                                                                // instance.
                                                                                                                                                                if (ConsentManager.instance == null) {
                                                                                                                                                                    ConsentManager.instance = new ConsentManager(applicationContext);
                                                                                                                                                                }
                                                                                                                                                                ConsentManager consentInstance = ConsentManager.instance;
                                                                                                                                                                Intrinsics.checkNotNullExpressionValue(consentInstance, "getInstance(...)");
                                                                                                                                                                this.googleMobileAdsConsentManager = consentInstance;
                                                                                                                                                                ConsentManager consentManager = this.googleMobileAdsConsentManager;
                                                                                                                                                                if (consentManager == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // A new MainPermissionCallback, separate from the
                                                                                                                                                                // one inside the launcher, is shared by the success
                                                                                                                                                                // and failure listeners. The numbers 8 and 21 are
                                                                                                                                                                // passed to those listener classes as is.
                                                                                                                                                                MainPermissionCallback mainPermissionCallback = new MainPermissionCallback(this);
                                                                                                                                                                // The debug settings are built with no options set,
                                                                                                                                                                // so the request carries the builder's default debug
                                                                                                                                                                // settings.
                                                                                                                                                                ConsentDebugSettings consentDebugSettingsBuild = new ConsentDebugSettings.Builder(this).build();
                                                                                                                                                                ConsentRequestParameters consentRequestParametersBuild = new ConsentRequestParameters.Builder().setConsentDebugSettings(consentDebugSettingsBuild).build();
                                                                                                                                                                ConsentUpdateListener successListener = new ConsentUpdateListener(8, this, mainPermissionCallback);
                                                                                                                                                                MergedListener failureListener = new MergedListener(mainPermissionCallback, 21);
                                                                                                                                                                // The update request runs asynchronously, and its
                                                                                                                                                                // listeners are called later, after onCreate has
                                                                                                                                                                // returned. Nothing below can depend on its outcome.
                                                                                                                                                                consentManager.consentInfo.requestConsentInfoUpdate(
                                                                                                                                                                        this,
                                                                                                                                                                        consentRequestParametersBuild,
                                                                                                                                                                        successListener,
                                                                                                                                                                        failureListener
                                                                                                                                                                );
                                                                                                                                                                ConsentManager consentManager2 = this.googleMobileAdsConsentManager;
                                                                                                                                                                if (consentManager2 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // canRequestAds answers from consent state already
                                                                                                                                                                // stored on the device, so a user who gave consent
                                                                                                                                                                // earlier gets the banner started now without
                                                                                                                                                                // waiting for the update above. Example: on a first
                                                                                                                                                                // launch with nothing stored it returns false and no
                                                                                                                                                                // banner is requested here; on a later launch after
                                                                                                                                                                // consent it returns true and the load starts at
                                                                                                                                                                // once.
                                                                                                                                                                if (consentManager2.consentInfo.canRequestAds()) {
                                                                                                                                                                    initializeMobileAdsSdk();
                                                                                                                                                                    return;
                                                                                                                                                                }
                                                                                                                                                                // When ads cannot be requested yet, onCreate ends
                                                                                                                                                                // with no banner requested. initializeMobileAdsSdk
                                                                                                                                                                // is public, so another caller can start the banner
                                                                                                                                                                // later.
                                                                                                                                                                return;
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Reached when a child of the drawer menu is absent.
                                                                                                // The message names the id in i2, resolved through
                                                                                                // the menu view's resources.
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(
                                                                                                        navigationLayout.getResources().getResourceName(i2)
                                                                                                ));
                                                                                            }
                                                                                            // Reached when navigation_layout itself is absent. i
                                                                                            // takes its id, and control falls through to the
                                                                                            // outer throw at the end of the method.
                                                                                            i = R.id.navigation_layout;
                                                                                        } else {
                                                                                            i = R.id.nav_view;
                                                                                        }
                                                                                    } else {
                                                                                        i = R.id.navVideoLayout;
                                                                                    }
                                                                                } else {
                                                                                    i = R.id.navVideo;
                                                                                }
                                                                            } else {
                                                                                i = R.id.navTipsLayout;
                                                                            }
                                                                        } else {
                                                                            i = R.id.navTips;
                                                                        }
                                                                    } else {
                                                                        i = R.id.navSpeakerLayout;
                                                                    }
                                                                } else {
                                                                    i = R.id.navSpeaker;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                i = R.id.native_ad_template;
                                            }
                                        } else {
                                            i = R.id.moreSelectecView;
                                        }
                                    } else {
                                        i = R.id.manualSelectecView;
                                    }
                                } else {
                                    i = R.id.iv_nav;
                                }
                            }
                        } else {
                            i = R.id.frameLayout;
                        }
                    }
                }
            }
        }
        // The one exit for every failed root-level lookup. getResourceName turns the int in i into
        // its full name in the form package:id/entry, so an absent pager gives a message ending in
        // ":id/viewpager". onCreate cannot complete once it gets here.
        throw new NullPointerException("Missing required view with ID: ".concat(
                inflate.getResources().getResourceName(i)
        ));
    }

    /**
     * Runs on each return to the screen, including right after onCreate. IOSdialog.showDialog is
     * called first, even before super.onResume. The rating check and then the premium check
     * follow.
     */
    @Override
    public final void onResume() {
        IOSdialog.showDialog(this);
        super.onResume();
        // BaseApp's static flag is set to true on each resume; nothing in this class sets it back
        // to false.
        BaseApp.mainActivityStarted = true;
        // The rating prompt needs sessionCount to equal exactly 2; the count is reset to 0 whenever
        // it does, so it has to build up again to 2 before the next check.
        if (BaseApp.sessionCount == 2) {
            BaseApp.sessionCount = 0;
            // The counter is reset before this test, so it goes back to 0 even when firstResume is
            // already false. Example: the second time sessionCount reaches 2 during one instance's
            // life, it drops to 0 and no dialog shows.
            if (this.firstResume) {
                this.firstResume = false;
                // Users with DONT_SHOW_RATTING set to true are skipped, but firstResume has
                // already been cleared, so this instance will not ask again even if that
                // preference changes later.
                if (!BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.DONT_SHOW_RATTING, false)) {
                    // showRatingDialog receives this activity and DispatcherFactory.UNIT_RESULT as
                    // its second argument.
                    showRatingDialog(this, DispatcherFactory.UNIT_RESULT);
                }
            }
        }
        PrefsStore preferences = this.settings;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
            throw null;
        }
        // Checked on every resume, not only in onCreate, so a premium flag written while another
        // screen such as PremiumProActivity was on top takes effect when the user returns. This
        // reads the activity's settings store, whereas onCreate's premium checks read through
        // BaseApp's preference manager.
        if (preferences.readBoolean(PrefKey.IS_APP_PREMIUM, false)) {
            ActivityMainBinding mainBinding = this.binding;
            if (mainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // GONE (8) removes the icon from the layout, unlike the INVISIBLE that onCreate uses
            // for ads-free users.
            mainBinding.premiumIcon.setVisibility(8);
            ActivityMainBinding mainBinding2 = this.binding;
            if (mainBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The ad frame is hidden from view. Nothing here stops or removes a banner that
            // initializeMobileAdsSdk may already have loaded into it.
            mainBinding2.adFrame.setVisibility(8);
        }
    }

    /**
     * Called from onCreate when stored consent allows ads; it is public, so other code can call it
     * too. It logs each call, but only the first call starts a banner load.
     */
    public final void initializeMobileAdsSdk() {
        Log.d(this.logTag, "initializeMobileAdsSdk: ");
        // getAndSet returns the old value and stores true in one atomic step. Example: the first
        // call reads false, stores true and goes on to load; a second call from any thread reads
        // true and returns at once.
        if (this.adsInitialized.getAndSet(true)) {
            return;
        }
        AdsManager adsManager = AdsManager.getInstance();
        ActivityMainBinding mainBinding = this.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        adsManager.getClass();
        // The banner is requested for the ad frame, with the shimmer layout passed along with it.
        // Both come from the binding, so onCreate must have bound the views first.
        // loadCollapsibleBanner is called statically.
        AdsManager.loadCollapsibleBanner(this, mainBinding.adFrame, mainBinding.shimmerLayout);
    }

    /**
     * Switches to the last tab: page 4, the sound test title, the more icon in its selected
     * drawable and the more marker, with the other four icons and markers reset. navigateTo with
     * NAV_MORE calls this method, so both routes to this tab end in the same state.
     */
    public final void selectMoreTab() {
        ActivityMainBinding mainBinding = this.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Page 4 is the highest page any method here selects, so the adapter needs at least five
        // pages for this tab to show its own page.
        mainBinding.viewpager.setCurrentItem(4);
        ActivityMainBinding mainBinding2 = this.binding;
        if (mainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The title string is read at call time, so it follows the locale in force when the tab
        // changes.
        String string = getString(R.string._3d_sound_test);
        TextView textView = mainBinding2.toolbarTitleTextView;
        textView.setText(string);
        ActivityMainBinding mainBinding3 = this.binding;
        if (mainBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The speaker, manual and tips icons use drawables named active and inactive, while more
        // and video use selected and unselected. Each tab switch sets all five, so no icon keeps a
        // previous tab's state.
        mainBinding3.navSpeaker.setBackground(ContextCompat.getDrawable(this, R.drawable.speaker_inactive));
        ActivityMainBinding mainBinding4 = this.binding;
        if (mainBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding4.navManualTest.setBackground(ContextCompat.getDrawable(this, R.drawable.manual_inactive));
        ActivityMainBinding mainBinding5 = this.binding;
        if (mainBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding5.navTips.setBackground(ContextCompat.getDrawable(this, R.drawable.tips_inactive));
        ActivityMainBinding mainBinding6 = this.binding;
        if (mainBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding6.navMore.setBackground(ContextCompat.getDrawable(this, R.drawable.nav_3d_speaker_selected));
        ActivityMainBinding mainBinding7 = this.binding;
        if (mainBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding7.navVideo.setBackground(ContextCompat.getDrawable(this, R.drawable.nav_mic_unselected));
        ActivityMainBinding mainBinding8 = this.binding;
        if (mainBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Of the five markers, only moreSelectecView ends up VISIBLE (0); the other four are set
        // GONE (8).
        View view = mainBinding8.speakerSelectecView;
        view.setVisibility(8);
        ActivityMainBinding mainBinding9 = this.binding;
        if (mainBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view2 = mainBinding9.manualSelectecView;
        view2.setVisibility(8);
        ActivityMainBinding mainBinding10 = this.binding;
        if (mainBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view3 = mainBinding10.tipsSelectecView;
        view3.setVisibility(8);
        ActivityMainBinding mainBinding11 = this.binding;
        if (mainBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view4 = mainBinding11.moreSelectecView;
        view4.setVisibility(0);
        ActivityMainBinding mainBinding12 = this.binding;
        if (mainBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view5 = mainBinding12.videoSelectecView;
        view5.setVisibility(8);
    }

    /**
     * Maps a tab key to a page: NAV_SPEAKER 0, NAV_MANUAL 1, NAV_TIPS 2, NAV_VIDEO 3, and NAV_MORE
     * 4 through selectMoreTab. Each branch moves the pager first, then sets the title, the five
     * icon backgrounds and the five markers. Any other string, including null, matches no branch
     * and changes nothing, because a constant's equals(null) is false.
     */
    public final void navigateTo(String str) {
        if ("NAV_SPEAKER".equals(str)) {
            ActivityMainBinding mainBinding = this.binding;
            if (mainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Page 0 with the speaker title. onBackPressed comes here to return to the home tab.
            mainBinding.viewpager.setCurrentItem(0);
            ActivityMainBinding mainBinding2 = this.binding;
            if (mainBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String string = getString(R.string.speaker_cleaner_);
            TextView textView = mainBinding2.toolbarTitleTextView;
            textView.setText(string);
            ActivityMainBinding mainBinding3 = this.binding;
            if (mainBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // In this branch the speaker icon alone takes its active drawable; the other four are
            // reset to their inactive or unselected drawables.
            mainBinding3.navSpeaker.setBackground(ContextCompat.getDrawable(this, R.drawable.speaker_active));
            ActivityMainBinding mainBinding4 = this.binding;
            if (mainBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainBinding4.navManualTest.setBackground(ContextCompat.getDrawable(this, R.drawable.manual_inactive));
            ActivityMainBinding mainBinding5 = this.binding;
            if (mainBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainBinding5.navTips.setBackground(ContextCompat.getDrawable(this, R.drawable.tips_inactive));
            ActivityMainBinding mainBinding6 = this.binding;
            if (mainBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainBinding6.navMore.setBackground(ContextCompat.getDrawable(this, R.drawable.nav_3d_speaker_unselected));
            ActivityMainBinding mainBinding7 = this.binding;
            if (mainBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainBinding7.navVideo.setBackground(ContextCompat.getDrawable(this, R.drawable.nav_mic_unselected));
            ActivityMainBinding mainBinding8 = this.binding;
            if (mainBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = mainBinding8.speakerSelectecView;
            // The speaker marker becomes VISIBLE, and the other four markers are set GONE.
            view.setVisibility(0);
            ActivityMainBinding mainBinding9 = this.binding;
            if (mainBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view2 = mainBinding9.manualSelectecView;
            view2.setVisibility(8);
            ActivityMainBinding mainBinding10 = this.binding;
            if (mainBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view3 = mainBinding10.tipsSelectecView;
            view3.setVisibility(8);
            ActivityMainBinding mainBinding11 = this.binding;
            if (mainBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view4 = mainBinding11.moreSelectecView;
            view4.setVisibility(8);
            ActivityMainBinding mainBinding12 = this.binding;
            if (mainBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view5 = mainBinding12.videoSelectecView;
            view5.setVisibility(8);
        } else if ("NAV_MANUAL".equals(str)) {
            ActivityMainBinding mainBinding = this.binding;
            if (mainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Page 1 with the manual cleaning title.
            mainBinding.viewpager.setCurrentItem(1);
            ActivityMainBinding mainBinding2 = this.binding;
            if (mainBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String string2 = getString(R.string.manual_cleaning);
            TextView textView2 = mainBinding2.toolbarTitleTextView;
            textView2.setText(string2);
            ActivityMainBinding mainBinding3 = this.binding;
            if (mainBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainBinding3.navSpeaker.setBackground(ContextCompat.getDrawable(this, R.drawable.speaker_inactive));
            ActivityMainBinding mainBinding4 = this.binding;
            if (mainBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The manual icon takes manual_active here; speaker and tips go inactive, and more and
            // video go unselected.
            mainBinding4.navManualTest.setBackground(ContextCompat.getDrawable(this, R.drawable.manual_active));
            ActivityMainBinding mainBinding5 = this.binding;
            if (mainBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainBinding5.navTips.setBackground(ContextCompat.getDrawable(this, R.drawable.tips_inactive));
            ActivityMainBinding mainBinding6 = this.binding;
            if (mainBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainBinding6.navMore.setBackground(ContextCompat.getDrawable(this, R.drawable.nav_3d_speaker_unselected));
            ActivityMainBinding mainBinding7 = this.binding;
            if (mainBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainBinding7.navVideo.setBackground(ContextCompat.getDrawable(this, R.drawable.nav_mic_unselected));
            ActivityMainBinding mainBinding8 = this.binding;
            if (mainBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view6 = mainBinding8.speakerSelectecView;
            view6.setVisibility(8);
            ActivityMainBinding mainBinding9 = this.binding;
            if (mainBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view7 = mainBinding9.manualSelectecView;
            // The manual marker is the one left VISIBLE in this branch.
            view7.setVisibility(0);
            ActivityMainBinding mainBinding10 = this.binding;
            if (mainBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view8 = mainBinding10.tipsSelectecView;
            view8.setVisibility(8);
            ActivityMainBinding mainBinding11 = this.binding;
            if (mainBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view9 = mainBinding11.moreSelectecView;
            view9.setVisibility(8);
            ActivityMainBinding mainBinding12 = this.binding;
            if (mainBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view10 = mainBinding12.videoSelectecView;
            view10.setVisibility(8);
        } else if ("NAV_TIPS".equals(str)) {
            ActivityMainBinding mainBinding = this.binding;
            if (mainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Page 2 with the tips title.
            mainBinding.viewpager.setCurrentItem(2);
            // Among the branches of navigateTo, only the tips branch writes this static field. It
            // does so right after the page change and before the title is set.
            e_2.k = 0;
            ActivityMainBinding mainBinding2 = this.binding;
            if (mainBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String string3 = getString(R.string.tips);
            TextView textView3 = mainBinding2.toolbarTitleTextView;
            textView3.setText(string3);
            ActivityMainBinding mainBinding3 = this.binding;
            if (mainBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainBinding3.navSpeaker.setBackground(ContextCompat.getDrawable(this, R.drawable.speaker_inactive));
            ActivityMainBinding mainBinding4 = this.binding;
            if (mainBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainBinding4.navManualTest.setBackground(ContextCompat.getDrawable(this, R.drawable.manual_inactive));
            ActivityMainBinding mainBinding5 = this.binding;
            if (mainBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The tips icon takes tips_active; the other four icons are reset as in the other
            // branches.
            mainBinding5.navTips.setBackground(ContextCompat.getDrawable(this, R.drawable.tips_active));
            ActivityMainBinding mainBinding6 = this.binding;
            if (mainBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainBinding6.navMore.setBackground(ContextCompat.getDrawable(this, R.drawable.nav_3d_speaker_unselected));
            ActivityMainBinding mainBinding7 = this.binding;
            if (mainBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainBinding7.navVideo.setBackground(ContextCompat.getDrawable(this, R.drawable.nav_mic_unselected));
            ActivityMainBinding mainBinding8 = this.binding;
            if (mainBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view11 = mainBinding8.speakerSelectecView;
            view11.setVisibility(8);
            ActivityMainBinding mainBinding9 = this.binding;
            if (mainBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view12 = mainBinding9.manualSelectecView;
            view12.setVisibility(8);
            ActivityMainBinding mainBinding10 = this.binding;
            if (mainBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view13 = mainBinding10.tipsSelectecView;
            // The tips marker is the one left VISIBLE in this branch.
            view13.setVisibility(0);
            ActivityMainBinding mainBinding11 = this.binding;
            if (mainBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view14 = mainBinding11.moreSelectecView;
            view14.setVisibility(8);
            ActivityMainBinding mainBinding12 = this.binding;
            if (mainBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view15 = mainBinding12.videoSelectecView;
            view15.setVisibility(8);
        } else if ("NAV_MORE".equals(str)) {
            // The more tab is handled by selectMoreTab, which runs the same steps for page 4.
            selectMoreTab();
        } else if ("NAV_VIDEO".equals(str)) {
            ActivityMainBinding mainBinding = this.binding;
            if (mainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Page 3 belongs to the video key. The tab listeners are numbered in the order
            // speaker, manual, tips, more, video, so page order and listener code order differ for
            // the last two tabs.
            mainBinding.viewpager.setCurrentItem(3);
            ActivityMainBinding mainBinding2 = this.binding;
            if (mainBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String string4 = getString(R.string.mic_testing);
            TextView textView4 = mainBinding2.toolbarTitleTextView;
            textView4.setText(string4);
            ActivityMainBinding mainBinding3 = this.binding;
            if (mainBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainBinding3.navSpeaker.setBackground(ContextCompat.getDrawable(this, R.drawable.speaker_inactive));
            ActivityMainBinding mainBinding4 = this.binding;
            if (mainBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainBinding4.navManualTest.setBackground(ContextCompat.getDrawable(this, R.drawable.manual_inactive));
            ActivityMainBinding mainBinding5 = this.binding;
            if (mainBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainBinding5.navTips.setBackground(ContextCompat.getDrawable(this, R.drawable.tips_inactive));
            ActivityMainBinding mainBinding6 = this.binding;
            if (mainBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainBinding6.navMore.setBackground(ContextCompat.getDrawable(this, R.drawable.nav_3d_speaker_unselected));
            ActivityMainBinding mainBinding7 = this.binding;
            if (mainBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // This is the only branch that gives the video icon nav_mic_selected.
            mainBinding7.navVideo.setBackground(ContextCompat.getDrawable(this, R.drawable.nav_mic_selected));
            ActivityMainBinding mainBinding8 = this.binding;
            if (mainBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view16 = mainBinding8.speakerSelectecView;
            view16.setVisibility(8);
            ActivityMainBinding mainBinding9 = this.binding;
            if (mainBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view17 = mainBinding9.manualSelectecView;
            view17.setVisibility(8);
            ActivityMainBinding mainBinding10 = this.binding;
            if (mainBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view18 = mainBinding10.tipsSelectecView;
            view18.setVisibility(8);
            ActivityMainBinding mainBinding11 = this.binding;
            if (mainBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view19 = mainBinding11.moreSelectecView;
            view19.setVisibility(8);
            ActivityMainBinding mainBinding12 = this.binding;
            if (mainBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view20 = mainBinding12.videoSelectecView;
            // The video marker is the one left VISIBLE in this branch.
            view20.setVisibility(0);
        }
    }

    /**
     * Opens the video tips screen from the speaker tab's "try cleaning with video" button.
     */
    public final void startVideoCleaning() {
        // Starts VideoActivity with the string extra subTitle set to "Video 1". This activity is
        // not finished and stays underneath.
        startActivity(new Intent(this, VideoActivity.class).putExtra("subTitle", "Video 1"));
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Returns the lazily built animation. The first call runs LazyInitializer(this, 5), and later
     * calls return that same object. checkNotNullExpressionValue throws a NullPointerException if
     * the initializer produced null, and the cast throws if it produced something other than an
     * Animation.
     */
    public final Animation getAnimation() {
        Object value = this.animationLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Animation) value;
    }
}
