/*
 * Runs a screen that plays a looping tone: it inflates and binds its layout and builds a fresh
 * stereo AudioTrack each time it resumes. It also wires a dial, a done button, a pause-play
 * control and a no-ads button to their listeners. The track and the isPlaying flag are shared with
 * ManualCleanerClickListener, which pauses and plays through them. onPause releases the track and
 * nulls it, so the next onResume always starts from a new one. Hilt support is built in: the
 * fragment creates its component lazily, wraps its context and inflater in it, and pulls a
 * BillingManager from it on the first attach.
 */
package app.cleaner.screens;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.ads.BillingManager;
import app.ads.PrefKey;
import app.ui.handlers.MergedListener;
import com.sdsmdg.harjot.crollerTest.Croller;
import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import databinding.ManualCleanerBinding;
import app.injection.EntryPointHolder;
import kotlin.jvm.internal.Intrinsics;
import locale.LocaleHelper;

public final class ManualCleanerFragment extends Fragment implements GeneratedComponentManager<Object> {

    public static final int INITIAL_VALUE = 0;
    /**
     * View binding, set in onCreateView and cleared in onDestroyView. Every use checks it for
     * null.
     */
    public ManualCleanerBinding binding;
    /**
     * Guards the one-time BillingManager lookup, which is shared by both onAttach overloads.
     */
    public boolean billingInitialized = false;
    /**
     * Replaced on every onResume and set to null in onPause. The click listener reads it directly.
     */
    public AudioTrack audioTrack;
    /**
     * Size unit for the track. The buffer is twice this in bytes (176400), and the loop end is
     * half of it in frames (44100).
     */
    public final int BUFFER_SIZE;
    public final Object componentLock = new Object();
    /**
     * Volatile, so the unlocked first check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager generatedComponentCache;
    /**
     * Hilt wrapper around the host context, created once by initializeComponentContext.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When true,
     * getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean injected;
    public BillingManager billingManager;
    /**
     * True while the tone is meant to be audible. onResume and onPause both reset it to false.
     */
    public boolean isPlaying;
    public Thread playbackThread;
    public final String TAG;
    /**
     * True from onPause until the next onResume.
     */
    public boolean paused;

    public ManualCleanerFragment() {
        TAG = "ManualCleanerFragment";
        BUFFER_SIZE = 88200;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check keeps two threads from each building one.
        if (this.generatedComponentCache == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Runs only once. Later calls keep the first wrapper even if the host context changes, and
        // onAttach(Activity) checks for that case.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Hands out the Hilt context wrapper instead of the plain host context
    @Override
    public final Context getContext() {
        // With no host context and injected false, this returns null as a plain Fragment would.
        // Otherwise it builds the wrapper on demand and returns it.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() already returns the host the
        // wrapper is built from.
        super.onAttach(context);
        initializeComponentContext();
        // Only the first attach fetches the BillingManager from the singleton component; later
        // attaches keep that instance.
        if (!this.billingInitialized) {
            this.billingInitialized = true;
            this.billingManager = (BillingManager) ((EntryPointHolder) (ManualCleanerFragmentInjector) generatedComponent()).singletonComponent.billingManagerProvider.get();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LocaleHelper localeHelper = new LocaleHelper(4);
        Context baseContext = requireActivity().getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        localeHelper.applyLocale(baseContext);
        View inflate = inflater.inflate(R.layout.fragment_manual_cleaner, container, false);
        // missingId is advanced before each lookup, so when a lookup fails it names that view. For
        // example, a layout without manualCroller stops with missingId = R.id.manualCroller. hzTv
        // and the two range texts are checked but not kept in the binding.
        int missingId = R.id.hzTv;
        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.hzTv)) != null) {
            missingId = R.id.manualCroller;
            Croller croller = (Croller) ViewBindings.findChildViewById(inflate, R.id.manualCroller);
            if (croller != null) {
                missingId = R.id.manual_done_btn;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.manual_done_btn);
                if (linearLayout != null) {
                    missingId = R.id.media_playing_status_icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.media_playing_status_icon);
                    if (imageView != null) {
                        missingId = R.id.no_ads_image_view;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.no_ads_image_view);
                        if (imageView2 != null) {
                            missingId = R.id.pause_play_text_view;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.pause_play_text_view);
                            if (textView != null) {
                                missingId = R.id.pause_play_view;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.pause_play_view);
                                if (linearLayout2 != null) {
                                    missingId = R.id.textView1;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView1);
                                    if (textView2 != null) {
                                        missingId = R.id.tv_manual_max_range;
                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_manual_max_range)) != null) {
                                            missingId = R.id.tv_manual_min_range;
                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_manual_min_range)) != null) {
                                                missingId = R.id.tv_manual_progress;
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_manual_progress);
                                                if (appCompatTextView2 != null) {
                                                    missingId = R.id.view2;
                                                    View view2 = ViewBindings.findChildViewById(inflate, R.id.view2);
                                                    if (view2 != null) {
                                                        // The root is cast to ScrollView, so the layout's
                                                        // root must be one.
                                                        ScrollView root = (ScrollView) inflate;
                                                        this.binding = new ManualCleanerBinding(root, croller, linearLayout, imageView, imageView2, textView, linearLayout2, textView2, appCompatTextView2, view2);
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
        // Reached on the first missing view, and throws with that view's resource name.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        try {
            AudioTrack audioTrack2 = this.audioTrack;
            // pause() throws IllegalStateException on a track that holds no tone yet or is already
            // released, so it runs only on an initialized track and release() is always reached.
            if (audioTrack2 != null && audioTrack2.getState() == AudioTrack.STATE_INITIALIZED) {
                audioTrack2.pause();
            }
            AudioTrack audioTrack3 = this.audioTrack;
            if (audioTrack3 != null) {
                audioTrack3.release();
            }
        } catch (IllegalStateException unused) {
        }
        // The thread is interrupted after the track is released, and the interrupt happens even
        // when releasing threw.
        Thread thread = this.playbackThread;
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old views be collected. Later lifecycle code and the click
        // listener then see null and skip their view updates.
        this.binding = null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the Hilt wrapper context, so views inflated through it can
        // reach the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onPause() {
        // Set first, so it is already true even if releasing the track throws.
        this.paused = true;
        try {
            AudioTrack audioTrack2 = this.audioTrack;
            // A track that never got its tone is not initialized: pause() and stop() would throw
            // there, so they are skipped and the track is still released.
            if (audioTrack2 != null && audioTrack2.getState() == AudioTrack.STATE_INITIALIZED) {
                audioTrack2.pause();
            }
            AudioTrack audioTrack3 = this.audioTrack;
            if (audioTrack3 != null && audioTrack3.getState() == AudioTrack.STATE_INITIALIZED) {
                audioTrack3.stop();
            }
            AudioTrack audioTrack4 = this.audioTrack;
            if (audioTrack4 != null) {
                audioTrack4.release();
            }
            this.isPlaying = false;
            // Nulling the field makes onResume build a new track, because a released AudioTrack
            // cannot be played again.
            this.audioTrack = null;
            Log.d(this.TAG, "onPause: ");
        } catch (IllegalStateException unused) {
        }
        Thread thread = this.playbackThread;
        if (thread != null) {
            thread.interrupt();
        }
        // Repeated outside the try, so isPlaying is false even when an IllegalStateException
        // skipped the assignment above.
        this.isPlaying = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        LinearLayout linearLayout;
        LinearLayout linearLayout2;
        Croller croller;
        Croller croller2;
        Croller croller3;
        View view;
        View view2;
        View view3;
        String tag = this.TAG;
        // Both flags are reset before anything else. Playback starts paused, so the first
        // pause-play tap calls play().
        this.paused = false;
        this.isPlaying = false;
        super.onResume();
        // ActionRunnable, holding this fragment, is posted to the main looper to run 5000 ms
        // later, after the two controls below have been hidden.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.ActionRunnable(this, 20), 5000);
        ManualCleanerBinding binding2 = this.binding;
        if (binding2 != null) {
            linearLayout = (LinearLayout) binding2.pausePlayView;
        } else {
            linearLayout = null;
        }
        if (linearLayout != null) {
            // 4 is View.INVISIBLE: the view is hidden but still takes its space in the layout.
            linearLayout.setVisibility(4);
        }
        ManualCleanerBinding binding3 = this.binding;
        if (binding3 != null) {
            view = binding3.manualDoneButton;
        } else {
            view = null;
        }
        if (view != null) {
            view.setVisibility(4);
        }
        // Stereo 16-bit stream that loops over its one second of tone
        AudioTrack audioTrack2 = new AudioTrack(3, 44100, 12, 2, this.BUFFER_SIZE * 2, 0);
        // Replaces the track that onPause released, before any listener that reads the field is
        // attached.
        this.audioTrack = audioTrack2;
        // Loop points count frames. The end point is 88200/2 = 44100, and a loop count of -1
        // repeats forever.
        audioTrack2.setLoopPoints(0, this.BUFFER_SIZE / 2, -1);
        ManualCleanerBinding binding4 = this.binding;
        if (!(binding4 == null || (croller3 = (Croller) binding4.manualCroller) == null)) {
            // The dial runs from 0 to 1000, and its progress changes go to MergedListener built
            // with this fragment.
            croller3.setMax(1000);
        }
        ManualCleanerBinding binding5 = this.binding;
        if (!(binding5 == null || (croller2 = (Croller) binding5.manualCroller) == null)) {
            croller2.setMin(0);
        }
        ManualCleanerBinding binding6 = this.binding;
        if (!(binding6 == null || (croller = (Croller) binding6.manualCroller) == null)) {
            croller.setOnProgressChangedListener(new MergedListener(this, 24));
        }
        ManualCleanerBinding binding7 = this.binding;
        if (!(binding7 == null || (view3 = binding7.manualDoneButton) == null)) {
            // Action codes 0, 1 and 2 select the done, pause-play and purchase branches of
            // ManualCleanerClickListener.
            view3.setOnClickListener(new ManualCleanerClickListener(this, 0));
        }
        ManualCleanerBinding binding8 = this.binding;
        if (!(binding8 == null || (linearLayout2 = (LinearLayout) binding8.pausePlayView) == null)) {
            linearLayout2.setOnClickListener(new ManualCleanerClickListener(this, 1));
        }
        ManualCleanerBinding binding9 = this.binding;
        if (!(binding9 == null || (view2 = binding9.noAdsImageView) == null)) {
            view2.setOnClickListener(new ManualCleanerClickListener(this, 2));
        }
        BaseApp app = BaseApp.instance;
        // Ad-free users have the no-ads button removed (8 is View.GONE). The flag defaults to
        // false, so a missing preference leaves the button shown.
        if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.IS_APP_ADS_FREE, false)) {
            ManualCleanerBinding binding10 = this.binding;
            ImageView imageView = binding10 != null ? binding10.noAdsImageView : null;
            if (imageView != null) {
                imageView.setVisibility(8);
            }
        }
        ManualCleanerBinding binding11 = this.binding;
        ImageView imageView2 = binding11 != null ? binding11.noAdsImageView : null;
        // The pulse scales the button on both axes between 0.9 and 1.1. Repeat count -1 repeats
        // forever and mode 2 reverses each pass, so every 1000 ms leg either grows or shrinks it.
        // The pulse starts even when the button was hidden above.
        float minScale = 0.9f;
        ValueAnimator ofFloat = ObjectAnimator.ofFloat(imageView2, "scaleX", new float[]{minScale, 1.1f});
        Intrinsics.checkNotNullExpressionValue(ofFloat, "ofFloat(...)");
        ManualCleanerBinding binding12 = this.binding;
        ImageView imageView3 = null;
        if (binding12 != null) {
            imageView3 = binding12.noAdsImageView;
        }
        ValueAnimator ofFloat2 = ObjectAnimator.ofFloat(imageView3, "scaleY", new float[]{minScale, 1.1f});
        Intrinsics.checkNotNullExpressionValue(ofFloat2, "ofFloat(...)");
        ofFloat.setRepeatCount(-1);
        ofFloat.setRepeatMode(2);
        ofFloat2.setRepeatCount(-1);
        ofFloat2.setRepeatMode(2);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.play(ofFloat).with(ofFloat2);
        animatorSet.start();
        // pause() runs on the freshly built track. Any exception is only logged, and onResume
        // still finishes.
        try {
            AudioTrack audioTrack3 = this.audioTrack;
            if (audioTrack3 != null) {
                audioTrack3.pause();
            }
        } catch (Exception e) {
            Log.d(tag, "onResume: " + e);
        }
        Log.d(tag, "onResume: ");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ImageView imageView;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The no-ads drawable is set after the view exists. If loading it fails, the view keeps
        // what was inflated.
        try {
            ManualCleanerBinding binding2 = this.binding;
            if (!(binding2 == null || (imageView = binding2.noAdsImageView) == null)) {
                imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.no_ads));
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext;
        super.onAttach(activity);
        // Unwraps componentContext through ContextWrapper layers until it reaches an Activity or a
        // non-wrapper. Attaching to a different activity than the one the wrapper was built on
        // fails checkState, while a first attach with no wrapper yet passes.
        Context context = this.componentContext;
        if (context != null) {
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                sameContext = false;
            } else {
                sameContext = true;
            }
        } else {
            sameContext = true;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Same guard as the other overload, so the billing manager is fetched once whichever
        // overload runs first.
        if (!this.billingInitialized) {
            this.billingInitialized = true;
            this.billingManager = (BillingManager) ((EntryPointHolder) (ManualCleanerFragmentInjector) generatedComponent()).singletonComponent.billingManagerProvider.get();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so view models for this fragment can be supplied
        // by the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
