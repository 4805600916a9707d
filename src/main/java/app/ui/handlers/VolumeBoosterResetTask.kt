/*
 * Waits half a second. Then, if pendingIndex is 109 or more and the boost preference is false or
 * absent, it zeroes the gauge, progress bar and pendingIndex, sets system volume 10 and gain 100,
 * turns loudness off and hides the boost buttons.
 */
package app.ui.handlers

import com.cymetra.cleaner.remove.water.eject.ui.activities.VolumeBoosterActivity
import app.ads.PrefKey
import com.cymetra.cleaner.remove.water.eject.BaseApp
import kotlinx.coroutines.delay

suspend fun runVolumeBoosterResetTask(activity: VolumeBoosterActivity) {
    delay(500)

    // Without the 250% boost unlocked, a boost past the free limit falls back to defaults.
    if (activity.pendingIndex >= 109 && !BaseApp.instance.getPreferenceManager()
            .readBoolean(PrefKey.IS_BOOST_250, false)
    ) {

        activity.binding.boostGauge.setLevel(0)
        activity.pendingIndex = 0
        activity.binding.boostProgressBar.progress = 0f
        activity.setSystemVolume(10)
        activity.setLoudnessEnabled(false)
        activity.applyTargetGain(100)
        activity.hideBoostButtons()
    }
}
