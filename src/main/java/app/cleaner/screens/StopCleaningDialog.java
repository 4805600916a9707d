/*
 * Shows a modal confirmation dialog with a keep-cleaning and a stop-cleaning choice, drawn over a
 * transparent window. onCreateView applies the locale, inflates the layout and checks each
 * required child before wrapping them in binding. onViewCreated then relies on that binding to
 * attach StopDialogClickListener instances with indexes 0 and 1. The host sets onKeepCleaning and
 * onStopCleaning, which the listener runs when the matching button is pressed. Either may stay
 * null, and then a press only dismisses the dialog.
 */
package app.cleaner.screens;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;
import bindings.MergedLayoutBinding;

import com.cymetra.cleaner.remove.water.eject.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import locale.LocaleHelper;
import app.ui.viewmodels.CleaningViewModel;

public final class StopCleaningDialog extends DialogFragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * Set in onCreateView; onViewCreated asserts it is non-null, so listeners can only be attached
     * after a successful inflate.
     */
    public MergedLayoutBinding binding;
    /**
     * Run after the dialog is dismissed when the keep button is pressed; null means nothing beyond
     * the dismissal happens.
     */
    public Function0 onKeepCleaning;
    /**
     * Run before dismissal when the stop button is pressed; null is allowed and then the press
     * only dismisses.
     */
    public Function0 onStopCleaning;

    /**
     * Builds a lazy CleaningViewModel provider from a store producer, an extras supplier and a
     * factory producer, each bound to this fragment.
     */
    public StopCleaningDialog() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CleaningViewModel.class);
        ActivityViewModelProducer storeProducer = new ActivityViewModelProducer(5, this);
        FragmentExtrasSupplier fragmentExtrasSupplier = new FragmentExtrasSupplier(this, 2);
        ActivityViewModelProducer factoryProducer = new ActivityViewModelProducer(6, this);
        FragmentViewModelLazyKt.createViewModelLazy(this, viewModelClass, storeProducer, fragmentExtrasSupplier, factoryProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context baseContext = requireActivity().getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        // Runs before inflation, so any locale change it makes is in place when the layout's
        // resources are read.
        new LocaleHelper(4).applyLocale(baseContext);
        View inflatedView = layoutInflater.inflate(R.layout.fragment_stop_cleaning_dialog, viewGroup, false);
        // missingId follows the lookups: each successful lookup advances it, so when one fails it
        // still holds the id of the first absent view for the exception below.
        int missingId = R.id.creatAllBackup;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflatedView, R.id.creatAllBackup);
        if (constraintLayout != null) {
            missingId = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflatedView, R.id.guideline);
            if (guideline != null) {
                missingId = R.id.keepCleaning;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.keepCleaning);
                if (textView != null) {
                    missingId = R.id.stopCleaning;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.stopCleaning);
                    if (textView2 != null) {
                        missingId = R.id.sureCloseTv;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.sureCloseTv);
                        if (textView3 != null) {
                            missingId = R.id.tv_desc;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.tv_desc);
                            if (textView4 != null) {
                                missingId = R.id.view;
                                View view = ViewBindings.findChildViewById(inflatedView, R.id.view);
                                if (view != null) {
                                    binding = new MergedLayoutBinding((RelativeLayout) inflatedView, constraintLayout, guideline, textView, textView2, textView3, textView4, view, 7);
                                    RelativeLayout relativeLayout = (RelativeLayout) binding.b;
                                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                                    return relativeLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if the guideline is absent,
        // missingId is R.id.guideline and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent ARGB, so the window's own background disappears and
                // only the layout's background shows. This is done in onStart because the dialog
                // and its window exist by then.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Back presses and outside touches no longer dismiss it, so only the two buttons close the
        // dialog.
        setCancelable(false);
        // Index 0 goes to the view in field e and index 1 to field f. StopDialogClickListener maps
        // 0 to the keep path and any other value to the stop path.
        MergedLayoutBinding keepBinding = binding;
        Intrinsics.checkNotNull(keepBinding);
        ((TextView) keepBinding.e).setOnClickListener(new StopDialogClickListener(this, 0));
        MergedLayoutBinding stopBinding = binding;
        Intrinsics.checkNotNull(stopBinding);
        ((TextView) stopBinding.f).setOnClickListener(new StopDialogClickListener(this, 1));
    }
}
