/*
 * Click listener for the dark premium screen. Mode 0 closes the screen, and any other mode starts
 * the purchase of the dark pro subscription.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import com.cymetra.cleaner.remove.water.eject.R;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumProDarkActivity;

import app.ads.AnalyticsHolder;
import app.ads.BillingManager;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumDarkClickListener implements View.OnClickListener {

    public final PremiumProDarkActivity activity;
    public final int mode;

    public PremiumDarkClickListener(PremiumProDarkActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int i = this.mode;
        PremiumProDarkActivity activity = this.activity;
        switch (i) {
            case 0: {
                activity.finish();
                return;
            }
            default: {
                // Shows the please-wait toast, logs the buy click to analytics, and then has the
                // billing manager launch the subscription flow for the product id dark_pro_version
                // from this activity.
                Toast.makeText(activity, activity.getString(R.string.please_wait), 0).show();
                AnalyticsHolder.analytics.logEvent("pro_dark_mode_buy_click", null);
                BillingManager billingManagerV5 = activity.adHelper;
                // adHelper is filled by field injection once the activity has its context. If it
                // is still null, the click throws here and no purchase starts.
                if (billingManagerV5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingManagerV5");
                    throw null;
                }
                billingManagerV5.launchSubscriptionFromActivity(activity, "dark_pro_version");
                return;
            }
        }
    }
}
