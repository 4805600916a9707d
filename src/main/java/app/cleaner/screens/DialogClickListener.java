/*
 * Handles clicks for CleaningCompleteFragment, with the mode fixed at construction choosing the
 * action. Mode 0 sets the view model's navigate value to "done". Mode 1 clears the
 * com.bumptech.glide.e_2.l flag and sets "restart". Mode 2 finishes the host activity. Mode 3
 * dismisses the dialog, opens PremiumProActivity and then calls dismissAndNotify("finish"). Any
 * other mode dismisses the dialog and calls dismissAndNotify("finish").
 */
package app.cleaner.screens;

import android.content.Intent;
import android.view.View;

import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumProActivity;
import kotlin.jvm.internal.Intrinsics;


public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final CleaningCompleteFragment owner;
    public DialogClickListener(CleaningCompleteFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                int initialState = CleaningCompleteFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getViewModel().navigate.setValue("done");
                return;
            }
            case 1: {
                int initialState = CleaningCompleteFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Clearing the flag means the next CleaningFragment.onViewCreated takes its
                // first-pass branch and skips the interstitial.
                com.bumptech.glide.e_2.l = false;
                owner.getViewModel().navigate.setValue("restart");
                return;
            }
            case 2: {
                int initialState = CleaningCompleteFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.requireActivity().finish();
                return;
            }
            case 3: {
                int initialState = CleaningCompleteFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getDialog().dismiss();
                // The activity is started before dismissAndNotify, so requireContext is evaluated
                // while the fragment is still attached.
                owner.startActivity(new Intent(owner.requireContext(),
                        PremiumProActivity.class));
                owner.dismissAndNotify("finish");
                return;
            }
            // Covers every mode other than 0 to 3: it dismisses the dialog without opening another
            // screen.
            default: {
                int initialState1 = CleaningCompleteFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getDialog().dismiss();
                owner.dismissAndNotify("finish");
            }
        }
    }
}
