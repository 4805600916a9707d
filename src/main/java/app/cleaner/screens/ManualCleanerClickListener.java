/*
 * Handles the three clickable controls of the manual cleaner screen. The action code passed at
 * construction picks the behavior: 0 asks whether to stop cleaning, 1 toggles tone playback, and
 * any other value starts the remove-ads purchase. The listener holds no state of its own. Every
 * branch reads and writes the fragment's audioTrack, binding, isPlaying and billingManager fields
 * directly, so it relies on the fragment having attached and built its view first.
 * ManualCleanerFragment.onResume creates one instance per control, with codes 0, 1 and 2.
 */
package app.cleaner.screens;

import android.media.AudioTrack;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.ads.BillingManager;
import com.cymetra.cleaner.remove.water.eject.R;
import databinding.ManualCleanerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ManualCleanerClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch. Only 0 and 1 are matched explicitly, so 2 and every other value
     * fall through to the purchase branch.
     */
    public final int action;
    /**
     * Screen whose audio track, binding, flags and billing manager the branches read and change.
     */
    public final ManualCleanerFragment fragment;

    public ManualCleanerClickListener(ManualCleanerFragment manualCleanerFragment, int action) {
        this.action = action;
        this.fragment = manualCleanerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Done button: ask whether to stop cleaning and pause the tone meanwhile
                ManualCleanerFragment fragment = this.fragment;
                int initialValue = ManualCleanerFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // The tag lookup keeps a second tap from stacking another dialog while one is
                    // already showing. The destroyed check skips showing into a child manager that
                    // has already been torn down.
                    if (fragment.getChildFragmentManager().findFragmentByTag("StopCleaningDialogFragment") == null) {
                        if (!fragment.getChildFragmentManager().isDestroyed()) {
                            // Both callbacks wrap the fragment: code 0 is wired to onStopCleaning
                            // and code 1 to onKeepCleaning, and the dialog reports the user's
                            // choice back through them.
                            PlaybackAction stopCallback = new PlaybackAction(fragment, 0);
                            PlaybackAction continueCallback = new PlaybackAction(fragment, 1);
                            StopCleaningDialog dialog = new StopCleaningDialog();
                            dialog.onStopCleaning = stopCallback;
                            dialog.onKeepCleaning = continueCallback;
                            dialog.show(fragment.getChildFragmentManager(), "StopCleaningDialogFragment");
                        }
                    }
                    // This pause runs whether or not a new dialog was shown, so a repeat tap while
                    // the dialog is open still silences the tone. audioTrack is null between
                    // onPause and the next onResume, and then nothing is paused.
                    AudioTrack audioTrack = fragment.audioTrack;
                    if (audioTrack != null) {
                        audioTrack.pause();
                    }
                } catch (Exception unused) {
                }
                return;
            }
            case 1: {
                // Toggles between playing and paused
                ManualCleanerFragment fragment = this.fragment;
                int initialValue = ManualCleanerFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // isPlaying is the only record of the playback state. onResume sets it to
                    // false, so the first tap after resuming takes the else branch and calls
                    // play().
                    if (fragment.isPlaying) {
                        AudioTrack audioTrack3 = fragment.audioTrack;
                        if (audioTrack3 != null) {
                            audioTrack3.pause();
                        }
                        // binding is null once the view is destroyed. Each view access is
                        // null-checked, so in that case only the track and the flag change.
                        ManualCleanerBinding binding = fragment.binding;
                        TextView textView = binding != null ? binding.pausePlayTextView : null;
                        if (textView != null) {
                            textView.setText(fragment.getString(R.string.play));
                        }
                        ManualCleanerBinding binding2 = fragment.binding;
                        if (binding2 != null) {
                            ImageView imageView2 = binding2.playingStatusIcon;
                            if (imageView2 != null) {
                                imageView2.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_baseline_play_yellow));
                            }
                        }
                        // The flag flips only after the track and views were updated. If pause()
                        // throws, the catch leaves isPlaying true, and the next tap runs this
                        // branch again.
                        fragment.isPlaying = false;
                        Log.d(fragment.TAG, "pausePlay: 0");
                    } else {
                        // play() throws IllegalStateException on a track that is not in
                        // STATE_INITIALIZED. The catch below then skips the label, icon and flag
                        // updates, so isPlaying stays false.
                        AudioTrack audioTrack4 = fragment.audioTrack;
                        if (audioTrack4 != null) {
                            audioTrack4.play();
                        }
                        ManualCleanerBinding binding3 = fragment.binding;
                        TextView textView2 = binding3 != null ? binding3.pausePlayTextView : null;
                        if (textView2 != null) {
                            textView2.setText(fragment.getString(R.string.pause));
                        }
                        ManualCleanerBinding binding4 = fragment.binding;
                        if (binding4 != null) {
                            ImageView imageView = binding4.playingStatusIcon;
                            if (imageView != null) {
                                imageView.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_pause));
                            }
                        }
                        fragment.isPlaying = true;
                    }
                } catch (Exception unused) {
                }
                return;
            }
            default: {
                // No-ads button: starts the remove-ads purchase
                ManualCleanerFragment fragment = this.fragment;
                int initialValue = ManualCleanerFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The short toast appears before the purchase flow is requested, so the user gets
                // feedback even if the flow is slow to open.
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.please_wait), Toast.LENGTH_SHORT).show();
                BillingManager billingManager = fragment.billingManager;
                if (billingManager != null) {
                    FragmentActivity fragmentActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                    // remove_ads is the product id handed to the billing flow, and the activity is
                    // passed to host it.
                    billingManager.launchInAppPurchase(fragmentActivity, "remove_ads");
                    return;
                }
                // With no billing manager, this throws UninitializedPropertyAccessException naming
                // billingManagerV5 instead of returning quietly. That call always throws, so the
                // trailing throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("billingManagerV5");
                throw null;
            }
        }
    }
}
