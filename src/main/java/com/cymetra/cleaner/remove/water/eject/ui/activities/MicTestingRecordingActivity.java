/*
 * Runs a timed microphone recording screen with a confirmation step before leaving. onCreate
 * applies the theme and locale, checks that every required view exists, builds the binding, logs
 * an analytics event, loads a native ad and wires the exit control. Each onResume asks for
 * RECORD_AUDIO, with a MicRecorderHelper built on this activity as the callback. startCountdown
 * sizes the progress bar and starts a ModeCountDownTimer that shares this activity's duration and
 * interval. onPause clears pending handler work and the isResumed flag. onDestroy cancels the
 * timer, stops the recorder if isRecording is set, and releases it. Back presses never leave
 * directly; they open a yes/no dialog.
 */
package com.cymetra.cleaner.remove.water.eject.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import app.support.LazyInitializer;
import app.ui.handlers.CloseClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;

import binding.ActivityMicTestingRecordingBinding;

import app.ads.AdLayoutType;
import app.ads.AdsManager;
import app.ads.AnalyticsHolder;
import app.ads.PrefKey;
import kotlin.LazyKt;

import permissions.PermissionUtils;

import app.ui.handlers.ActionDialogClickListener;
import app.ui.handlers.ModeCountDownTimer;
import app.ui.handlers.MicRecorderHelper;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import locale.LocaleHelper;


public final class MicTestingRecordingActivity extends AppCompatActivity {
    /**
     * Set once in onCreate; read through getBinding, which throws if it is read before that.
     */
    public ActivityMicTestingRecordingBinding binding;
    /**
     * Bound to the main looper, so posted work runs on the UI thread; onPause and onDestroy drop
     * everything queued on it by passing a null token.
     */
    public final Handler handler;
    /**
     * Guards the stop() call in onDestroy; it is cleared there once the recorder has been
     * released.
     */
    public boolean isRecording;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Log tag used by the teardown error path in onDestroy.
     */
    public final String tag = "MIC_TESTING";
    /**
     * True between onResume and onPause; it starts true because the first onResume follows
     * construction.
     */
    public boolean isResumed = true;
    // Initialize MediaRecorder instance
    public final MediaRecorder recorder = new MediaRecorder();
    /**
     * Used as both the progress bar's max and the timer's length, so one millisecond equals one
     * bar unit: 15000 ms gives a bar range of 0 to 15000.
     */
    public final long recordingDuration = 15000L; // 15 seconds recording
    /**
     * With the 15000 ms duration, this gives 15 one-second intervals.
     */
    public final long tickInterval = 1000L;
    public final double threshold = 0.00002;
    /**
     * Null until startCountdown runs; onDestroy checks for null before cancelling.
     */
    public CountDownTimer timer;
    /**
     * A Kotlin lazy: its initializer, given this activity, runs on the first read of the value,
     * not when the activity is constructed.
     */
    public final Lazy lazyProperty;

    public MicTestingRecordingActivity() {
        // Created here rather than at the field so that the main-looper handler exists before any
        // lifecycle callback can post to it or clear it.
        this.handler = new Handler(Looper.getMainLooper());
        this.lazyProperty = LazyKt.lazy(new LazyInitializer(this, 6));
    }

    /**
     * Reuses the three_d_sound_dialogue layout and overwrites its title, description and button
     * texts with the stop-confirmation strings. The "no" button gets a CloseClickListener that
     * holds the dialog, and the "yes" button gets an ActionDialogClickListener that holds the
     * dialog and this activity. Because the dialog is not cancelable, back presses and outside
     * touches do not dismiss it.
     */
    public final void showStopDialog() {
        Dialog dialogue = new Dialog(this);
        // Window features must be requested before setContentView; Android rejects a feature
        // request once content has been added.
        dialogue.requestWindowFeature(1);
        dialogue.setCancelable(false);
        dialogue.setContentView(R.layout.three_d_sound_dialogue);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The int cast truncates: a 1080 px wide screen gives 972.0, so the width is 972 px, and a
        // 1081 px screen gives 972.9, which becomes 972.
        int desiredWidth = (int) (screenWidth * 0.9);
        dialogue.setCancelable(false);

        Window window;
        // getWindow can return null, so each window change is guarded on its own.
        if ((window = dialogue.getWindow()) != null) {
            window.addFlags(1024);
        }

        if ((window = dialogue.getWindow()) != null) {
            // A transparent window background lets only the layout's own drawing show, without the
            // default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        if ((window = dialogue.getWindow()) != null) {
            // Applies the 90% width computed above (e.g. 972 px) and passes -2 as the height.
            window.setLayout(desiredWidth, -2);
        }

        if ((window = dialogue.getWindow()) != null) {
            window.addFlags(67108864);
        }

        ((TextView) dialogue.findViewById(R.id.title)).setText(getText(R.string.are_you_sure));
        ((TextView) dialogue.findViewById(R.id.description)).setText(getText(R.string.stop_process));
        ((TextView) dialogue.findViewById(R.id.no_continu)).setText(getText(R.string.no));
        ((TextView) dialogue.findViewById(R.id.yes_next)).setText(getText(R.string.yes));

        ((TextView) dialogue.findViewById(R.id.no_continu)).setOnClickListener(
                new CloseClickListener(dialogue, 2)
        );
        ((TextView) dialogue.findViewById(R.id.yes_next)).setOnClickListener(
                new ActionDialogClickListener(dialogue, this)
        );

        // If show() throws, the stack trace is printed and the method returns with no dialog on
        // screen, so the back press has no visible effect.
        try {
            dialogue.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The bar's max is set before the timer exists, so the first tick already has the 0 to 15000
     * range. Each call stores a new timer in the field, and onDestroy cancels only the timer the
     * field holds at that time.
     */
    public final void startCountdown() {
        getBinding().progressBar.setMax((int) this.recordingDuration);

        // Receives this activity along with the same duration and tick interval that sized the
        // bar.
        this.timer = new ModeCountDownTimer(
                this,
                this.recordingDuration,
                this.tickInterval
        );
        // The countdown begins only here; building the timer alone does not start it.
        this.timer.start();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        BaseApp app = BaseApp.instance;
        // A missing preference reads as false, giving the light theme; the theme is set before
        // super.onCreate and inflation so that views use it.
        if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.ENABLE_DARK_MODE, false)) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }

        // Locale is applied to the base context before super.onCreate so that later string
        // lookups, including the dialog texts, use it.
        LocaleHelper localeHelper = new LocaleHelper(4);
        Context baseContext = getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        localeHelper.applyLocale(baseContext);
        super.onCreate(bundle);

        View inflate = getLayoutInflater().inflate(R.layout.activity_mic_testing_recording, null, false);
        // i follows the lookup in progress; when a lookup returns null, control drops past every
        // nested if to the throw below, with i naming that view, e.g. a missing pb_stereo leaves i
        // at R.id.pb_stereo.
        int i = R.id.ad_frame;
        FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_frame);

        if (adFrame != null) {
            i = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout6);
            if (constraintLayout6 != null) {
                i = R.id.constraintLayout7;
                ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout7);

                if (constraintLayout7 != null) {
                    i = R.id.constraintLayout8;
                    ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout8);
                    if (constraintLayout8 != null) {
                        i = R.id.exit;
                        TextView exitText = (TextView) ViewBindings.findChildViewById(inflate, R.id.exit);
                        if (exitText != null) {
                            i = R.id.hint_text;
                            TextView hintText = (TextView) ViewBindings.findChildViewById(inflate, R.id.hint_text);

                            if (hintText != null) {
                                i = R.id.imageView14;
                                ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView14);
                                if (imageView14 != null) {
                                    i = R.id.imageView15;
                                    ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView15);

                                    if (imageView15 != null) {
                                        i = R.id.imageView16;
                                        ImageView imageView16 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView16);
                                        if (imageView16 != null) {
                                            i = R.id.imageView17;
                                            ImageView imageView17 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView17);
                                            if (imageView17 != null) {
                                                i = R.id.imageView18;
                                                ImageView imageView18 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView18);
                                                if (imageView18 != null) {
                                                    i = R.id.lottieAnimationView6;
                                                    LottieAnimationView lottieAnimationView6 = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieAnimationView6);
                                                    if (lottieAnimationView6 != null) {
                                                        i = R.id.lottieAnimationView7;
                                                        LottieAnimationView lottieAnimationView7 = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieAnimationView7);
                                                        if (lottieAnimationView7 != null) {
                                                            i = R.id.micSide1;
                                                            TextView micSide1 = (TextView) ViewBindings.findChildViewById(inflate, R.id.micSide1);
                                                            if (micSide1 != null) {
                                                                i = R.id.musicProgress;
                                                                ProgressBar musicProgress = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.musicProgress);
                                                                if (musicProgress != null) {
                                                                    i = R.id.pb_mono;
                                                                    ProgressBar pbMono = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.pb_mono);
                                                                    if (pbMono != null) {
                                                                        i = R.id.pb_stereo;
                                                                        ProgressBar pbStereo = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.pb_stereo);
                                                                        if (pbStereo != null) {
                                                                            i = R.id.phone_position1;
                                                                            ConstraintLayout phonePosition1 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.phone_position1);
                                                                            if (phonePosition1 != null) {
                                                                                i = R.id.phone_position2;
                                                                                ConstraintLayout phonePosition2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.phone_position2);
                                                                                if (phonePosition2 != null) {
                                                                                    i = R.id.phone_position3;
                                                                                    ConstraintLayout phonePosition3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.phone_position3);
                                                                                    if (phonePosition3 != null) {
                                                                                        i = R.id.phone_position4;
                                                                                        ConstraintLayout phonePosition4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.phone_position4);
                                                                                        if (phonePosition4 != null) {
                                                                                            i = R.id.playing_time;
                                                                                            TextView playingTime = (TextView) ViewBindings.findChildViewById(inflate, R.id.playing_time);

                                                                                            if (playingTime != null) {
                                                                                                i = R.id.relativeLayout2;
                                                                                                FrameLayout relativeLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.relativeLayout2);
                                                                                                if (relativeLayout2 != null) {
                                                                                                    i = R.id.shimmer_layout;
                                                                                                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimmer_layout);
                                                                                                    if (shimmerLayout != null) {
                                                                                                        i = R.id.textView10;
                                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView10);
                                                                                                        if (textView10 != null) {
                                                                                                            i = R.id.textView7;
                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView7);
                                                                                                            if (textView7 != null) {
                                                                                                                i = R.id.textView8;
                                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView8);
                                                                                                                if (textView8 != null) {
                                                                                                                    // Only some of the views found are passed to the
                                                                                                                    // binding; the others are still required, because a
                                                                                                                    // missing one stops onCreate at the throw below.
                                                                                                                    this.binding = new ActivityMicTestingRecordingBinding((ConstraintLayout) inflate, adFrame, exitText, hintText, musicProgress, pbMono, pbStereo, phonePosition1, phonePosition2, phonePosition3, phonePosition4, playingTime, relativeLayout2, shimmerLayout);

                                                                                                                    setContentView(getBinding().root);

                                                                                                                    // Logged with null parameters each time the screen
                                                                                                                    // is created, after content is set and before the ad
                                                                                                                    // request.
                                                                                                                    AnalyticsHolder.analytics.logEvent("mic_recording_screen", null);

                                                                                                                    AdsManager adsManager = AdsManager.getInstance();
                                                                                                                    ActivityMicTestingRecordingBinding binding = getBinding();
                                                                                                                    AdLayoutType adLayoutType = AdLayoutType.NO_MEDIA_MEDIUM;
                                                                                                                    String string = getString(R.string.ADMOD_NATIVE);
                                                                                                                    getBinding();
                                                                                                                    // The native ad goes into the ad_frame held by the
                                                                                                                    // binding; the string resource supplies the ad unit
                                                                                                                    // ID.
                                                                                                                    adsManager.loadNativeAd(this, binding.adFrame, adLayoutType, string);

                                                                                                                    ActivityMicTestingRecordingBinding binding3 = getBinding();
                                                                                                                    // Uses the same listener class as the dialog's "no"
                                                                                                                    // button, but built with this activity and the int 3
                                                                                                                    // instead of a dialog and 2.
                                                                                                                    CloseClickListener a2 = new CloseClickListener(this, 3);
                                                                                                                    binding3.exit.setOnClickListener(a2);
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

        // Reached only when a lookup returned null; getResourceName gives the readable name of the
        // ID held in i for the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clears queued handler work first, so nothing posted earlier runs while the activity is
        // in the background.
        this.handler.removeCallbacksAndMessages((Object) null);
        // Cleared after the queue is emptied; onResume sets it again.
        this.isResumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set before the permission request so that the callback sees the activity as resumed.
        this.isResumed = true;
        MicRecorderHelper helper = new MicRecorderHelper(this);
        // Requested on every resume, not just the first, so permission changes made while the
        // activity was away are noticed; null is passed as the third argument.
        PermissionUtils.requestPermissions(this, new String[]{"android.permission.RECORD_AUDIO"}, null, helper);
    }

    @Override
    public final void onStop() {
        // Adds nothing beyond super; the timer and recorder are released only in onDestroy.
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        // Cancelled first so that no tick can touch views or the recorder during teardown.
        if (this.timer != null) {
            this.timer.cancel();
        }
        try {
            // stop() is tried only while isRecording is true; a throw from it is swallowed so that
            // reset and release still run.
            if (this.isRecording) {
                // stop() also throws when no audio has arrived yet; the recorder is freed anyway.
                try {
                    this.recorder.stop();
                } catch (RuntimeException ignored) {
                }
            }

            // reset then release frees the recorder whether or not it was recording; if either
            // throws, the rest of the block is skipped.
            this.recorder.reset();
            this.recorder.release();
            this.isRecording = false;
            this.handler.removeCallbacksAndMessages((Object) null);
        } catch (Exception e) {
            // Any teardown failure is logged with the tag instead of being rethrown, so
            // super.onDestroy below still runs.
            String msg = "onStop: " + e.getLocalizedMessage();
            Log.d(this.tag, msg);
        }

        // Sits outside the try, so it runs whatever happened during cleanup.
        super.onDestroy();
    }

    /**
     * The Intrinsics call always throws UninitializedPropertyAccessException when binding is null,
     * so the throw null after it never runs; it only ends the method without a return value.
     */
    public final ActivityMicTestingRecordingBinding getBinding() {
        ActivityMicTestingRecordingBinding activityMicTestingRecordingBinding = this.binding;
        if (activityMicTestingRecordingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return activityMicTestingRecordingBinding;
    }

    /**
     * super is not called, so back never finishes the activity directly; leaving depends on the
     * listeners of the dialog.
     */
    @Override
    public final void onBackPressed() {
        this.showStopDialog();
    }
}
