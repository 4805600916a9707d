/*
 * Handles clicks on the exclusive-offer premium screen, with the id fixed at construction choosing
 * the action. Id 0 closes the activity. Any other id shows a please-wait toast and starts the
 * subscription purchase flow for the product id "pro_version_fifty" through the billing manager
 * held by the application singleton.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;
import com.cymetra.cleaner.remove.water.eject.ui.activities.ExclusiveOfferPremiumActivity;

import app.ads.BillingManager;
import kotlin.jvm.internal.Intrinsics;

public final class ExclusiveOfferClickListener implements View.OnClickListener {
    public final int id;
    public final ExclusiveOfferPremiumActivity activity;

    @Override
    public final void onClick(View view) {
        int id = this.id;
        ExclusiveOfferPremiumActivity activity = this.activity;
        switch (id) {
            case 0:
                {
                    int stable = ExclusiveOfferPremiumActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.finish();
                    return;
                }
            default:
                {
                    int stable = ExclusiveOfferPremiumActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Duration 0 is Toast.LENGTH_SHORT; the toast is shown before the billing
                    // manager is checked, so it appears even when the lines below throw.
                    Toast.makeText(activity, activity.getString(R.string.please_wait), 0).show();
                    BaseApp app = BaseApp.instance;
                    BillingManager billingManager = BaseApp.instance.adManager;
                    // The billing manager is a late-set field on the application; if it was never
                    // set, this raises UninitializedPropertyAccessException naming
                    // billingManagerV5 instead of a bare NullPointerException.
                    if (billingManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingManagerV5");
                        throw null;
                    }
                    billingManager.launchSubscriptionFromActivity(activity, "pro_version_fifty");
                    return;
                }
        }
    }

    public ExclusiveOfferClickListener(ExclusiveOfferPremiumActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }
}
