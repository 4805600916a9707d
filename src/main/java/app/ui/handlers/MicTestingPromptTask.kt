/*
 * Drives the four-stage microphone test screen: at each chosen second it shows one prompt view,
 * hides the other three, sets the matching instruction text and calls startCountdown. The views
 * are changed without switching dispatcher, so the caller has to run this on the main thread. The
 * whole run lasts about 61 seconds, just past the one-minute finish task.
 */
package app.ui.handlers

import android.view.View
import com.cymetra.cleaner.remove.water.eject.R
import com.cymetra.cleaner.remove.water.eject.ui.activities.MicTestingRecordingActivity
import kotlinx.coroutines.delay

// Ticks once a second for 61 steps, switching the shown prompt at steps 1, 15, 30 and 45.
suspend fun runMicTestingPromptTask(activity: MicTestingRecordingActivity) {
    var index = 0
    while (index <= 60) {
        // Index 0 and every unlisted index do nothing, so the first prompt appears only after the
        // first one-second delay.
        when (index) {
            1 -> {
                activity.binding.facePromptView.visibility = View.VISIBLE
                activity.binding.bottomMicPromptView.visibility = View.GONE
                activity.binding.topMicPromptView.visibility = View.GONE
                activity.binding.awayPromptView.visibility = View.GONE
                activity.binding.instructionText.text = activity.getString(R.string.keep_mobile_in_front_of_your_face)
                activity.startCountdown()
            }

            15 -> {
                activity.binding.facePromptView.visibility = View.GONE
                activity.binding.bottomMicPromptView.visibility = View.VISIBLE
                activity.binding.topMicPromptView.visibility = View.GONE
                activity.binding.awayPromptView.visibility = View.GONE
                activity.binding.instructionText.text = activity.getString(R.string.close_mobile_bottom_mic_to_mouth)
                activity.startCountdown()
            }

            30 -> {
                activity.binding.facePromptView.visibility = View.GONE
                activity.binding.bottomMicPromptView.visibility = View.GONE
                activity.binding.topMicPromptView.visibility = View.VISIBLE
                activity.binding.awayPromptView.visibility = View.GONE
                activity.binding.instructionText.text = activity.getString(R.string.speak_to_the_top_of_your_mobile)
                activity.startCountdown()
            }

            45 -> {
                activity.binding.facePromptView.visibility = View.GONE
                activity.binding.bottomMicPromptView.visibility = View.GONE
                activity.binding.topMicPromptView.visibility = View.GONE
                activity.binding.awayPromptView.visibility = View.VISIBLE
                activity.binding.instructionText.text = activity.getString(R.string.away_your_mobile_and_speak)
                activity.startCountdown()
            }

            else -> Unit
        }
        // The increment comes before the delay, so after the pass for index 60 and its final wait,
        // index is 61 and the loop exits; stage 45, for example, starts about 45 seconds in.
        index++
        delay(1000)
    }
}
