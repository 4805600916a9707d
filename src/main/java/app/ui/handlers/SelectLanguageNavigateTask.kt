/*
 * After a 700 ms pause, opens SliderActivity and finishes the language screen; if the coroutine is
 * cancelled during the pause, neither step happens.
 */
package app.ui.handlers

import android.content.Intent
import com.cymetra.cleaner.remove.water.eject.ui.activities.SelectLanguageActivity
import com.cymetra.cleaner.remove.water.eject.ui.activities.SliderActivity
import kotlinx.coroutines.delay

suspend fun runSelectLanguageNavigateTask(activity: SelectLanguageActivity) {
    delay(700)
    activity.startActivity(
        Intent(
            activity,
            SliderActivity::class.java
        )
    )
    activity.finish()
}
