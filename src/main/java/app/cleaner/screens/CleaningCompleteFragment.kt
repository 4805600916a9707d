/*
 * Drives the screen shown after a cleaning run. It inflates the binding, loads a banner ad, moves
 * the stored next cleaning mode one step on and starts an auto-dismiss timer, sometimes only after
 * a rating dialog calls back. It also manages its own Hilt component: onAttach builds a wrapped
 * context and takes the PrefsStore once from the singleton component, and getContext,
 * onGetLayoutInflater and the view-model factory all use that wrapped context. The dialog and the
 * preferences are lateinit, so getDialog only works after onViewCreated and getPreferencesManager
 * only after onAttach. The screen hands off navigation through the view model it shares with its
 * activity.
 */
package app.cleaner.screens

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdSize
import com.cymetra.cleaner.remove.water.eject.BaseApp
import com.cymetra.cleaner.remove.water.eject.R
import com.cymetra.cleaner.remove.water.eject.ui.activities.CleaningSpeakerActivity
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.ads.AdsManager
import app.ads.PrefKey
import app.ads.PrefsStore
import app.databinding.FragmentCleaningCompleteBinding
import app.injection.EntryPointHolder
import locale.LocaleHelper
import app.ui.handlers.ModeCountDownTimer
import app.ui.viewmodels.CleaningViewModel

class CleaningCompleteFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Created in onViewCreated. The limit dialog and dismissAndNotify reuse this one instance, and
     * onDestroy dismisses it only if it was ever created.
     */
    private lateinit var dialog: Dialog
    @JvmField
    var binding: FragmentCleaningCompleteBinding? = null
    /**
     * Filled once in onAttach from the singleton component; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferencesManager: PrefsStore
    /**
     * Set by advanceMode: false after mode_1, true after mode_2 through mode_7, and left unchanged
     * for any other previous mode.
     */
    @JvmField
    var isPremiumMode: Boolean = false

    /**
     * Scoped to the host activity, so other fragments of the same activity see the same navigate
     * LiveData.
     */
    val viewModel: CleaningViewModel by activityViewModels()

    /**
     * Null until onViewCreated, or the rating dialog's callback, creates it; onPause cancels it
     * and onResume starts it again.
     */
    var autoDismissTimer: ModeCountDownTimer? = null

    companion object {
        @JvmField
        val ZERO_VALUE: Int = 0

        @JvmStatic
        fun showLimitDialog(d: CleaningCompleteFragment) {
            // Limit-exceeded dialog, 90% of the screen width, transparent background. The title
            // feature can only be requested before the dialog's first content is set.
            if (d.getDialog().window?.peekDecorView() == null) d.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so back presses and outside touches leave it open; only the two
            // buttons wired below act on it.
            d.getDialog().setCancelable(false)
            d.getDialog().setContentView(R.layout.limit_exceed_dialogue)
            val displayMetrics = d.resources.getDisplayMetrics()
            val screenWidth = displayMetrics.widthPixels
            // Example: a screen 1080 pixels wide gives a dialog 972 pixels wide, and the height
            // follows the content.
            val dialogWidth = (screenWidth * 0.9).toInt()
            d.getDialog().setCancelable(false)
            d.getDialog().window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            d.getDialog().window?.setBackgroundDrawableResource(android.R.color.transparent)
            d.getDialog().window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            val window: Window? = d.getDialog().window
            window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // The !! calls throw if the layout lacks these views; the listeners are built with
            // codes 3 and 4.
            val getPremium = d.getDialog().findViewById<CardView>(R.id.get_premium)
            getPremium!!.setOnClickListener(DialogClickListener(d, 3))
            val neverMind = d.getDialog().findViewById<TextView>(R.id.not_now)
            neverMind!!.setOnClickListener(DialogClickListener(d, 4))
            // A failure to show is only printed, so the caller carries on as if the dialog had
            // appeared.
            try {
                d.getDialog().show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads the last played mode and stores the one that follows, cycling from mode_1 to mode_7
     * and back to mode_1. Example: PREVIOUS_MODE_PLAYED = "mode_7" saves NEXT_MODE = "mode_1" and
     * sets isPremiumMode to true. A null or unknown value matches no branch, so nothing is
     * written.
     */
    fun advanceMode()
    {
        when (getPreferencesManager().preferences.getString("PREVIOUS_MODE_PLAYED", null)) {

            "mode_1" -> {
                isPremiumMode = false
                getPreferencesManager().saveString(
                    PrefKey.NEXT_MODE,
                    "mode_2"
                )
            }
            "mode_2" -> {
                // From mode_2 the next mode is stored only for premium users; otherwise NEXT_MODE
                // keeps its old value.
                isPremiumMode = true
                if (getPreferencesManager().readBoolean(
                        PrefKey.IS_APP_PREMIUM,
                        false
                    )
                    ) {
                    getPreferencesManager().saveString(
                        PrefKey.NEXT_MODE,
                        "mode_3"
                    )
                }
            }
            "mode_3" -> {
                isPremiumMode = true
                getPreferencesManager().saveString(
                    PrefKey.NEXT_MODE,
                    "mode_4"
                )
            }
            "mode_4" -> {
                isPremiumMode = true
                getPreferencesManager().saveString(
                    PrefKey.NEXT_MODE,
                    "mode_5"
                )
            }
            "mode_5" -> {
                isPremiumMode = true
                getPreferencesManager().saveString(
                    PrefKey.NEXT_MODE,
                    "mode_6"
                )
            }
            "mode_6" -> {
                isPremiumMode = true
                getPreferencesManager().saveString(
                    PrefKey.NEXT_MODE,
                    "mode_7"
                )
            }
            "mode_7" -> {
                isPremiumMode = true
                getPreferencesManager().saveString(
                    PrefKey.NEXT_MODE,
                    "mode_1"
                )
            }
        }
    }

    /**
     * Closes the dialog if it is visible, then posts the mode name to the shared view model;
     * postValue hands it to observers on the main thread, and any exception there is dropped.
     * Calling this before onViewCreated throws, because the dialog is not yet created.
     */
    fun dismissAndNotify(imode : String) {
        if (getDialog().isShowing) getDialog().dismiss()
        try { viewModel.navigate.postValue(imode) } catch (e : Exception) { e.localizedMessage }
    }

    /**
     * Lets injection happen only once, even though both onAttach overloads run it.
     */
    private var injectedFlag: Boolean = false

    /**
     * Runs its writes only once: the first call sets ONE_TIME_RATIMG_DIALOG and SHOW_RATING_DIALOG
     * to true, and every later call finds the first flag set and writes nothing.
     */
    fun showRatingIfNeeded() {
        if (getPreferencesManager().readBoolean(PrefKey.ONE_TIME_RATIMG_DIALOG, false) == false) {
            getPreferencesManager().run {
                saveBoolean(PrefKey.ONE_TIME_RATIMG_DIALOG, true)
                saveBoolean(PrefKey.SHOW_RATING_DIALOG, true)
            }
        }
    }

    /**
     * Fragment's onAttach(Context) also calls the deprecated onAttach(Activity) when an activity
     * hosts it, which is why both overloads share the injectedFlag check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!(injectedFlag)) {
            injectedFlag = true
            // The generated component is cast to the injector and entry-point interfaces to reach
            // the singleton PrefsStore provider.
            preferencesManager = ((generatedComponent() as CleaningCompleteFragmentInjector) as EntryPointHolder)
                .singletonComponent.prefsStoreProvider.get() as PrefsStore
        }
    }
    override fun onAttach(activity : Activity) {
        super.onAttach(activity)
        // Unwrap the component context down to its activity
        var context: Context? = componentContext
        val sameContext: Boolean
        if (context != null) {
            while (context is ContextWrapper && context !is Activity) {
                context = context.baseContext
            }
            // A reference comparison: the unwrapped context must be this very activity, otherwise
            // checkState throws.
            sameContext = context === activity
        } else {
            // With no component context yet, this is the first attach, and the check always
            // passes.
            sameContext = true
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initializeComponentContext()
        if (!(injectedFlag)) {
            injectedFlag = true
            preferencesManager = ((generatedComponent() as CleaningCompleteFragmentInjector) as EntryPointHolder)
                .singletonComponent.prefsStoreProvider.get() as PrefsStore
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The locale helper runs before inflation, so whatever it sets on the base context is in
        // place when the layout is built.
        LocaleHelper(4).applyLocale(requireActivity().baseContext)

       return FragmentCleaningCompleteBinding.inflate(inflater, container, false).run {
            // Kept in the public field for onViewCreated and for other classes that read the
            // binding.
            binding = this
            root
        }
    }

    override fun onDestroy() {
        // The timer is cancelled and the dialog closed here so neither outlives the fragment.
        autoDismissTimer?.cancel()
        if (::dialog.isInitialized) dialog.dismiss()
        super.onDestroy()
    }

    override fun getContext(): Context? {
        // Returns null before attach unless the context-fix flag was set by initializeComponentContext.
        if ((super.getContext() == null) && !injected) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
    /**
     * View models requested from this fragment go through Hilt's fragment factory, which falls
     * back to the default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment get the component wrapper as their context instead of
        // the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
    /**
     * The body runs only once, because componentContext is non-null after the first call. It also
     * stores the FragmentGetContextFix flag that getContext checks.
     */
    fun initializeComponentContext(){
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }


    /**
     * Double-checked locking: the volatile read skips the lock once the manager exists, and the
     * second check inside the lock keeps two threads from each creating one.
     */
    override fun generatedComponent(): Any  {

        if (componentHolder == null) {
            synchronized(lock) {
                if (componentHolder == null) {
                    componentHolder = FragmentComponentManager(this)
                }


            }
        }
        return componentHolder!!.generatedComponent()

    }

    private var injected: Boolean = false

    /**
     * Stays null until initializeComponentContext first runs; after that, getContext returns it.
     */
    private var componentContext: ContextWrapper? = null

    private val lock = Any()

    @Volatile
    private var componentHolder: FragmentComponentManager? = null

    /**
     * An exception from cancel is swallowed so it cannot stop the pause.
     */
    override fun onPause() {
        super.onPause()
        try {
            autoDismissTimer?.cancel()
        } catch (_: Exception) { }
    }

    /**
     * Does nothing while the timer is still null, for example while the rating dialog has not yet
     * called back.
     */
    override fun onResume() {
        super.onResume()
        autoDismissTimer?.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created here, so getDialog, dismissAndNotify and showLimitDialog only work from this
        // point on.
        dialog = Dialog(requireContext())

        // The three buttons share one listener class, told apart by codes 0, 1 and 2.
        binding!!.doneTv.setOnClickListener(DialogClickListener(this, 0))
        binding!!.restartView.setOnClickListener(DialogClickListener(this, 1))
        binding!!.tryOtherModeTv.setOnClickListener(DialogClickListener(this, 2))

        AdsManager.getInstance().loadBanner(requireActivity(), binding!!.adFrame, AdSize.MEDIUM_RECTANGLE, getString(R.string.ADMOD_BANNER))
        // The flag is reset at once, so this branch runs only until something sets it true again.
        // Every branch ends with the same three steps: advance the mode, start the timer and set
        // the rating flags.
        if (BaseApp.interstitialAdsEnabled) {
            BaseApp.interstitialAdsEnabled = false
            if (!BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.DONT_SHOW_RATTING, false)) {
                // When the rating dialog is shown, the three steps wait until showRatingDialog
                // invokes the lambda, so the mode advance and the timer start are deferred until
                // then.
                BaseApp.sessionCount = 1
                (activity as CleaningSpeakerActivity).showRatingDialog(requireContext()) {
                    advanceMode()
                    autoDismissTimer = ModeCountDownTimer(this@CleaningCompleteFragment, 3).also { it.start() }
                    showRatingIfNeeded()
                }
            } else {
                advanceMode()
                autoDismissTimer = ModeCountDownTimer(this@CleaningCompleteFragment, 3).also { it.start() }
                showRatingIfNeeded()
            }

        } else {
            advanceMode()
            autoDismissTimer = ModeCountDownTimer(this@CleaningCompleteFragment, 3).also { it.start() }
            showRatingIfNeeded()
        }
    }

    /**
     * Throws UninitializedPropertyAccessException before onViewCreated.
     */
    fun getDialog() : Dialog = dialog

    /**
     * Throws UninitializedPropertyAccessException before onAttach.
     */
    fun getPreferencesManager(): PrefsStore = preferencesManager
}
