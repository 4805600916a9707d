package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.cymetra.cleaner.remove.water.eject.ui.activities.ModesActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.VolumeBoosterActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.sdsmdg.harjot.crollerTest.Croller;

import androidx.core.content.ContextCompat;

import app.cleaner.screens.ManualCleanerFragment;
import com.cymetra.cleaner.remove.water.eject.R;
import databinding.ManualCleanerBinding;
import it.beppi.knoblibrary.Knob;

/**
 * Listeners of several screens merged into one class; kind picks the listener and target holds the
 * object it acts on.
 */
public final class MergedListener implements AcknowledgePurchaseResponseListener, ConsentInformation.OnConsentInfoUpdateFailureListener,
        ConsentForm.OnConsentFormDismissedListener, ActivityResultCallback, Knob.OnStateChanged,
        Croller.onProgressChangedListener {
    public final int kind;
    public final Object target;

    /**
     * kind is stored but no method reads it; each interface method assumes the target type of its
     * own kind.
     */
    public MergedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 20: the acknowledgement of a purchase.
    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Purchase purchase = (Purchase) this.target;
        // Logs the products and response code only; nothing else follows the acknowledgement here.
        Log.d("BillingManager", "acknowledged " + purchase.getProducts() + ": " + billingResult.getResponseCode());
    }

    // Kind 21: a failed consent update or a closed consent form both go to the consent result.
    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        ((MainPermissionCallback) this.target).handleConsentFormResult(formError);
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ((MainPermissionCallback) this.target).handleConsentFormResult(formError);
    }

    // Kind 22: the result of the cleaning screen; "done" there closes the modes list too.
    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intent data = result.getData();
        // A cancelled result, missing data, or an absent or false is_done_click leaves the modes
        // screen open.
        if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getBooleanExtra("is_done_click", false)) {
            ((ModesActivity) this.target).finish();
        }
    }

    // Kind 23: the knob's states 0..4 are the 50..250 % boost steps.
    @Override
    public final void onState(int state) {
        // state + 6 maps knob states 0..4 to VolumeBoosterClickListener kinds 6..10, so state 2
        // becomes kind 8; onClick gets a null view, so that listener cannot read it.
        new VolumeBoosterClickListener((VolumeBoosterActivity) this.target, state + 6).onClick(null);
    }

    // Kind 24: the manual cleaner's dial sets the tone frequency in Hz and (re)starts the tone.
    @Override
    public final void onProgressChanged(int progress) {
        ManualCleanerFragment fragment = (ManualCleanerFragment) this.target;
        ManualCleanerBinding binding = fragment.binding;
        // binding is null once the fragment's view is gone; the tone below still restarts without
        // touching views.
        if (binding != null) {
            binding.tvManualProgress.setText(String.valueOf(progress));
            // 0 is View.VISIBLE: the play/pause and done controls appear once a tone is chosen.
            binding.pausePlayView.setVisibility(0);
            binding.manualDoneButton.setVisibility(0);
            binding.pausePlayTextView.setText(fragment.getString(R.string.pause));
            binding.playingStatusIcon.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_pause));
        }
        Thread thread = fragment.playbackThread;
        if (thread != null) {
            // The previous thread is only interrupted; the new one starts at once without waiting
            // for it to end.
            thread.interrupt();
        }
        // Set before start(), so the new thread sees true from its first step.
        fragment.isPlaying = true;
        fragment.playbackThread = new Thread(new VolumeBoostTask(fragment, progress, 1));
        fragment.playbackThread.start();
    }
}
