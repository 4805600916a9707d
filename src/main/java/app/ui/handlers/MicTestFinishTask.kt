/*
 * Waits one minute, then opens MicTestCompleteActivity and finishes the recording screen; if the
 * coroutine is cancelled during the wait, neither step happens.
 */
package app.ui.handlers

import android.content.Intent
import com.cymetra.cleaner.remove.water.eject.ui.activities.MicTestCompleteActivity
import com.cymetra.cleaner.remove.water.eject.ui.activities.MicTestingRecordingActivity
import kotlinx.coroutines.delay

suspend fun runMicTestFinishTask(activity: MicTestingRecordingActivity) {
    delay(60_000)
    activity.startActivity(
        Intent(
            activity,
            MicTestCompleteActivity::class.java
        )
    )
    activity.finish()
}
