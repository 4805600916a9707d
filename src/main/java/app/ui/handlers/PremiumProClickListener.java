/*
 * Handles the two buttons of the pro-upgrade screen, chosen by position. Position 0 shows a
 * please-wait toast, logs a buy-click analytics event and starts the "pro_version" subscription
 * flow. Any other position logs a close event and runs the activity's back handling. The billing
 * manager here comes from the activity's own field, not from the application singleton as in the
 * exclusive-offer listener.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import app.ads.AnalyticsHolder;
import app.ads.BillingManager;

import com.cymetra.cleaner.remove.water.eject.R;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumProActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumProClickListener implements View.OnClickListener {
    public final int position;
    public final PremiumProActivity activity;

    @Override
    public final void onClick(View view) {
        int position = this.position;
        PremiumProActivity activity = this.activity;
        switch (position) {
            case 0:
                {
                    int flag = PremiumProActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Toast.makeText(activity, activity.getString(R.string.please_wait), 0).show();
                    // The event is logged before the billing manager is checked, so a click is
                    // counted even when that manager is unset and the next lines throw.
                    AnalyticsHolder.analytics.logEvent("pro_mode_buy_click", null);
                    BillingManager billingManager = activity.adHelper;
                    if (billingManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingManagerV5");
                        throw null;
                    }
                    billingManager.launchSubscriptionFromActivity(activity, "pro_version");
                    return;
                }
            default:
                {
                    int flag = PremiumProActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    AnalyticsHolder.analytics.logEvent("pro_mode_cross", null);
                    // Uses onBackPressed rather than finish, so any back handling the activity
                    // defines runs first.
                    activity.onBackPressed();
                    return;
                }
        }
    }

    public PremiumProClickListener(PremiumProActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }
}
