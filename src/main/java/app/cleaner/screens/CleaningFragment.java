/*
 * Plays a cleaning tone chosen by the "tone" argument through a MediaPlayer, with play/pause and
 * stop controls and an ad frame below them. onCreateView binds the layout's views into a
 * CleaningBinding. onViewCreated wires the listeners, creates and starts the player, records the
 * tone in preferences, registers back handling, loads an ad and may show an interstitial.
 * PlayPauseClickListener and StopDialogCallback read and change this fragment's public fields
 * (mediaPlayer, binding, isPaused) and report state by setting the CleaningViewModel's navigate
 * value. onPause, onResume and onDestroy keep the player in step with the lifecycle and remove the
 * posted runnable at the end.
 */
package app.cleaner.screens;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.content.res.AppCompatResources;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdSize;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;

import app.ads.AdLayoutType;
import app.ads.AdsManager;
import app.ads.PrefKey;
import app.cleaner.binding.CleaningBinding;
import kotlin.jvm.internal.Intrinsics;
import locale.LocaleHelper;
import app.ui.handlers.MediaCompletionHandler;
import app.ui.viewmodels.CleaningViewModel;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class CleaningFragment extends Fragment {

    public static final int DEFAULT_MODE = 0;
    /**
     * Set to true only by PlayPauseClickListener when the user pauses and reset when they resume;
     * onResume checks it so that coming back to the screen does not restart a tone the user
     * paused.
     */
    public boolean isPaused;

    /**
     * Name of a raw resource to play. It starts as "mode_1", is replaced in onViewCreated from the
     * "tone" argument and is then saved under PREVIOUS_MODE_PLAYED.
     */
    public String currentTone;
    /**
     * Assigned in onCreateView and not cleared in this class; the listeners check it for null
     * before touching its views.
     */
    public CleaningBinding binding;
    /**
     * Stays null when MediaPlayer.create fails, since that call returns null on failure, so every
     * use here and in the listeners checks it first.
     */
    public MediaPlayer mediaPlayer;
    public final String tag;

    /**
     * Assigned only in startPlayback, so it stays null when playback setup never ran; onDestroy
     * uses it to remove stopRunnable.
     */
    public Handler handler;
    public CleaningProgressRunnable stopRunnable;
    /**
     * Resolved on its first getValue() call, which the click listeners and dialog callbacks make,
     * not at construction.
     */
    public final Lazy viewModel;
    public CleaningFragment() {
        this.tag = "CleaningSpeakerFragment";
        // The arguments follow createViewModelLazy's order: the view model class, then the store
        // producer, the CreationExtras producer and the factory producer. The extras come from
        // FragmentExtrasSupplier, which returns the host activity's default creation extras.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(CleaningViewModel.class),
                new ActivityViewModelProducer(3,
                this),
                new FragmentExtrasSupplier(this,
                1),
                new ActivityViewModelProducer(4,
                this));
        this.currentTone = "mode_1";
    }
    /**
     * Posts stopRunnable to the main looper once, then registers a completion listener on the
     * player; when the player is null, only the runnable is posted.
     */
    public final void startPlayback() {
        handler = new Handler(Looper.getMainLooper());
        stopRunnable = new CleaningProgressRunnable(this, 27);
        new Handler(Looper.getMainLooper()).post(stopRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(new MediaCompletionHandler(this, 2));
        }
    }

    /**
     * The player is paused before the dialog opens so the tone stops while the user decides.
     * isPaused is left unchanged, so it still shows whether the user had paused before.
     */
    public final void showStopDialog() {
        if (mediaPlayer != null){
            mediaPlayer.pause();
        }
        // The tag lookup keeps a second tap from stacking another dialog, and the isDestroyed
        // check makes sure no transaction is attempted on a child manager that has been torn down.
        if (getChildFragmentManager().findFragmentByTag("StopCleaningDialogFragment")
                == null) {
            if (!getChildFragmentManager().isDestroyed()) {
                // Mode 0 sets navigate to "stop". Mode 1 restores the pause label and icon and
                // restarts the player.
                StopDialogCallback stopCallback = new StopDialogCallback(this, 0);
                StopDialogCallback resumeCallback = new StopDialogCallback(this, 1);
                StopCleaningDialog stopCleaningDialogFragment = new StopCleaningDialog();
                stopCleaningDialogFragment.onStopCleaning = stopCallback;
                stopCleaningDialogFragment.onKeepCleaning = resumeCallback;
                stopCleaningDialogFragment.show(getChildFragmentManager(), "StopCleaningDialogFragment");
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        LocaleHelper localeHelper = new LocaleHelper(4);
        localeHelper.applyLocale(requireActivity().getBaseContext());
        View view = inflater.inflate(R.layout.fragment_cleaning_speaker, container, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.ad_frame;
        // Each lookup first stores its id in missingId, so when a lookup returns null, the throw
        // below names that view. For example, if pause_view is absent, missingId holds
        // R.id.pause_view when the chain falls through.
        FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_frame);
        if (adFrame != null) {
            missingId = R.id.circularProgressBar;
            CircularProgressBar progressBar = (CircularProgressBar) ViewBindings.findChildViewById(view, R.id.circularProgressBar);
            if (progressBar != null) {
                missingId = R.id.constraintLayout2;
                // constraintLayout2, imageView2, imageView3, instruction_view and view1 are only
                // checked for presence. They are not stored in the binding.
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout2) != null) {
                    missingId = R.id.divider;
                    View divider = ViewBindings.findChildViewById(view, R.id.divider);
                    if (divider != null) {
                        missingId = R.id.head_phone_iv;
                        ImageView headPhoneIv = (ImageView) ViewBindings.findChildViewById(view, R.id.head_phone_iv);
                        if (headPhoneIv != null) {
                            missingId = R.id.imageView2;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView2) != null) {
                                missingId = R.id.imageView3;
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView3) != null) {
                                    missingId = R.id.instruction_view;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.instruction_view) != null) {
                                        missingId = R.id.media_playing_status;
                                        TextView mediaPlayingStatus = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.media_playing_status);
                                        if (mediaPlayingStatus != null) {
                                            missingId = R.id.media_playing_status_icon;
                                            ImageView mediaPlayingStatusIcon = (ImageView) ViewBindings.findChildViewById(view,
                                                    R.id.media_playing_status_icon);
                                            if (mediaPlayingStatusIcon != null) {
                                                missingId = R.id.pause_view;
                                                LinearLayout pauseView = (LinearLayout) ViewBindings.findChildViewById(view,
                                                        R.id.pause_view);
                                                if (pauseView != null) {
                                                    missingId = R.id.shimmer_layout;
                                                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view,
                                                            R.id.shimmer_layout);
                                                    if (shimmerLayout != null) {
                                                        missingId = R.id.stop_view;
                                                        LinearLayout stopView = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                R.id.stop_view);
                                                        if (stopView != null) {
                                                            // The id constant comes from
                                                            // androidx.recyclerview.R, not from the app's R, and
                                                            // this lookup uses that constant.
                                                            missingId = androidx.recyclerview.R.id.title;
                                                            TextView title = (TextView) ViewBindings.findChildViewById(view,
                                                                    androidx.recyclerview.R.id.title);
                                                            if (title != null) {
                                                                missingId = R.id.tv_percentage;
                                                                TextView percentage = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.tv_percentage);
                                                                if (percentage != null) {
                                                                    missingId = R.id.view1;
                                                                    if ((LinearLayout) ViewBindings.findChildViewById(view,
                                                                            R.id.view1) != null) {
                                                                        // The layout's root must be a ConstraintLayout, or
                                                                        // this cast throws ClassCastException.
                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                        binding = new CleaningBinding(root,
                                                                                adFrame, progressBar, divider, headPhoneIv,
                                                                                mediaPlayingStatus, mediaPlayingStatusIcon,
                                                                                pauseView, shimmerLayout, stopView, title, percentage);
                                                                        return root;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName gives the full
        // package:type/name form of the id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop and then release. Both are skipped when create failed, and the field keeps its
        // released instance afterwards.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // handler is null if startPlayback never ran, for example when the activity finished after
        // a failure; there is then nothing to remove.
        if (handler != null) {
            handler.removeCallbacks(stopRunnable);
        }
    }

    @Override
    public void onPause() {
        // Only a playing player is paused. isPaused is not touched, so onResume restarts this tone
        // unless the user paused it themselves.
        super.onPause();
        try {
            // Errors from isPlaying or pause, such as IllegalStateException on a player in an
            // invalid state, are swallowed so that pausing never crashes the screen.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            }
        } catch (Exception ignored) {}
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on the first resume after onViewCreated has already started the player;
        // start() on a player that is already playing keeps it playing. The label is reset to
        // "pause" to match.
        if (!isPaused) {
            try {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
                binding.mediaPlayingStatus.setText(getString(R.string.pause));
                binding.mediaPlayingStatusIcon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_pause));
            } catch (Exception ignored) {}
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Only the headset type changes the layout, by showing the headphone image and setting
            // the headphone title; any other or missing type keeps the layout's defaults.
            String cleaning_type = args.getString("CLEANING_TYPE", "");
            if (cleaning_type != null && Intrinsics.areEqual(cleaning_type, "CLEANING_TYPE_HEADSET")) {
                CleaningBinding binding1 = binding;
                Intrinsics.checkNotNull(binding1);
                binding1.headPhoneIv.setVisibility(View.VISIBLE);
                binding.title.setText(getString(R.string.cleaning_headphone));
            }
        }
        CleaningBinding binding2 = binding;
        Intrinsics.checkNotNull(binding2);
        binding2.stopView.setOnClickListener(new PlayPauseClickListener(this, 0));
        CleaningBinding binding3 = binding;
        Intrinsics.checkNotNull(binding3);
        binding3.pauseView.setOnClickListener(new PlayPauseClickListener(this, 1));
        // requireArguments throws if the fragment has no arguments, and String.valueOf turns a
        // missing "tone" into the text "null".
        currentTone = String.valueOf(requireArguments().getString(
                "tone"));
        // Only non-default tones run inside a try: on failure they log the message and finish the
        // activity, and execution then carries on through the rest of this method. The "mode_1"
        // branch has no catch, so its exceptions propagate.
        if (!Intrinsics.areEqual(currentTone, "mode_1")) {
            try {
                // getIdentifier returns 0 when no raw resource has that name; the package name is
                // passed as null if the context is gone.
                int soundResId = getResources().getIdentifier(currentTone, "raw",
                        (getContext() != null
                                ? getContext().getPackageName() : null));
                mediaPlayer = MediaPlayer.create(getContext(), soundResId);
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
                startPlayback();
            } catch (Exception e) {
                String mE = "initSpeakerCleaning: " + e.getLocalizedMessage();
                Log.d(tag, mE);
                requireActivity().finish();
            }
        } else {
            int soundResId = getResources().getIdentifier(currentTone, "raw"
                    , (getContext() != null ? getContext().getPackageName() : null));
            mediaPlayer = MediaPlayer.create(getContext(), soundResId);
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
            startPlayback();
        }
        BaseApp baseApp = BaseApp.instance;
        // Saved on every path, even when the player could not be created.
        BaseApp.instance.getPreferenceManager().saveString(PrefKey.PREVIOUS_MODE_PLAYED, currentTone);

        // Registered against the view lifecycle owner, so the callback is removed when this view
        // is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new CleaningBackPressedCallback(this));
        // The preference defaults to false, so with no stored value a native ad is loaded into
        // adFrame instead of a medium-rectangle banner.
        if (BaseApp.instance.getPreferenceManager().readBoolean(
                        PrefKey.AD_TYPE_REMOTE_CONFIG_CLEANING_BANNER
                        , false)) {
            AdsManager.getInstance().loadBanner(requireActivity()
                    , binding.adFrame, AdSize.MEDIUM_RECTANGLE, getString(R.string.ADMOD_BANNER));
        } else {
            AdsManager.getInstance().loadNativeAd(
                    requireActivity(),
                    binding.adFrame,
                    AdLayoutType.MEDIUM_TYPE,
                    getString(R.string.ADMOD_NATIVE_MEDIA)
            );
        }
        // com.bumptech.glide.e_2.l acts as a shared flag. While it is false, this method only sets
        // it to true. Once it is true, each later onViewCreated shows an interstitial.
        // DialogClickListener mode 1 sets it back to false before "restart", so the next pass
        // skips the interstitial again.
        if (com.bumptech.glide.e_2.l) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            BaseApp.showInterstitialAd(requireActivity);
            return;
        }
        com.bumptech.glide.e_2.l = true;
    }
}
