/*
 * Dispatches every button on VolumeBoosterActivity through one click listener keyed by an action
 * code. The codes cover back, next and previous track, a remove-ads purchase, play/pause, a
 * permission-checked play and five boost levels. Each boost code sets the gauge, progress bar,
 * system volume, loudness and a target gain together on the activity. The three highest levels
 * need the IS_BOOST_250 preference; without it they reset to a low setting and open
 * PremiumProActivity.
 */
package app.ui.handlers;

import android.content.Intent;
import android.media.AudioManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumProActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.VolumeBoosterActivity;

import app.ads.BillingManager;
import app.ads.PrefKey;
import kotlin.jvm.internal.Intrinsics;
import model.SongItem;

public final class VolumeBoosterClickListener implements View.OnClickListener {
    public final int action;
    public final VolumeBoosterActivity activity;

    public VolumeBoosterClickListener(VolumeBoosterActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        VolumeBoosterActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = VolumeBoosterActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            case 1:
                int i2 = VolumeBoosterActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.playNextSong();
                break;
            case 2:
                int i3 = VolumeBoosterActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Previous track works only while isPlaying is set and songIndex is above 0, and
                // at index 0 the click does nothing rather than wrapping around. For example,
                // songIndex 3 becomes 2, and the song at index 2 is played with its title shown.
                if (activity.isPlaying) {
                    int i4 = activity.songIndex;
                    if (i4 != 0) {
                        activity.songIndex = i4 - 1;
                        SongItem songItem = activity.playSong.get(activity.songIndex);
                        Intrinsics.checkNotNullExpressionValue(songItem, "get(...)");
                        SongItem songItem2 = songItem;
                        activity.playMusic(songItem2.path);
                        activity.showTrackInfo(songItem2.title);
                        Log.d("FROM_MAIN_ACTIVITY", "nextSong: " + songItem2);
                        break;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                int i5 = VolumeBoosterActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Toast.makeText(activity, activity.getString(R.string.please_wait), 0).show();
                // An unset repository throws an uninitialized-property exception naming
                // billingManagerV5 after the please-wait toast has already appeared.
                BillingManager billingManager = activity.repository;
                if (billingManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingManagerV5");
                    throw null;
                }
                billingManager.launchInAppPurchase(activity, "remove_ads");
                break;
            case 4:
                int i6 = VolumeBoosterActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The activity flag isPlaying gates the toggle. When it is set, the MediaPlayer's
                // own state decides between pause and resume, and the icon is refreshed either
                // way; when it is clear, the click takes the permission path.
                if (activity.isPlaying) {
                    if (activity.getMediaPlayer().isPlaying()) {
                        activity.getMediaPlayer().pause();
                    } else {
                        activity.getMediaPlayer().start();
                    }
                    activity.updatePlayIcon();
                    break;
                } else {
                    activity.singlePermission = true;
                    // Clearing showLoading before the permission check lets the loading dialog be
                    // shown again for this new attempt.
                    activity.showLoading = false;
                    activity.checkPermissionsAndPlay();
                    break;
                }
            case 5:
                int i7 = VolumeBoosterActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike code 4, this path leaves showLoading unchanged before checking
                // permissions.
                activity.singlePermission = true;
                activity.checkPermissionsAndPlay();
                break;
            case 6:
                int i8 = VolumeBoosterActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Every boost level follows one pattern: hide all level bars, show the chosen one,
                // move the gauge and progress bar, then apply volume, loudness and gain. Here
                // gauge, progress and pendingIndex are 30, system volume is 60 and target gain is
                // 1000.
                activity.hideBoostButtons();
                activity.getBinding().btn50PercentBar.setVisibility(0);
                activity.pendingIndex = 30;
                activity.getBinding().boostGauge.setLevel(30);
                activity.getBinding().boostProgressBar.setProgress(30 * 1.0f);
                // Only codes 6 and 7 call countAndShowAd and set pendingIndex; the levels gated by
                // IS_BOOST_250 skip both.
                activity.countAndShowAd();
                activity.setSystemVolume(60);
                activity.setLoudnessEnabled(true);
                activity.applyTargetGain(1000);
                break;
            case 7:
                int i9 = VolumeBoosterActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.hideBoostButtons();
                activity.getBinding().btn100PercentBar.setVisibility(0);
                // Unlike code 6, the gauge moves through moveToLevel(..., true) instead of
                // setLevel, and pendingIndex is set after it. Gauge, progress and pendingIndex are
                // 99, with system volume 85 and gain 2800.
                activity.getBinding().boostGauge.moveToLevel(99, true);
                activity.pendingIndex = 99;
                activity.getBinding().boostProgressBar.setProgress(99 * 1.0f);
                activity.countAndShowAd();
                activity.setSystemVolume(85);
                activity.setLoudnessEnabled(true);
                activity.applyTargetGain(2800);
                break;
            case 8:
                int i10 = VolumeBoosterActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BaseApp baseApp = BaseApp.instance;
                // Higher boost levels are only available once the boost upgrade is unlocked
                if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.IS_BOOST_250, false)) {
                    activity.hideBoostButtons();
                    activity.getBinding().btn150PercentBar.setVisibility(0);
                    // Gauge and progress differ at this level: the gauge goes to 162 while the
                    // progress bar gets 160, followed by gain 5000 and system volume 100.
                    activity.getBinding().boostGauge.moveToLevel(162, true);
                    activity.getBinding().boostProgressBar.setProgress(160 * 1.0f);
                    activity.setLoudnessEnabled(true);
                    activity.applyTargetGain(5000);
                    activity.setSystemVolume(100);
                } else {
                    // The locked fallback, shared by codes 8, 9 and the default, resets gauge and
                    // progress to 0, drops system volume to 30, applies gain 100 and opens
                    // PremiumProActivity. A locked tap therefore leaves the boost at its lowest
                    // setting.
                    activity.getBinding().boostGauge.setLevel(0);
                    activity.getBinding().boostProgressBar.setProgress(0 * 1.0f);
                    activity.setSystemVolume(30);
                    activity.setLoudnessEnabled(true);
                    activity.applyTargetGain(100);
                    activity.hideBoostButtons();
                    activity.startActivity(new Intent(activity, PremiumProActivity.class));
                    break;
                }
                break;
            case 9:
                int i11 = VolumeBoosterActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BaseApp baseApp2 = BaseApp.instance;
                // Same check as code 8; when unlocked, gauge and progress go to 200, with gain
                // 7500 and volume 100.
                if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.IS_BOOST_250, false)) {
                    activity.hideBoostButtons();
                    activity.getBinding().btn200PercentBar.setVisibility(0);
                    activity.getBinding().boostGauge.moveToLevel(200, true);
                    activity.getBinding().boostProgressBar.setProgress(200 * 1.0f);
                    activity.setLoudnessEnabled(true);
                    activity.applyTargetGain(7500);
                    activity.setSystemVolume(100);
                } else {
                    activity.getBinding().boostGauge.setLevel(0);
                    activity.getBinding().boostProgressBar.setProgress(0 * 1.0f);
                    activity.setSystemVolume(30);
                    activity.setLoudnessEnabled(true);
                    activity.applyTargetGain(100);
                    activity.hideBoostButtons();
                    activity.startActivity(new Intent(activity, PremiumProActivity.class));
                    break;
                }
                break;

            // Any code other than 0 to 9 reaches the top level, so a new button needs its own case
            // above this default.
            default:
                int ixx = VolumeBoosterActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BaseApp baseApp3 = BaseApp.instance;
                if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.IS_BOOST_250, false)) {
                    activity.hideBoostButtons();
                    activity.getBinding().btn250PercentBar.setVisibility(0);
                    // A null audioManager throws an uninitialized-property exception after the
                    // level bar has already been made visible.
                    AudioManager audioManager = activity.audioManager;
                    if (audioManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                        throw null;
                    }
                    if (audioManager != null) {
                        // Stream 3 is AudioManager.STREAM_MUSIC. It is set to its maximum with
                        // flags 0, so no system volume UI appears, before setSystemVolume(100)
                        // runs below.
                        audioManager.setStreamVolume(3, audioManager.getStreamMaxVolume(3), 0);
                        activity.getBinding().boostGauge.moveToLevel(269, true);
                        activity.getBinding().boostProgressBar.setProgress(269 * 1.0f);
                        // The CHANGE_BOOST broadcast carries boostPercent 2.0f for any receiver
                        // registered for that action, and only this level sends it.
                        Intent intent = new Intent("CHANGE_BOOST");
                        intent.putExtra("boostPercent", 2.0f);
                        activity.sendBroadcast(intent);
                        activity.setLoudnessEnabled(true);
                        activity.applyTargetGain(10000);
                        activity.setSystemVolume(100);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                        throw null;
                    }
                } else {
                    activity.getBinding().boostGauge.setLevel(0);
                    activity.getBinding().boostProgressBar.setProgress(0 * 1.0f);
                    activity.setSystemVolume(30);
                    activity.setLoudnessEnabled(true);
                    activity.applyTargetGain(100);
                    activity.hideBoostButtons();
                    activity.startActivity(new Intent(activity, PremiumProActivity.class));
                    break;
                }
                break;
        }
    }
}
