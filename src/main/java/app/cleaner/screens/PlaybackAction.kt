/*
 * Runs a deferred action for ManualCleanerFragment as a plain function value, chosen by the mode
 * code. Mode 0 stops the audio track, shows an interstitial ad, counts a session and navigates to
 * the speaker screen. Any other mode resumes playback and switches the control to its pause label
 * and icon.
 */
package app.cleaner.screens

import com.cymetra.cleaner.remove.water.eject.BaseApp
import com.cymetra.cleaner.remove.water.eject.R
import com.cymetra.cleaner.remove.water.eject.ui.activities.MainActivity
import androidx.core.content.ContextCompat

class PlaybackAction(private val fragment: ManualCleanerFragment, private val mode: Int) : () -> Unit {
    override fun invoke() {
        performAction()
    }

    fun performAction()
    {

        when (mode) {
            0 -> {
                // Exceptions are swallowed, so a failing step skips only the steps after it in
                // this branch.
                try {
                    // With a null track, ?. skips the stop while the rest of the branch still
                    // runs.
                    fragment.audioTrack?.stop()
                    BaseApp.showInterstitialAd(fragment.requireActivity())
                    BaseApp.sessionCount++
                    val mainActivity = fragment.requireActivity() as MainActivity
                    mainActivity.navigateTo("NAV_SPEAKER")

                } catch (e: Exception) {
                }
            }

            else -> {
                try {
                    fragment.audioTrack?.play()
                    fragment.binding?.pausePlayTextView?.text = fragment.getString(R.string.pause)
                    fragment.binding?.playingStatusIcon?.setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_pause
                        )
                    )
                    // Set last, so isPlaying stays unchanged if any earlier step throws.
                    fragment.isPlaying = true
                } catch (e: Exception) {
                }
            }
        }

    }
}
