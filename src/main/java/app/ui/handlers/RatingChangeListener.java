/*
 * Reacts to changes on the rating dialog's bar. A rating of 4 stars or more records that the
 * prompt should not show again, turns off the app-wide interstitial flag, opens the app's store
 * page, runs the caller's callback and closes the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import com.cymetra.cleaner.remove.water.eject.BaseApp;

import app.ads.PrefKey;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final Function0 callback;
    public final BaseRatingActivity owner;
    public final Dialog dialog;

    public RatingChangeListener(BaseRatingActivity _owner, Function0 _callback, Dialog _dialog) {
        callback = _callback;
        owner = _owner;
        dialog = _dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        BaseRatingActivity owner = this.owner;
        Function0 click = this.callback;
        Dialog dialog = this.dialog;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(click, "$click");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        // Lower ratings do nothing: for example, 3.5 leaves the dialog open for the cancel or
        // submit button. fromUser is not checked, so changes made in code count too.
        if (rating >= 4.0f) {
            BaseApp instance = BaseApp.instance;
            BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.DONT_SHOW_RATTING, true);
            BaseApp.interstitialAdsEnabled = false;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.cymetra.cleaner.remove.water.eject"));
            owner.startActivity(intent);
            click.invoke();
            dialog.dismiss();
        }
    }
}
