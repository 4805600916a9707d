/*
 * Plays back the recording stored in the app cache as recorded_audio.mp3, while four
 * phone-position panels show the current step. onCreate sets the theme and locale, binds the
 * layout, logs an analytics event, loads a native ad, creates the MediaPlayer and shows an
 * interstitial. On API 30 and higher it adds a MediaStore audio entry and scans the cache file,
 * with mediaScanListener receiving the result. On older releases it shows a non-cancelable
 * not-supported dialog instead. playSound loads and prepares the file and retries on failure;
 * onPause, onDestroy and the back-press stop dialog pause or release the shared mediaPlayer.
 */
package com.cymetra.cleaner.remove.water.eject.ui.activities;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;

import androidx.core.content.ContextCompat;

import locale.LocaleHelper;

import databinding.PlayRecordingBinding;

import app.ads.AdLayoutType;
import app.ads.AdsManager;
import app.ads.AnalyticsHolder;
import app.ads.PrefKey;

import java.io.File;
import java.io.FileInputStream;

import app.ui.handlers.MediaScanListener;
import app.ui.handlers.PlaybackClickListener;
import app.ui.handlers.PlaybackDialogClickListener;
import app.ui.handlers.PlayRecordingPreparedListener;

import kotlin.jvm.internal.Intrinsics;


public final class PlayRecordingActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE;
    public PlayRecordingBinding binding;
    /**
     * Reached through getMediaPlayer, which throws while this is null. onDestroy stops the player
     * if it is playing and then releases it.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Incremented at the start of every playSound call and compared with 20 after a failed
     * attempt; as a Java int field it starts at 0.
     */
    public int retryCount;
    public final String logTag = "Play_Recording_Activity";
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity. onDestroy removes every callback and message still queued on it.
     */
    public final Handler handler = new Handler();

    /**
     * Passed to MediaScannerConnection.scanFile in onCreate as the scan completion callback. It is
     * created with the activity, so it already exists when onCreate runs.
     */
    public final MediaScanListener mediaScanListener = new MediaScanListener(this, 0);

    static {
        DEFAULT_VALUE = 0;
    }

    public PlayRecordingActivity() {
        new MediaScanListener(this, 1);
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException naming "binding" if
     * onCreate has not assigned it yet. Every view access in this class goes through this method,
     * including the ones in updateAnimation.
     */
    public final PlayRecordingBinding getBinding() {
        PlayRecordingBinding playRecordingBinding = this.binding;
        if (playRecordingBinding != null) {
            return playRecordingBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // Shows only the phone position that matches the given step
    public static final void updateAnimation(PlayRecordingActivity playRecordingActivity, int i3) {
        // Only the steps 1, 15, 30 and 45 change anything. Any other value, such as 20, logs
        // nothing and leaves whichever panel was last made visible on screen.
        String str = playRecordingActivity.logTag;
        if (i3 == 1) {
            Log.d(str, "updateAnim: Anim1 " + i3);
            playRecordingActivity.getBinding().phonePosition1.setVisibility(0);
            playRecordingActivity.getBinding().phonePosition2.setVisibility(8);
            playRecordingActivity.getBinding().phonePosition3.setVisibility(8);
            playRecordingActivity.getBinding().phonePosition4.setVisibility(8);
        } else if (i3 == 15) {
            Log.d(str, "updateAnim: Anim2 " + i3);
            playRecordingActivity.getBinding().phonePosition1.setVisibility(8);
            playRecordingActivity.getBinding().phonePosition2.setVisibility(0);
            playRecordingActivity.getBinding().phonePosition3.setVisibility(8);
            playRecordingActivity.getBinding().phonePosition4.setVisibility(8);
        } else if (i3 == 30) {
            Log.d(str, "updateAnim: Anim3 " + i3);
            playRecordingActivity.getBinding().phonePosition1.setVisibility(8);
            playRecordingActivity.getBinding().phonePosition2.setVisibility(8);
            playRecordingActivity.getBinding().phonePosition3.setVisibility(0);
            playRecordingActivity.getBinding().phonePosition4.setVisibility(8);
        } else if (i3 == 45) {
            Log.d(str, "updateAnim: Anim4 " + i3);
            playRecordingActivity.getBinding().phonePosition1.setVisibility(8);
            playRecordingActivity.getBinding().phonePosition2.setVisibility(8);
            playRecordingActivity.getBinding().phonePosition3.setVisibility(8);
            playRecordingActivity.getBinding().phonePosition4.setVisibility(0);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back does not finish the activity by itself. It only pauses playback and asks for
        // confirmation through showStopDialog.
        showStopDialog();
    }

    public final void showStopDialog() {
        // Any exception while pausing is logged, and the dialog is still built and shown. This
        // includes the UninitializedPropertyAccessException that getMediaPlayer throws before the
        // player exists.
        try {
            if (getMediaPlayer().isPlaying()) {
                getMediaPlayer().pause();
            }
        } catch (Exception e3) {
            String message = "changeSoundDialogue: " + e3.getLocalizedMessage();
            Log.d(this.logTag, message);
        }
        Dialog dialog = new Dialog(this);
        // The dialog is made non-cancelable, so only its two buttons can close it.
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.three_d_sound_dialogue);
        // The dialog is 90 percent of the screen width, truncated to an int. For example, a
        // display 1080 px wide gives 0.9 × 1080 = 972 px.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        dialog.setCancelable(false);
        // Each getWindow result is null-checked separately before its flag, background or size
        // change is applied.
        Window window = dialog.getWindow();
        if (window != null) {
            window.addFlags(1024);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window3 = dialog.getWindow();
        if (window3 != null) {
            window3.setLayout(width, -2);
        }
        Window window4 = dialog.getWindow();
        if (window4 != null) {
            window4.addFlags(67108864);
        }
        ((TextView) dialog.findViewById(R.id.title)).setText(getText(R.string.are_you_sure));
        ((TextView) dialog.findViewById(R.id.description)).setText(getText(R.string.stop_process));
        ((TextView) dialog.findViewById(R.id.no_continu)).setText(getText(R.string.no));
        ((TextView) dialog.findViewById(R.id.yes_next)).setText(getText(R.string.yes));
        ((TextView) dialog.findViewById(R.id.no_continu)).setOnClickListener(new PlaybackDialogClickListener(this, dialog));
        ((TextView) dialog.findViewById(R.id.yes_next)).setOnClickListener(new PlaybackDialogClickListener(dialog, this, 1));
        // The no button's listener is built from this activity and the dialog, and the yes
        // button's from the dialog, this activity and the int 1. If show() throws, the stack trace
        // is printed and the dialog stays hidden.
        try {
            dialog.show();
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        BaseApp app = BaseApp.instance;
        // The theme is chosen before super.onCreate and before inflation so that it applies to the
        // inflated views. A preference that was never written reads as false, which gives the
        // light AppTheme.
        if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.ENABLE_DARK_MODE, false)) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }
        LocaleHelper localeHelper = new LocaleHelper(4);
        Context baseContext = getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        // The locale goes onto the base context before super.onCreate, so resources read later,
        // such as the ad unit id, come from the chosen language.
        localeHelper.applyLocale(baseContext);
        super.onCreate(bundle);
        // Inflated without a parent. i3 always holds the id of the view being looked up, so the
        // exception at the end names the first one that is missing.
        View inflate = getLayoutInflater().inflate(R.layout.activity_play_recording, null, false);
        int i3 = R.id.ad_frame;
        FrameLayout adFrameView = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_frame);
        if (adFrameView != null) {
            i3 = R.id.back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back);
            if (backButton != null) {
                i3 = R.id.constraintLayout3;
                // The three constraint layouts, the five image views, the Lottie view and
                // textView10 are only checked for presence; none of them is kept in the binding.
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout3)) != null) {
                    i3 = R.id.constraintLayout6;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout6)) != null) {
                        i3 = R.id.constraintLayout8;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout8)) != null) {
                            i3 = R.id.done;
                            TextView doneTextPlaying = (TextView) ViewBindings.findChildViewById(inflate, R.id.done);
                            if (doneTextPlaying != null) {
                                i3 = R.id.imageView14;
                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView14)) != null) {
                                    i3 = R.id.imageView15;
                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView15)) != null) {
                                        i3 = R.id.imageView16;
                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView16)) != null) {
                                            i3 = R.id.imageView17;
                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView17)) != null) {
                                                i3 = R.id.imageView18;
                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView18)) != null) {
                                                    i3 = R.id.lottieAnimationView6;
                                                    if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieAnimationView6)) != null) {
                                                        i3 = R.id.musicProgress;
                                                        ProgressBar musicProgressPlaying = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.musicProgress);
                                                        if (musicProgressPlaying != null) {
                                                            i3 = R.id.phone_position1;
                                                            ConstraintLayout phonePosition1 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.phone_position1);
                                                            if (phonePosition1 != null) {
                                                                i3 = R.id.phone_position2;
                                                                ConstraintLayout phonePosition2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.phone_position2);
                                                                if (phonePosition2 != null) {
                                                                    i3 = R.id.phone_position3;
                                                                    ConstraintLayout phonePosition3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.phone_position3);
                                                                    if (phonePosition3 != null) {
                                                                        i3 = R.id.phone_position4;
                                                                        ConstraintLayout phonePosition4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.phone_position4);
                                                                        if (phonePosition4 != null) {
                                                                            i3 = R.id.play_pause;
                                                                            ImageView playPauseButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.play_pause);
                                                                            if (playPauseButton != null) {
                                                                                i3 = R.id.playing_time;
                                                                                TextView playingTime = (TextView) ViewBindings.findChildViewById(inflate, R.id.playing_time);
                                                                                if (playingTime != null) {
                                                                                    i3 = R.id.shimmer_layout;
                                                                                    ShimmerFrameLayout shimmerAdPlaying = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimmer_layout);
                                                                                    if (shimmerAdPlaying != null) {
                                                                                        i3 = R.id.textView10;
                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView10)) != null) {
                                                                                            // The binding takes the root plus eleven views.
                                                                                            // Casting the root requires activity_play_recording
                                                                                            // to have a ConstraintLayout as its root element.
                                                                                            this.binding = new PlayRecordingBinding((ConstraintLayout) inflate, adFrameView, backButton, doneTextPlaying, musicProgressPlaying, phonePosition1, phonePosition2, phonePosition3, phonePosition4, playPauseButton, playingTime, shimmerAdPlaying);
                                                                                            setContentView(getBinding().root);

                                                                                            FirebaseAnalytics analytics = AnalyticsHolder.analytics;
                                                                                            // The same analytics instance logs this screen event
                                                                                            // and, further down, the event for whichever version
                                                                                            // branch runs.
                                                                                            analytics.logEvent("play_recording_screen", null);

                                                                                            AdsManager adsManager = AdsManager.getInstance();
                                                                                            PlayRecordingBinding adBinding = this.getBinding();
                                                                                            // The ad uses the MEDIUM_TYPE layout and the
                                                                                            // ADMOD_NATIVE_MEDIA unit id, unlike the
                                                                                            // NO_MEDIA_MEDIUM layout on the modes screen.
                                                                                            AdLayoutType layoutType = AdLayoutType.MEDIUM_TYPE;
                                                                                            String adUnitId = this.getString(R.string.ADMOD_NATIVE_MEDIA);
                                                                                            this.getBinding();
                                                                                            adsManager.loadNativeAd(this, adBinding.adFrame, layoutType, adUnitId);
                                                                                            File cacheDir = getCacheDir();
                                                                                            // StringBuilder appends the text null when
                                                                                            // getCacheDir returns null, so a path string is
                                                                                            // built either way. For example, a cache directory
                                                                                            // of /cache/app gives /cache/app/recorded_audio.mp3.
                                                                                            String recordingPath = new StringBuilder().append(
                                                                                                    cacheDir != null ? cacheDir.getAbsolutePath() : null).append(
                                                                                                    "/recorded_audio.mp3").toString();
                                                                                            // The player is created before the version branch.
                                                                                            // onPause, onDestroy and showStopDialog therefore
                                                                                            // find a player on every API level once onCreate
                                                                                            // gets past the view checks.
                                                                                            this.mediaPlayer = new MediaPlayer();
                                                                                            BaseApp.showInterstitialAd(this);
                                                                                            // SDK_INT above 29 means API 30 and higher. API 29
                                                                                            // and lower take the not-supported path, where this
                                                                                            // method does no MediaStore or scan work.
                                                                                            if (Build.VERSION.SDK_INT > 29) {

                                                                                                analytics.logEvent("play_recording_android_device>10", null);

                                                                                                ContentValues contentValues = new ContentValues();
                                                                                                // The MediaStore row is named recorded_audio with
                                                                                                // type audio/mpeg in external audio storage. The
                                                                                                // returned Uri is not kept. A failed insert is only
                                                                                                // logged, so the scan below still runs.
                                                                                                contentValues.put("_display_name", "recorded_audio");
                                                                                                contentValues.put("mime_type", "audio/mpeg");

                                                                                                try {
                                                                                                    getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
                                                                                                } catch (Exception mediaStoreException) {
                                                                                                    String mediaStoreError = "updateMediaStore: " + mediaStoreException.getLocalizedMessage();
                                                                                                    Log.d(this.logTag, mediaStoreError);
                                                                                                }
                                                                                                // The cache file is scanned as audio/mpeg. The
                                                                                                // result comes later, on mediaScanListener, and not
                                                                                                // within this method.
                                                                                                MediaScannerConnection.scanFile(this, new String[]{new File(recordingPath).getAbsolutePath()}, new String[]{"audio/mpeg"}, this.mediaScanListener);
                                                                                            } else {
                                                                                                // On older releases the user gets a short toast and,
                                                                                                // right after it, the not-supported dialog below.
                                                                                                Toast.makeText(this, "Not Support with this version....", Toast.LENGTH_SHORT).show();

                                                                                                analytics.logEvent("device_not_supported_dialogue", null);

                                                                                                Dialog dialog = new Dialog(this);
                                                                                                dialog.requestWindowFeature(1);
                                                                                                dialog.setCancelable(false);
                                                                                                dialog.setContentView(R.layout.version_not_supported_dialogue);
                                                                                                // The window is set up the same way as in
                                                                                                // showStopDialog: 90 percent of the screen width, a
                                                                                                // transparent background and the same two flags.
                                                                                                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
                                                                                                dialog.setCancelable(false);
                                                                                                Window window = dialog.getWindow();
                                                                                                if (window != null) {
                                                                                                    window.addFlags(1024);
                                                                                                }
                                                                                                Window window2 = dialog.getWindow();
                                                                                                if (window2 != null) {
                                                                                                    window2.setBackgroundDrawableResource(android.R.color.transparent);
                                                                                                }
                                                                                                Window window3 = dialog.getWindow();
                                                                                                if (window3 != null) {
                                                                                                    window3.setLayout(width, -2);
                                                                                                }
                                                                                                Window window4 = dialog.getWindow();
                                                                                                if (window4 != null) {
                                                                                                    window4.addFlags(67108864);
                                                                                                }
                                                                                                ((Button) dialog.findViewById(R.id.back_to_home)).setOnClickListener(new PlaybackDialogClickListener(dialog, this, 2));
                                                                                                // back_to_home is the only button wired here,
                                                                                                // handled by a PlaybackDialogClickListener built
                                                                                                // with the int 2. Because the dialog is
                                                                                                // non-cancelable, back presses and outside touches
                                                                                                // do not close it.
                                                                                                try {
                                                                                                    dialog.show();
                                                                                                } catch (Exception exception) {
                                                                                                    exception.printStackTrace();
                                                                                                }
                                                                                            }
                                                                                            PlayRecordingBinding clickBinding = getBinding();
                                                                                            // The click listeners are attached on both branches,
                                                                                            // after the version check. PlaybackClickListener
                                                                                            // receives 0 for play/pause, 1 for back and 2 for
                                                                                            // done.
                                                                                            clickBinding.playPauseButton.setOnClickListener(new PlaybackClickListener(this, 0));
                                                                                            clickBinding = this.getBinding();
                                                                                            clickBinding.back.setOnClickListener(new PlaybackClickListener(this, 1));
                                                                                            clickBinding = this.getBinding();
                                                                                            clickBinding.done.setOnClickListener(new PlaybackClickListener(this, 2));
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
        // Reached when any lookup above returned null. For example, if the ad frame, back button
        // and three constraint layouts were found but done was not, i3 is R.id.done and the
        // message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
    }

    // Retries itself until the recording can be opened, at most 20 attempts in all
    public final void playSound(String str) {
        String str2;
        // The counter goes up before the attempt is made, so the first call on a new activity runs
        // with retryCount 1.
        this.retryCount++;
        File file = new File(str);
        // setReadable with ownerOnly false makes the file readable by every user before it is
        // opened; the boolean result is not checked.
        file.setReadable(true, false);
        String str3 = "onCreate: " + file.exists() + " ___ " + str;
        String str4 = this.logTag;
        Log.d(str4, str3);
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            // After setDataSource returns, the player keeps its own reference to the descriptor,
            // so the stream can be closed straight away.
            getMediaPlayer().setDataSource(fileInputStream.getFD());
            fileInputStream.close();
            // MediaPlayer applies audio attributes only if they are set before prepare, which is
            // why this call comes first.
            getMediaPlayer().setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
            // prepare() is synchronous: it blocks the calling thread until the player is ready, or
            // it throws, which sends control to the retry below.
            getMediaPlayer().prepare();
            getMediaPlayer().setOnPreparedListener(new PlayRecordingPreparedListener(this));
        } catch (Exception e3) {
            Log.d(str4, "playSound: " + e3.getLocalizedMessage());
            // Retries right away by recursion, with no delay, on a player reset to idle so that
            // it takes a data source again. With retryCount starting at 0 this gives at most 21
            // attempts in all before logging NOT_PLAYABLE.
            getMediaPlayer().reset();
            if (this.retryCount <= 20) {
                playSound(str);
            } else {
                str2 = "playSound: NOT_PLAYABLE";
                Log.d(str4, str2);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // stop() throws on a player that never started (API 29 and lower, or a failed prepare).
        if (getMediaPlayer().isPlaying()) {
            getMediaPlayer().stop();
        }
        // Releasing frees the native player. The handler is then cleared so that no queued
        // callback runs against the destroyed activity.
        getMediaPlayer().release();
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // Any exception from pause, or from getMediaPlayer before the player exists, is only
            // logged. The icon changes to the play drawable only when pause returns normally.
            getMediaPlayer().pause();
            getBinding().playPauseButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_play));
        } catch (Exception e3) {
            String str = "onPause: " + e3.getLocalizedMessage();
            Log.d(this.logTag, str);
        }
    }

    /**
     * Returns the player, or throws UninitializedPropertyAccessException naming "mediaPlayer"
     * before onCreate has created it. The try blocks in onPause and showStopDialog rely on that
     * exception being a RuntimeException they catch.
     */
    public final MediaPlayer getMediaPlayer() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            return mediaPlayer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
        throw null;
    }
}
