/*
 * After a two-second wait, calls showExclusiveOffer on the main thread every two seconds and never
 * returns until the calling coroutine is cancelled.
 */
package app.ui.handlers

import com.cymetra.cleaner.remove.water.eject.ui.activities.ExclusiveOfferPremiumActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun runExclusiveOfferDelayTask(activity: ExclusiveOfferPremiumActivity) {
    delay(2000)

    while (true) {
        withContext(Dispatchers.Main) {
            activity.showExclusiveOffer()
        }
        delay(2000)
    }
}
