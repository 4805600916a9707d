/*
 * Repeatedly runs the reset check on the main thread, about every half second, until the calling
 * coroutine is cancelled.
 */
package app.ui.handlers

import com.cymetra.cleaner.remove.water.eject.ui.activities.VolumeBoosterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runVolumeBoosterResetLoopTask(activity: VolumeBoosterActivity) {
    while (true) {
        withContext(Dispatchers.Main) {
            runVolumeBoosterResetTask(activity)
        }
    }
}
