/*
 * Handles the rating dialog's submit button. Whatever rating is set, it records that the prompt
 * should not show again, shows a short thank-you toast, runs the caller's callback and closes the
 * dialog. Unlike a high rating on the bar, it opens no store page and leaves the interstitial flag
 * unchanged.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;

import app.ads.PrefKey;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RatingSubmitClickListener implements View.OnClickListener {

    public final Function0 callback;
    public final BaseRatingActivity owner;
    public final Dialog dialog;
    public final Context context;

    public RatingSubmitClickListener(Context _context, BaseRatingActivity _owner, Function0 _callback, Dialog _dialog) {
        callback = _callback;
        owner = _owner;
        dialog = _dialog;
        context = _context;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        BaseRatingActivity owner = this.owner;
        Function0 click = this.callback;
        Dialog dialog = this.dialog;

        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(click, "$click");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        BaseApp instance = BaseApp.instance;
        BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.DONT_SHOW_RATTING, true);
        // The message text comes from the activity, while the toast uses the context given to the
        // dialog.
        String string = owner.getString(R.string.thanks_message);
        Toast.makeText(context, string, 0).show();
        click.invoke();
        dialog.dismiss();
    }
}
