/*
 * After a two-second wait, calls showPremiumOffer on the main thread every two seconds until the
 * calling coroutine is cancelled.
 */
package app.ui.handlers

import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumProActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun runPremiumProDelayTask(activity: PremiumProActivity) {
    delay(2000)

    while (true) {
        withContext(Dispatchers.Main) {
            activity.showPremiumOffer()
        }

        delay(2000)
    }
}
