/*
 * Handles the buttons on PremiumActivity, each built with its own action code. Codes 0 and 1 both
 * go back through onBackPressed. Codes 2, 3 and 4, and any other value, show a short please-wait
 * toast and start an in-app purchase through the activity's billing manager.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import com.cymetra.cleaner.remove.water.eject.R;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumActivity;

import app.ads.BillingManager;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumClickListener implements View.OnClickListener {
    public final int action;
    public final PremiumActivity activity;

    public PremiumClickListener(PremiumActivity premiumActivity, int i) {
        this.action = i;
        this.activity = premiumActivity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        PremiumActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = PremiumActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // onBackPressed runs the activity's back handling rather than calling finish
                // directly, so any override in PremiumActivity still applies.
                activity.onBackPressed();
                break;
            case 1:
                int i2 = PremiumActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            case 2:
                int i3 = PremiumActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The length argument 0 is Toast.LENGTH_SHORT; the toast is shown before the
                // billing manager is checked, so a missing manager still shows it just before the
                // exception.
                Toast.makeText(activity, activity.getString(R.string.please_wait), 0).show();
                BillingManager billingManager = activity.adHelper;
                // A null adHelper throws an uninitialized-property exception naming
                // billingManagerV5, and no purchase starts.
                if (billingManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingManagerV5");
                    throw null;
                }
                // Each purchase button buys its own product: boost_pro, pro_mode, item_1.99,
                // or remove_ads for any other code.
                billingManager.launchInAppPurchase(activity, "boost_pro");
                break;
            case 3:
                int i4 = PremiumActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Toast.makeText(activity, activity.getString(R.string.please_wait), 0).show();
                BillingManager billingManager2 = activity.adHelper;
                if (billingManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingManagerV5");
                    throw null;
                }
                // Same flow as code 2 with only the product id changed, so adding a product means
                // a new case with its own code and id.
                billingManager2.launchInAppPurchase(activity, "pro_mode");
                break;
            case 4:
                int i5 = PremiumActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Toast.makeText(activity, activity.getString(R.string.please_wait), 0).show();
                BillingManager billingManager3 = activity.adHelper;
                if (billingManager3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingManagerV5");
                    throw null;
                }
                billingManager3.launchInAppPurchase(activity, "item_1.99");
                break;
            // Any code above 4, or a negative one, falls here and buys remove_ads.
            default:
                int i6 = PremiumActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Toast.makeText(activity, activity.getString(R.string.please_wait), 0).show();
                BillingManager billingManager4 = activity.adHelper;
                if (billingManager4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingManagerV5");
                    throw null;
                }
                billingManager4.launchInAppPurchase(activity, "remove_ads");
                break;
        }
    }
}
