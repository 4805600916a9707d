package app.ui.handlers

import com.cymetra.cleaner.remove.water.eject.ui.activities.VolumeBoosterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runVolumeBoosterLoopTask(activity: VolumeBoosterActivity) {
    // Never returns; it repeats until the calling coroutine is cancelled, with no pause between
    // updates.
    while (true) {
        withContext(Dispatchers.Main) {
            activity.updateProgressBarCoroutine()
        }
    }
}
