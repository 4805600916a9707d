/*
 * Runs a three-track 3D sound test screen. onCreate themes and localizes the activity, binds the
 * layout, and picks a track from the "3D_SOUND" intent extra; it then highlights that track's
 * button, starts playback, loads a native ad, wires the click listeners and posts a progress
 * runnable. The MediaPlayer, the progress runnable and the Handler are shared state across
 * methods: startProgressUpdates rebuilds the runnable and completion listener once a different
 * player is in place, and onDestroy removes the runnable and releases the player. Back presses go
 * through showConfirmDialog, which pauses playback before asking the user.
 */
package com.cymetra.cleaner.remove.water.eject.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;

import app.support.IndexedRunnable;

import locale.LocaleHelper;

import databinding.ThreeDSoundTestBinding;

import app.ads.AdLayoutType;
import app.ads.AdsManager;
import app.ads.PrefKey;

import app.ui.handlers.ActionDialogClickListener;
import app.ui.handlers.MediaCompletionHandler;
import app.ui.handlers.SoundTestClickListener;
import app.ui.handlers.ThreeDSoundDialogListener;

import kotlin.jvm.internal.Intrinsics;


public final class ThreeDSoundTestActivity extends AppCompatActivity {
    /**
     * Zero used in three roles: the index of the single attribute in each TypedArray, the fallback
     * value when that attribute is unset, and the index handed to the back button's click
     * listener.
     */
    public static final int defaultSoundState = 0;

    /**
     * Set once in onCreate, after every required child view has been found; read through
     * getBinding, which throws while it is still null.
     */
    public ThreeDSoundTestBinding binding;

    /**
     * Assigned in onCreate only when the intent tag matches one of the three known values, and
     * read through getMediaPlayer, which throws while it is still null.
     */
    public MediaPlayer mediaPlayer;
    public final String logTag = "3D_SOUND_TESTING";
    /**
     * Runs progressRunnable on the thread that created the activity; the same instance is used to
     * post and to remove callbacks, so removal in onDestroy and startProgressUpdates finds the
     * posted runnable.
     */
    public final Handler handler = new Handler();
    /**
     * Replaced, not reused, whenever a new player starts, because each IndexedRunnable is built
     * with the duration of the player current at construction time.
     */
    public Runnable progressRunnable;
    /**
     * Overwritten in onCreate by the intent extra, which may be null when the extra is absent; the
     * empty initial value is only seen before that.
     */
    public String soundTag = "";
    public int pendingSoundIndex;

    /**
     * Sets the view background to the resource found under the app_bg attribute of whichever theme
     * the dark-mode preference selects right now, so a reset button matches the current theme, not
     * the one the activity started with.
     */
    public final void applyThemeBackground(TextView textView) {

        BaseApp app = BaseApp.instance;
        // The wrapper resolves attributes against the chosen style without changing the activity's
        // own theme; the preference defaults to false, giving the light AppTheme.
        Context themedContext = BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.ENABLE_DARK_MODE, false)
                ? new ContextThemeWrapper(this, R.style.AppThemeDark)
                : new ContextThemeWrapper(this, R.style.AppTheme);

        // A one-element attribute array, so the resolved value sits at index 0, which is why
        // defaultSoundState is passed as the index below.
        TypedArray attrArray = themedContext.obtainStyledAttributes(new int[]{R.attr.app_bg});
        Intrinsics.checkNotNullExpressionValue(attrArray, "obtainStyledAttributes(...)");
        textView.setBackgroundResource(attrArray.getResourceId(defaultSoundState, defaultSoundState));//here 0 is the default value returned if the attribute is not set
        // TypedArray instances are pooled, so recycle must run after the last read and the array
        // must not be touched afterwards.
        attrArray.recycle();
    }

    /**
     * Same theme lookup as applyThemeBackground but reads textFillColor as a color value; if the
     * attribute is unset the text color becomes 0, which is fully transparent.
     */
    public final void applyThemeTextColor(TextView textView) {
        BaseApp app = BaseApp.instance;
        Context themedContext = BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.ENABLE_DARK_MODE, false)
                ? new ContextThemeWrapper(this, R.style.AppThemeDark)
                : new ContextThemeWrapper(this, R.style.AppTheme);

        TypedArray attrArray = themedContext.obtainStyledAttributes(new int[]{R.attr.textFillColor});
        Intrinsics.checkNotNullExpressionValue(attrArray, "obtainStyledAttributes(...)");
        textView.setTextColor(attrArray.getColor(defaultSoundState, defaultSoundState));//here 0 is the default value returned if the attribute is not set
        attrArray.recycle();
    }

    /**
     * Pauses playback and shows a non-cancelable confirmation dialog whose wording depends on
     * soundIndex: 4 or 5 give the stop/no/yes texts, any other value gives the
     * change/continue/next texts. The dialog only ends through its two buttons.
     */
    public final void showConfirmDialog(int soundIndex) {
        // Throws if no player was created in onCreate, since getMediaPlayer rejects a null field;
        // the pause happens before the dialog appears so audio is silent while the user decides.
        getMediaPlayer().pause();

        Dialog dialogue = new Dialog(this);
        dialogue.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogue.setCancelable(false);
        dialogue.setContentView(R.layout.three_d_sound_dialogue);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Dialog width is 90 percent of the screen width in pixels, truncated by the int cast; for
        // example 1080 px gives 972 px and 1081 px gives 972.9, truncated to 972.
        int dialogWidth = (int) (screenWidth * 0.9);
        dialogue.setCancelable(false);

        // getWindow can return null, so each window change is guarded separately; setLayout must
        // follow setContentView so the width is not overridden by the layout's own size.
        Window window1 = dialogue.getWindow();
        if (window1 != null) {
            window1.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        Window window2 = dialogue.getWindow();
        if (window2 != null) {
            // A transparent window background lets the rounded or custom background of the dialog
            // layout show instead of the default dialog frame.
            window2.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window3 = dialogue.getWindow();
        if (window3 != null) {
            window3.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Window window4 = dialogue.getWindow();
        if (window4 != null) {
            window4.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Index 4 comes from onBackPressed; the other values arrive from callers outside this
        // class, which share this method for changing tracks.
        if (soundIndex == 4 || soundIndex == 5) {
            TextView title = dialogue.findViewById(R.id.title);
            title.setText(getText(R.string.stop_3d_test));


            TextView descriptionText = dialogue.findViewById(R.id.description);
            descriptionText.setText(getText(R.string.are_you_sure_stop));

            TextView noContinue = dialogue.findViewById(R.id.no_continu);
            noContinue.setText(getText(R.string.no));
            TextView yes_next = dialogue.findViewById(R.id.yes_next);
            yes_next.setText(getText(R.string.yes));
        } else {
            TextView title = dialogue.findViewById(R.id.title);
            title.setText(getText(R.string.change_3d_test));


            TextView descriptionText = dialogue.findViewById(R.id.description);
            descriptionText.setText(getText(R.string.are_you_sure_change));

            TextView noContinue = dialogue.findViewById(R.id.no_continu);
            noContinue.setText(getText(R.string.continue_));
            TextView yes_next = dialogue.findViewById(R.id.yes_next);
            yes_next.setText(getText(R.string.next));

        }

        // The buttons are looked up again after their texts are set; the same ids are used, so
        // these are the same views as above.
        TextView noButton = dialogue.findViewById(R.id.no_continu);
        // The negative button gets ActionDialogClickListener with the dialog and the fixed code 2;
        // the positive button gets the soundIndex so its listener can act on the requested track.
        noButton.setOnClickListener(new ActionDialogClickListener(this, dialogue, 2));

        TextView yesButton = dialogue.findViewById(R.id.yes_next);
        yesButton.setOnClickListener(new ThreeDSoundDialogListener(this, soundIndex, dialogue));

        // Any exception from show, such as one thrown when the activity window is no longer valid,
        // is printed rather than propagated, leaving the player paused.
        try {
            dialogue.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        BaseApp app = BaseApp.instance;
        if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.ENABLE_DARK_MODE, false)) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }


        new LocaleHelper(4).applyLocale(this.getBaseContext());
        super.onCreate(bundle);
        // Inflated without a parent, so the root is returned directly and later cast to
        // ConstraintLayout for the binding.
        View inflate = getLayoutInflater().inflate(R.layout.activity_three_dsound_test, null, false);
        // i always holds the id being checked, so when a lookup returns null the exception at the
        // end names that first missing view.
        int i = R.id.ad_frame;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_frame);
        if (frameLayout != null) {
            i = R.id.back;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back);
            if (imageView != null) {
                i = R.id.constraintLayout3;
                // Several views here are required to exist but are not passed into the binding;
                // only the ones handed to the ThreeDSoundTestBinding constructor are kept.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout3);
                if (constraintLayout != null) {
                    i = R.id.constraintLayout5;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout5);
                    if (constraintLayout2 != null) {
                        i = R.id.done;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.done);
                        if (textView != null) {
                            i = R.id.imageView13;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView13);
                            if (imageView2 != null) {
                                i = R.id.linearLayout10;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout10);
                                if (linearLayout != null) {
                                    i = R.id.linearLayout5;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout5);
                                    if (linearLayout2 != null) {
                                        i = R.id.lottieAnimationView3;
                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieAnimationView3);
                                        if (lottieAnimationView != null) {
                                            i = R.id.lottieAnimationView4;
                                            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieAnimationView4);
                                            if (lottieAnimationView2 != null) {
                                                i = R.id.lottieAnimationView5;
                                                LottieAnimationView lottieAnimationView3 = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieAnimationView5);
                                                if (lottieAnimationView3 != null) {
                                                    i = R.id.musicProgress;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.musicProgress);
                                                    if (progressBar != null) {
                                                        i = R.id.playing_time;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.playing_time);
                                                        if (textView2 != null) {
                                                            i = R.id.shimmer_layout;
                                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimmer_layout);
                                                            if (shimmerFrameLayout != null) {
                                                                i = R.id.sound1_animnation;
                                                                LottieAnimationView lottieAnimationView4 = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.sound1_animnation);
                                                                if (lottieAnimationView4 != null) {
                                                                    i = R.id.sound1_btn;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.sound1_btn);
                                                                    if (textView3 != null) {
                                                                        i = R.id.sound2_animation;
                                                                        LottieAnimationView lottieAnimationView5 = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.sound2_animation);
                                                                        if (lottieAnimationView5 != null) {
                                                                            i = R.id.sound2_btn;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.sound2_btn);
                                                                            if (textView4 != null) {
                                                                                i = R.id.sound3_animation;
                                                                                LottieAnimationView lottieAnimationView6 = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.sound3_animation);
                                                                                if (lottieAnimationView6 != null) {
                                                                                    i = R.id.sound3_btn;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.sound3_btn);
                                                                                    if (textView5 != null) {
                                                                                        i = R.id.test2_premium;
                                                                                        LottieAnimationView lottieAnimationView7 = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.test2_premium);
                                                                                        if (lottieAnimationView7 != null) {
                                                                                            i = R.id.test3_premium;
                                                                                            LottieAnimationView lottieAnimationView8 = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.test3_premium);
                                                                                            if (lottieAnimationView8 != null) {
                                                                                                this.binding = new ThreeDSoundTestBinding((ConstraintLayout) inflate, frameLayout, imageView, textView, progressBar, textView2, shimmerFrameLayout, lottieAnimationView4, textView3, lottieAnimationView5, textView4, lottieAnimationView6, textView5, lottieAnimationView7, lottieAnimationView8);
                                                                                                // The content view is the bound root, so every
                                                                                                // getBinding call below refers to views actually on
                                                                                                // screen.
                                                                                                setContentView(getBinding().rootView);


                                                                                                // Premium users see no premium badges on tests 2 and
                                                                                                // 3; GONE also removes the space they would take.
                                                                                                // Non-premium users keep the layout's default
                                                                                                // visibility.
                                                                                                boolean isPremiumUser = BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.IS_APP_PREMIUM, false);
                                                                                                if (isPremiumUser) {
                                                                                                    getBinding().test2Premium.setVisibility(View.GONE);
                                                                                                    getBinding().test3Premium.setVisibility(View.GONE);
                                                                                                }

                                                                                                // The extra may be absent, giving null, which skips
                                                                                                // track selection entirely.
                                                                                                soundTag = getIntent().getStringExtra("3D_SOUND");
                                                                                                Log.d(logTag, "onCreate: " + soundTag);
                                                                                                if (soundTag != null) {
                                                                                                    // Each branch is chosen by comparing the tag's
                                                                                                    // integer hash first and then confirmed with equals,
                                                                                                    // because different strings can share a hash; a tag
                                                                                                    // matching none of the three leaves mediaPlayer
                                                                                                    // unset.
                                                                                                    int hashCode = this.soundTag.hashCode();
                                                                                                    if (hashCode == -158857528) {
                                                                                                        if (soundTag.equals("3D_SOUND_one")) {
                                                                                                            highlightSoundOne();
                                                                                                            // MediaPlayer.create returns a player already
                                                                                                            // prepared for the raw resource, so start can be
                                                                                                            // called immediately; the null check turns a failed
                                                                                                            // create into an immediate exception.
                                                                                                            MediaPlayer player = MediaPlayer.create(this, R.raw.three_d_sound1);
                                                                                                            Intrinsics.checkNotNullExpressionValue(player, "create(...)");
                                                                                                            this.mediaPlayer = player;
                                                                                                            getMediaPlayer().start();
                                                                                                        }
                                                                                                    } else if (hashCode != -158852434) {
                                                                                                        if (hashCode == 1961192832 && soundTag.equals("3D_SOUND_three")) {
                                                                                                            highlightSoundThree();
                                                                                                            MediaPlayer player = MediaPlayer.create(this, R.raw.three_d_sound3);
                                                                                                            Intrinsics.checkNotNullExpressionValue(player, "create(...)");
                                                                                                            this.mediaPlayer = player;
                                                                                                            getMediaPlayer().start();
                                                                                                        }
                                                                                                    } else if (soundTag.equals("3D_SOUND_two")) {
                                                                                                        highlightSoundTwo();
                                                                                                        MediaPlayer player = MediaPlayer.create(this, R.raw.three_d_sound2);
                                                                                                        Intrinsics.checkNotNullExpressionValue(player, "create(...)");
                                                                                                        this.mediaPlayer = player;
                                                                                                        getMediaPlayer().start();
                                                                                                    }
                                                                                                }
                                                                                                // Reads the player through getMediaPlayer, so it
                                                                                                // relies on one of the three branches above having
                                                                                                // assigned mediaPlayer.
                                                                                                configureCompletionListener();
                                                                                                AdsManager adsManager = AdsManager.getInstance();
                                                                                                ThreeDSoundTestBinding binding2 = getBinding();
                                                                                                FrameLayout frameLayout2 = binding2.adFrame;
                                                                                                // A native ad is requested into adFrame with the
                                                                                                // NO_MEDIA_MEDIUM layout type and the unit id from
                                                                                                // the ADMOD_NATIVE string resource.
                                                                                                AdLayoutType adLayoutType = AdLayoutType.NO_MEDIA_MEDIUM;
                                                                                                String adUnitId = getString(R.string.ADMOD_NATIVE);
                                                                                                getBinding();
                                                                                                adsManager.loadNativeAd(this, frameLayout2, adLayoutType, adUnitId);

                                                                                                // One listener class serves all five controls, told
                                                                                                // apart by index: 0 for back, 1 for done, and 2, 3,
                                                                                                // 4 for the first, second and third track buttons.
                                                                                                getBinding().back.setOnClickListener(new SoundTestClickListener(this, defaultSoundState));
                                                                                                getBinding().done.setOnClickListener(new SoundTestClickListener(this, 1));
                                                                                                getBinding().sound1Btn.setOnClickListener(new SoundTestClickListener(this, 2));
                                                                                                getBinding().sound2Btn.setOnClickListener(new SoundTestClickListener(this, 3));
                                                                                                getBinding().sound3Btn.setOnClickListener(new SoundTestClickListener(this, 4));


                                                                                                // The runnable receives the current player's
                                                                                                // duration, the fixed value 4 and the activity;
                                                                                                // posting with zero delay queues its first run right
                                                                                                // after onCreate returns.
                                                                                                this.progressRunnable = new IndexedRunnable(getMediaPlayer().getDuration(), 4, this);
                                                                                                handler.postDelayed(this.progressRunnable, 0);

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
        // Reached only when a lookup above returned null; getResourceName turns the last id stored
        // in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        Handler handler2 = this.handler;
        Runnable runnable = this.progressRunnable;
        // A null runnable means onCreate never reached the end; that path throws a Kotlin
        // uninitialized-property exception instead of releasing anything.
        if (runnable != null) {
            handler2.removeCallbacks(runnable);
            Log.d(logTag, "onDestroy: " + soundTag);
            MediaPlayer mediaPlayer2 = getMediaPlayer();
            // stop is only called while playing; release follows either way and frees the native
            // player, after which this instance must not be used.
            if (mediaPlayer2.isPlaying()) {
                mediaPlayer2.stop();
            }
            mediaPlayer2.release();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("runnable");
        // Unreachable because the Intrinsics call above always throws; it only satisfies the
        // compiler's check that the method cannot fall through.
        throw null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            getMediaPlayer().pause();
        } catch (Exception e) {
            Log.d(logTag, "onPause: " + e.getLocalizedMessage());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            getMediaPlayer().start();
        } catch (Exception e) {
            // Failures here are logged under the same onPause label as in onPause and otherwise
            // ignored, so a missing or invalid player does not crash the activity.
            Log.d(logTag, "onPause: " + e.getLocalizedMessage());
        }
    }


    /**
     * Marks track one as selected: its animation shows and its button turns white on btn_bg, while
     * tracks two and three get hidden animations and theme colors. Each highlight method sets all
     * three buttons, so exactly one looks selected after any call.
     */
    public final void highlightSoundOne() {
        getBinding().sound1Animnation.setVisibility(View.VISIBLE);
        getBinding().sound1Btn.setTextColor(ContextCompat.getColor(this, R.color.white));
        getBinding().sound1Btn.setBackgroundResource(R.drawable.btn_bg);


        // INVISIBLE keeps the animation's layout space, so switching the highlighted track does
        // not shift the buttons.
        getBinding().sound2Animation.setVisibility(View.INVISIBLE);
        TextView textView = getBinding().sound2Btn;
        Intrinsics.checkNotNullExpressionValue(textView, "sound2Btn");
        applyThemeTextColor(textView);
        TextView textView1 = getBinding().sound2Btn;
        Intrinsics.checkNotNullExpressionValue(textView1, "sound2Btn");
        applyThemeBackground(textView1);

        getBinding().sound3Animation.setVisibility(View.INVISIBLE);
        TextView sound3Text = getBinding().sound3Btn;
        Intrinsics.checkNotNullExpressionValue(sound3Text, "sound3Btn");
        applyThemeTextColor(sound3Text);
        TextView sound3Background = getBinding().sound3Btn;
        Intrinsics.checkNotNullExpressionValue(sound3Background, "sound3Btn");
        applyThemeBackground(sound3Background);
    }


    /**
     * Same pattern as highlightSoundOne with track two selected and tracks one and three reset to
     * the current theme's colors and background.
     */
    public final void highlightSoundTwo() {
        getBinding().sound2Animation.setVisibility(View.VISIBLE);
        getBinding().sound2Btn.setTextColor(ContextCompat.getColor(this, R.color.white));
        getBinding().sound2Btn.setBackgroundResource(R.drawable.btn_bg);

        getBinding().sound1Animnation.setVisibility(View.INVISIBLE);
        TextView textView = getBinding().sound1Btn;
        Intrinsics.checkNotNullExpressionValue(textView, "sound1Btn");
        applyThemeTextColor(textView);
        TextView textView4 = getBinding().sound1Btn;
        Intrinsics.checkNotNullExpressionValue(textView4, "sound1Btn");
        applyThemeBackground(textView4);

        getBinding().sound3Animation.setVisibility(View.INVISIBLE);
        TextView sound3Text = getBinding().sound3Btn;
        Intrinsics.checkNotNullExpressionValue(sound3Text, "sound3Btn");
        applyThemeTextColor(sound3Text);
        TextView sound3Background = getBinding().sound3Btn;
        Intrinsics.checkNotNullExpressionValue(sound3Background, "sound3Btn");
        applyThemeBackground(sound3Background);
    }


    /**
     * Same pattern with track three selected; tracks one and two are reset through the theme
     * helpers, which read the dark-mode preference on each call.
     */
    public final void highlightSoundThree() {
        getBinding().sound3Animation.setVisibility(View.VISIBLE);
        getBinding().sound3Btn.setTextColor(ContextCompat.getColor(this, R.color.white));
        getBinding().sound3Btn.setBackgroundResource(R.drawable.btn_bg);


        getBinding().sound2Animation.setVisibility(View.INVISIBLE);
        TextView textView = getBinding().sound2Btn;
        Intrinsics.checkNotNullExpressionValue(textView, "sound2Btn");
        applyThemeTextColor(textView);
        TextView textView2 = getBinding().sound2Btn;
        Intrinsics.checkNotNullExpressionValue(textView2, "sound2Btn");
        applyThemeBackground(textView2);

        getBinding().sound1Animnation.setVisibility(View.INVISIBLE);
        TextView textView3 = getBinding().sound1Btn;
        Intrinsics.checkNotNullExpressionValue(textView3, "sound1Btn");
        applyThemeTextColor(textView3);
        TextView textView4 = getBinding().sound1Btn;
        Intrinsics.checkNotNullExpressionValue(textView4, "sound1Btn");
        applyThemeBackground(textView4);
    }


    @Override
    public final void onBackPressed() {
        showConfirmDialog(4);
    }


    /**
     * Throws Kotlin's UninitializedPropertyAccessException while the binding is null, which only
     * holds before onCreate finishes binding the views.
     */
    public final ThreeDSoundTestBinding getBinding() {
        ThreeDSoundTestBinding binding2 = this.binding;
        if (binding2 != null) {
            return binding2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


    /**
     * Throws the same uninitialized exception when no player was created, for example when the
     * intent tag matched none of the three tracks.
     */
    public final MediaPlayer getMediaPlayer() {
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            return player;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
        throw null;
    }


    /**
     * A completion listener belongs to one MediaPlayer instance, so this must be called again for
     * every new player; the handler is given the activity and code 0.
     */
    public final void configureCompletionListener() {
        getMediaPlayer().setOnCompletionListener(new MediaCompletionHandler(this, 0));
    }

    /**
     * Used after the dialog swapped in a new player: the old progress runnable is dropped, and the
     * new player gets the completion listener and a runnable with its own duration.
     */
    public final void startProgressUpdates() {
        // The old runnable is removed before being replaced so it stops running with the previous
        // player's duration.
        handler.removeCallbacks(this.progressRunnable);
        configureCompletionListener();
        // Built from the new player's duration and posted with no delay, mirroring the setup at
        // the end of onCreate.
        this.progressRunnable = new IndexedRunnable(getMediaPlayer().getDuration(), 4, this);
        handler.postDelayed(this.progressRunnable, 0);
    }


}
