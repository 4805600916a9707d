/*
 * Shows the screen reached after a 3D sound test stage ends, and sends the user either to the next
 * stage or to an upgrade prompt. onCreate inflates the layout, checks each required child view,
 * builds the binding, loads a native ad into the ad frame, stores the "3D_SOUND" intent extra in
 * soundStage, starts a ModeCountDownTimer and attaches CompletedClickListener instances to four
 * controls. startNextProcess reads the premium preference and soundStage, and either shows the
 * limit dialog or launches ThreeDSoundTestActivity with the stage that follows. The timer is
 * cancelled in onPause and onDestroy and started again in onResume.
 */
package com.cymetra.cleaner.remove.water.eject.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;

import app.ads.AdLayoutType;
import app.ads.AdsManager;
import app.ads.PrefKey;

import app.ui.handlers.CompletedClickListener;
import app.ui.handlers.ModeCountDownTimer;
import app.ui.handlers.ResultDialogClickListener;

import bindings.ThreeDTestCompletedBinding;

import locale.LocaleHelper;


public final class ThreeDTestCompletedActivity extends AppCompatActivity {
    /**
     * Assigned once in onCreate and read through getBinding, which throws if it is still null.
     */
    public ThreeDTestCompletedBinding binding;
    public final String logTag = "3D_SOUND_TESTING_COMPLETE";
    /**
     * Starts empty and is overwritten in onCreate by the "3D_SOUND" extra, which is null when the
     * launching intent omits it.
     */
    public String soundStage = "";
    /**
     * Null until onCreate creates it, which is why every lifecycle method null-checks it before
     * use.
     */
    public ModeCountDownTimer timer;

    // Non-premium users get the limit dialog; others advance to the next 3D sound stage (one -> two -> three -> one)
    public final void startNextProcess() {
        BaseApp app = BaseApp.instance;
        // The premium flag defaults to false, so a missing preference counts as non-premium; that
        // branch shows the dialog and returns without starting any activity.
        if (!BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.IS_APP_PREMIUM, false)) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(1);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.limit_exceed_dialogue);
            // The dialog width is 90% of the screen width in pixels; for example, a
            // 1080-pixel-wide display gives 972, truncated to an int.
            final int i2 = (int) (getResources().getDisplayMetrics().widthPixels * 0.9d);
            dialog.setCancelable(false);
            // getWindow is fetched again and null-checked before each setting, so a dialog without
            // a window skips that setting instead of failing.
            Window window = dialog.getWindow();
            if (window != null) {
                window.addFlags(1024);
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawableResource(17170445);
            }
            Window window3 = dialog.getWindow();
            if (window3 != null) {
                window3.setLayout(i2, -2);
            }
            Window window4 = dialog.getWindow();
            if (window4 != null) {
                window4.addFlags(67108864);
            }
            ((CardView) dialog.findViewById(R.id.get_premium)).setOnClickListener(new ResultDialogClickListener(dialog, this, 0));
            ((TextView) dialog.findViewById(R.id.not_now)).setOnClickListener(new ResultDialogClickListener(dialog, this, 1));
            // A failure in show is printed and swallowed, and both paths return, so the stage
            // switch below never runs for non-premium users.
            try {
                dialog.show();
                return;
            } catch (Exception e_1) {
                e_1.printStackTrace();
                return;
            }
        }
        // Targets the test screen; the "3D_SOUND" extra added below tells it which stage to run.
        Intent intent = new Intent(this, ThreeDSoundTestActivity.class);
        String str = this.soundStage;
        if (str != null) {
            // The hashCode switch picks a case, and the equals check inside each case confirms the
            // string, so a hash match alone never launches anything. An empty or unknown stage
            // falls through every case, and the method ends without starting an activity.
            switch (str.hashCode()) {
                case -158857528:
                    if (str.equals("3D_SOUND_one")) {
                        intent.putExtra("3D_SOUND", "3D_SOUND_two");
                        Log.d(this.logTag, "startNextCleaningProcess: " + this.soundStage + "  now passing  3D_SOUND_two");
                        startActivity(intent);
                        // Finishing here removes this screen from the back stack, so going back
                        // from the next test does not return to it.
                        finish();
                        return;
                    }
                    break;
                case -158852434:
                    if (str.equals("3D_SOUND_two")) {
                        intent.putExtra("3D_SOUND", "3D_SOUND_three");
                        Log.d(this.logTag, "startNextCleaningProcess: " + this.soundStage + "  now passing  3D_SOUND_three");
                        startActivity(intent);
                        finish();
                        return;
                    }
                    break;
                case 1961192832:
                    if (str.equals("3D_SOUND_three")) {
                        // The third stage wraps around to the first, so repeated presses cycle
                        // one, two, three, one.
                        intent.putExtra("3D_SOUND", "3D_SOUND_one");
                        Log.d(this.logTag, "startNextCleaningProcess: " + this.soundStage + "  now passing  3D_SOUND_one");
                        startActivity(intent);
                        finish();
                        return;
                    }
                    break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        BaseApp app = BaseApp.instance;
        // The theme is chosen before super.onCreate and before inflation so that the inflated
        // views use the dark or light style.
        if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.ENABLE_DARK_MODE, false)) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }
        // The locale is applied to the base context before the layout is inflated, so the inflated
        // text uses that locale.
        new LocaleHelper(4).applyLocale(getBaseContext());
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_three_dtest_completed, null, false);
        // i2 always holds the ID currently being looked up, so if a lookup returns null, the
        // exception at the end names exactly that view.
        int i2 = R.id.ad_frame;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_frame);
        if (frameLayout != null) {
            i2 = R.id.back;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back);
            if (imageView != null) {
                i2 = R.id.constraintLayout3;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout3);
                if (constraintLayout != null) {
                    i2 = R.id.home;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.home);
                    if (linearLayout != null) {
                        i2 = R.id.linearLayout9;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout9);
                        if (constraintLayout2 != null) {
                            i2 = R.id.lottieAnimationView4;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieAnimationView4);
                            if (lottieAnimationView != null) {
                                i2 = R.id.shimmer_layout;
                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimmer_layout);
                                if (shimmerFrameLayout != null) {
                                    i2 = R.id.start_now;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.start_now);
                                    if (textView != null) {
                                        i2 = R.id.testAnotherSound;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.testAnotherSound);
                                        if (linearLayout2 != null) {
                                            i2 = R.id.textView21;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView21);
                                            if (textView2 != null) {
                                                i2 = R.id.timer_tv;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timer_tv);
                                                if (textView3 != null) {
                                                    // Reached only after all eleven child lookups have
                                                    // returned non-null; the root and those views are
                                                    // passed in the same order as the lookups, followed
                                                    // by the constant 3.
                                                    this.binding = new ThreeDTestCompletedBinding((ConstraintLayout) inflate, frameLayout, imageView, constraintLayout, linearLayout, constraintLayout2, lottieAnimationView, shimmerFrameLayout, textView, linearLayout2, textView2, textView3, 3);
                                                    ThreeDTestCompletedBinding completedBinding = getBinding();
                                                    ConstraintLayout rootView;
                                                    switch (completedBinding.layoutType) {
                                                        case 2:
                                                            rootView = (ConstraintLayout) completedBinding.rootView;
                                                            break;
                                                        default:
                                                            rootView = (ConstraintLayout) completedBinding.rootView;
                                                            break;
                                                    }
                                                    // setContentView must come after the binding exists,
                                                    // because every later step reaches views through
                                                    // getBinding.
                                                    setContentView(rootView);
                                                    AdsManager instance = AdsManager.getInstance();
                                                    FrameLayout frameLayout2 = (FrameLayout) getBinding().adFrame;
                                                    AdLayoutType adLayoutType = AdLayoutType.NO_MEDIA_MEDIUM;
                                                    String adUnit = getString(R.string.ADMOD_NATIVE);
                                                    getBinding();
                                                    // Fills adFrame with a native ad, using the medium
                                                    // no-media layout and the unit ID from string
                                                    // resources.
                                                    instance.loadNativeAd(this, frameLayout2, adLayoutType, adUnit);
                                                    // This value drives startNextProcess later; it is
                                                    // null if the extra was not supplied.
                                                    this.soundStage = getIntent().getStringExtra("3D_SOUND");
                                                    Log.d(this.logTag, "onCreate: " + this.soundStage);
                                                    this.timer = new ModeCountDownTimer(this, 2);
                                                    // onResume runs right after onCreate and calls start
                                                    // on this same timer again.
                                                    this.timer.start();
                                                    ((TextView) getBinding().startNowButton).setOnClickListener(new CompletedClickListener(this, 0));
                                                    ((LinearLayout) getBinding().testAnotherButton).setOnClickListener(new CompletedClickListener(this, 1));
                                                    ((LinearLayout) getBinding().homeButton).setOnClickListener(new CompletedClickListener(this, 2));
                                                    ((ImageView) getBinding().backButton).setOnClickListener(new CompletedClickListener(this, 3));
                                                    // The interstitial request is the last step, after
                                                    // the content, ad frame and click listeners are set
                                                    // up.
                                                    BaseApp.showInterstitialAd(this);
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
        // Reached only when one of the nested lookups failed; getResourceName turns the stored ID
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onDestroy() {
        // Cancelling before super.onDestroy keeps the timer from firing on a destroyed activity.
        ModeCountDownTimer modeCountDownTimer = this.timer;
        if (modeCountDownTimer != null) {
            modeCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Any exception from cancel is swallowed, so pausing always completes after super.onPause.
        try {
            ModeCountDownTimer modeCountDownTimer = this.timer;
            if (modeCountDownTimer != null) {
                modeCountDownTimer.cancel();
            }
        } catch (Exception e_1) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restarts the timer that onPause cancelled; it is null only if onCreate threw before
        // creating it.
        ModeCountDownTimer modeCountDownTimer = this.timer;
        if (modeCountDownTimer != null) {
            modeCountDownTimer.start();
        }
    }

    /**
     * Returns the binding, or throws IllegalStateException when called before onCreate has
     * assigned it.
     */
    public final ThreeDTestCompletedBinding getBinding() {
        ThreeDTestCompletedBinding threeDTestCompletedBinding = this.binding;
        if (threeDTestCompletedBinding != null) {
            return threeDTestCompletedBinding;
        }
        throw new IllegalStateException("lateinit property binding has not been initialized");
    }
}
