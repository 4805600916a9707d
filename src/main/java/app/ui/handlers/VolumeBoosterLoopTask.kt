package app.ui.handlers

import com.cymetra.cleaner.remove.water.eject.ui.activities.VolumeBoosterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun runVolumeBoosterLoopTask(activity: VolumeBoosterActivity) {
    // Never returns; it repeats until the calling coroutine is cancelled, updating the level bars
    // about ten times a second.
    while (true) {
        withContext(Dispatchers.Main) {
            UpdateProgressBarCoroutine(activity, null).invoke(this, null)
        }
        delay(100)
    }
}
