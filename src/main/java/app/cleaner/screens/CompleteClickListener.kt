/*
 * Handles taps for SpeakerCleanerFragment and picks its work by the action code given at
 * construction. Codes 0 and 2 open the volume booster with "volume" or "musicList", 1 starts
 * ModesActivity for speaker cleaning, 3 starts the remove_ads purchase and 4 starts video
 * cleaning. Any other code opens the premium offer screen. Codes 0, 1 and 4 log an analytics event
 * first.
 */
package app.cleaner.screens

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.cymetra.cleaner.remove.water.eject.BaseApp
import com.cymetra.cleaner.remove.water.eject.R
import com.cymetra.cleaner.remove.water.eject.ui.activities.ExclusiveOfferPremiumActivity
import com.cymetra.cleaner.remove.water.eject.ui.activities.MainActivity
import com.cymetra.cleaner.remove.water.eject.ui.activities.ModesActivity
import app.ads.AnalyticsHolder

class CompleteClickListener(private val fragment: SpeakerCleanerFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val e = SpeakerCleanerFragment.ZERO_VALUE
                AnalyticsHolder.analytics.logEvent("boost_volume_click", null)
                fragment.openVolumeBoosterActivity("volume")
            }

            1 -> {
                val e = SpeakerCleanerFragment.ZERO_VALUE
                AnalyticsHolder.analytics.logEvent("clean_speaker_now ", null)
                // The session count rises on every tap of this button, before ModesActivity
                // starts.
                BaseApp.sessionCount++
                val intent = Intent(fragment.requireContext(), ModesActivity::class.java)
                intent.putExtra("CLEANING_TYPE", "CLEANING_TYPE_SPEAKER")
                fragment.startActivity(intent)

            }
            2 -> {
                val e = SpeakerCleanerFragment.ZERO_VALUE
                fragment.openVolumeBoosterActivity("musicList")
            }

            3 -> {
                val e = SpeakerCleanerFragment.ZERO_VALUE
                // The cast throws unless the host activity is a MainActivity, so this branch works
                // only there.
                val mainActivity = fragment.activity as MainActivity
                // Duration 0 is Toast.LENGTH_SHORT; the toast appears as the purchase flow is
                // launched.
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.please_wait), 0).show()
                fragment.settingsStore.launchInAppPurchase(fragment.requireActivity(), "remove_ads")
            }

            4 -> {
                val e = SpeakerCleanerFragment.ZERO_VALUE
                // startVideoCleaning needs a MainActivity host; any other host makes the cast
                // throw.
                AnalyticsHolder.analytics.logEvent("clean_with_video ", null)
                (fragment.requireActivity() as MainActivity).startVideoCleaning()
            }

            else -> {
                val e = SpeakerCleanerFragment.ZERO_VALUE
                fragment.startActivity(Intent(fragment.requireContext(), ExclusiveOfferPremiumActivity::class.java))
            }
        }
    }
}
