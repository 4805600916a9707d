/*
 * Every two seconds, runs ShakeAnimationCoroutine on the main thread; the loop ends only when the
 * calling coroutine is cancelled.
 */
package app.cleaner.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun SpeakerCleanerFragment.runRepeatingDelayTask() {
    while (true) {
        delay(2000L)
        withContext(Dispatchers.Main, ShakeAnimationCoroutine(this, null) as suspend CoroutineScope.() -> Any?)
    }
}
