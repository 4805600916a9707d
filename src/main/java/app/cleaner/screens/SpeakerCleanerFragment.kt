/*
 * Runs a cleaning screen that sets up its own Hilt component by hand, binds its views by hand, and
 * manages a pulse animation, a headset broadcast receiver and a countdown on a discount card. Both
 * onAttach overloads build the context wrapper and inject, so settingsStore is set before any view
 * exists. onCreateView inflates the layout, checks each required view and stores the result in
 * `binding`. onViewCreated then starts the animations and listeners through setupViews, and
 * onResume reads an installation time from shared preferences to decide whether the card counts
 * down. onDestroyView undoes the receiver, animator and timer and clears `binding`, which every
 * other method reads with safe calls except the casts in onResume.
 */
package app.cleaner.screens

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import bindings.MergedLayoutBinding
import com.cymetra.cleaner.remove.water.eject.BaseApp
import com.cymetra.cleaner.remove.water.eject.R
import com.cymetra.cleaner.remove.water.eject.ui.activities.VolumeBoosterActivity
import app.ads.PrefKey
import app.ads.BillingManager
import app.injection.EntryPointHolder
import app.injection.ComponentSingletons
import app.ui.handlers.ModeCountDownTimer
import app.ui.handlers.VolumeSeekListener
import audio.AudioDeviceHelper
import bindings.VolumeCardBinding
import bindings.FragmentBinding
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.launch
import locale.LocaleHelper
import receivers.HeadsetReceiver
import java.util.concurrent.TimeUnit

/**
 * Implementing GeneratedComponentManager lets generatedComponent hand out this fragment's Hilt
 * component, which inject casts to reach the singleton providers.
 */
class SpeakerCleanerFragment : Fragment(), GeneratedComponentManager<Any> {
    @JvmField
    var binding: FragmentBinding? = null
    /**
     * Assigned on every onResume; reading it before the first onResume throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Also filled in onResume from the premium card binding, so it has the same lateinit rule as
     * sharedPreferences.
     */
    lateinit var cardView: ConstraintLayout
    @JvmField
    var timerText: TextView? = null
    @JvmField
    val TAG = "SpeakerCleanerFragment"
    /**
     * Filled by inject(), which both onAttach overloads call, so it is ready from attach onward.
     */
    lateinit var settingsStore: BillingManager
    /**
     * Created and registered in setupViews and unregistered in onDestroyView through the same
     * getContext() path.
     */
    var headsetReceiver: HeadsetReceiver? = null
    /**
     * Holds the infinite pulse started in setupViews so that onDestroyView can cancel it.
     */
    var pulseAnimator: AnimatorSet? = null
    /**
     * Replaced on each qualifying onResume and cancelled both before replacement and in
     * onDestroyView.
     */
    var countDownTimer: ModeCountDownTimer? = null
    /**
     * Built once, on the first call to initializeComponentContext that finds it null.
     */
    var componentContext: ContextWrapper? = null
    /**
     * Set before the component lookup in inject(), so a second call skips the body even if the
     * first one threw partway.
     */
    var injected = false
    /**
     * Stores the FragmentGetContextFix flag read when the wrapper was built; getContext uses it to
     * decide whether to return the wrapper while the fragment is detached.
     */
    var componentInjected = false
    @Volatile
    var component: FragmentComponentManager? = null
    /**
     * Private monitor used only by generatedComponent to build the manager once.
     */
    val componentLock = Any()

    /**
     * Uses double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from each building their own manager.
     */
    override fun generatedComponent(): Any {
        if (component == null) {
            synchronized(componentLock) {
                if (component == null) {
                    component =
                        FragmentComponentManager(this)
                }
            }
        }
        // The manager is non-null here because it was either set before the call or assigned
        // inside the lock, so the non-null assertion cannot fail.
        return component!!.generatedComponent()
    }

    /**
     * Wraps the raw host context in a Hilt context wrapper and captures the get-context flag at
     * the same moment, so the two fields are always set together.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // The flag comes from the unwrapped host context, because calling the overridden
            // getContext here would re-enter this method.
            componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Looks up the singleton component through the fragment component and pulls settingsStore from
     * its provider. A component that is not an EntryPointHolder makes the cast throw
     * ClassCastException.
     */
    fun inject() {
        if (!injected) {
            injected = true
            val eph: EntryPointHolder = generatedComponent() as EntryPointHolder
            val singletonComponent: ComponentSingletons = eph.singletonComponent
            settingsStore = singletonComponent.billingManagerProvider.get()
            val prefsStore = singletonComponent.prefsStoreProvider.get()
        }
    }

    /**
     * Runs from onViewCreated, after `binding` is set. It gives each control a
     * CompleteClickListener or a seek listener, loads its drawables, starts the pulse, registers
     * the headset receiver and queries the wired-headset state.
     */
    fun setupViews() {
        // Each clickable view gets a CompleteClickListener with its own integer argument (0
        // through 5 across this class), which tells the listener's handling apart for the same
        // fragment.
        binding?.volumeBoosterCard?.root?.setOnClickListener(CompleteClickListener(this, ZERO_VALUE))
        // requireActivity throws IllegalStateException when the fragment is not attached; from
        // onViewCreated it is attached.
        binding?.imageView?.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_mobile_drop_img))
        binding?.addTwoHours?.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_vector))
        binding?.headPhoneIv?.setImageDrawable(requireActivity().getDrawable(R.drawable.head_set))
        binding?.videoIv?.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_music_icon))
        // The seek bar of the volume card reports changes to VolumeSeekListener, which receives
        // this fragment as its first argument.
        binding?.volumeBoosterCard?.seekbar?.setOnSeekBarChangeListener(VolumeSeekListener(this, 1))
        binding?.noAdsImageView?.setImageDrawable(context?.getDrawable(R.drawable.no_ads))
        binding?.cleanSpeakerNow?.setOnClickListener(CompleteClickListener(this, 1))
        binding?.cleanHeadSetNow?.setOnClickListener(CompleteClickListener(this, 2))
        binding?.noAdsImageView?.setOnClickListener(CompleteClickListener(this, 3))
        binding?.tryCleaningWithVideo?.setOnClickListener(CompleteClickListener(this, 4))
        // ObjectAnimator drives the named property through the view's setScaleX setter; 0.9 to 1.1
        // moves between 90% and 110% of normal size.
        val el_scaleX: ObjectAnimator =
            ObjectAnimator.ofFloat(binding?.noAdsImageView, "scaleX", 0.9f, 1.1f)
        val el_scaleY: ObjectAnimator =
            ObjectAnimator.ofFloat(binding?.noAdsImageView, "scaleY", 0.9f, 1.1f)

        // Set repeat count to infinity for both animations
        el_scaleX.repeatCount = ValueAnimator.INFINITE
        // With REVERSE the scale runs 0.9 to 1.1 and back again, and INFINITE repeats that cycle
        // until it is cancelled.
        el_scaleX.repeatMode = ValueAnimator.REVERSE
        el_scaleY.repeatCount = ValueAnimator.INFINITE
        el_scaleY.repeatMode = ValueAnimator.REVERSE

        // Combine both animations
        val animatorSet = AnimatorSet()
        // The AnimatorSet duration overrides the duration of each child, so one leg takes 1000 ms
        // and a full grow-and-shrink cycle takes 2000 ms.
        animatorSet.duration = 1000
        // `with` starts both scale animators together, so the view scales evenly on both axes.
        animatorSet.play(el_scaleX).with(el_scaleY)

        // Start the infinite animation; onDestroyView cancels it
        animatorSet.start()
        // The reference lets onDestroyView cancel the animator; an infinite animator otherwise
        // keeps running and keeps a reference to its target view.
        pulseAnimator = animatorSet
        // The receiver is given this fragment, so it can reach the fragment while it is
        // registered.
        headsetReceiver = HeadsetReceiver(this, 5)
        // The action is the platform's wired-headset plug broadcast. It is sticky, so registering
        // also delivers the current plug state right away.
        val filter = IntentFilter(("android.intent.action.HEADSET_PLUG"))
        // Registration goes through getContext(), which is the Hilt wrapper; onDestroyView
        // unregisters through the same getter, so both calls reach the same underlying context.
        context?.registerReceiver(headsetReceiver, filter)
        // ContextCompat.getSystemService returns null when the service is missing, and the
        // non-null cast would then throw.
        val audioManager = ContextCompat.getSystemService(requireContext(), AudioManager::class.java) as AudioManager
        // check whether a wired headset is connected
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and above the helper inspects the AudioManager; older levels fall back to
            // the platform's deprecated isWiredHeadsetOn property.
            AudioDeviceHelper.isWiredHeadsetConnected(audioManager)
        } else {
            audioManager.isWiredHeadsetOn
        }
    }

    /**
     * Increments the shared BaseApp.sessionCount before starting VolumeBoosterActivity, and passes
     * the argument as a string extra under the key SHOW.
     */
    fun openVolumeBoosterActivity(VolumeBoosterParam: String) {
        BaseApp.sessionCount++
        val intent = Intent(requireContext(), VolumeBoosterActivity::class.java)
        intent.putExtra(
            "SHOW",
            VolumeBoosterParam
        )
        startActivity(intent)
    }


    /**
     * The context handed out is `componentContext`, which wraps the base context, not the raw host
     * context. When the fragment is detached (super.getContext() is null) it returns null unless
     * `componentInjected` was set when the manager was created.
     */
    override fun getContext(): Context? {
        // While detached with `componentInjected` false, this returns null before
        // initializeComponentContext runs, so no manager is built from a null base context.
        if (super.getContext() == null && !componentInjected) {
            // Returning here keeps initializeComponentContext from running with a null base
            // context.
            return null
        }
        // After the check either the base context exists or `componentInjected` is true. Because
        // that flag is only ever set true together with `componentContext`, the detached case
        // finds the wrapper already built and the call does nothing.
        initializeComponentContext()
        return componentContext
    }

    /**
     * The order is super, then wrapper, then inject, so the Hilt context and settingsStore exist
     * before onCreateView.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    /**
     * Builds `binding` by hand instead of through a generated inflate method. Each required view
     * is looked up in a fixed order and checked for null. `missingId` is moved to the next id
     * before each lookup, so any throw names the first view that is absent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val l = LocaleHelper(4)
        // The locale is applied to the activity's base context before inflation, ahead of any view
        // being created.
        l.applyLocale(requireActivity().baseContext)
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // manager adds the returned root itself.
        val root = inflater.inflate(R.layout.fragment_speaker_cleaner, container, false)
        // id of the required view being checked, reported when it is missing
        var missingId = R.id.add_two_hours
        val addTwoHours = root.findViewById<View>(R.id.add_two_hours) as ImageView?
        if (addTwoHours != null) {
            // Example: if add_two_hours exists but clean_head_set_now does not, `missingId` is
            // already clean_head_set_now when that lookup fails, and control falls through to the
            // last throw in the method.
            missingId = R.id.clean_head_set_now
            val cleanHeadSetNow = root.findViewById<View>(R.id.clean_head_set_now) as LinearLayout?
            if (cleanHeadSetNow != null) {
                missingId = R.id.clean_speaker_now
                val cleanSpeakerNow = root.findViewById<View>(R.id.clean_speaker_now) as LinearLayout?
                if (cleanSpeakerNow != null) {
                    missingId = R.id.divider
                    val divider = root.findViewById<View>(R.id.divider)
                    if (divider != null) {
                        missingId = R.id.head_phone_iv
                        val headPhoneIv = root.findViewById<View>(R.id.head_phone_iv) as ImageView?
                        if (headPhoneIv != null) {
                            missingId = R.id.image_view
                            val imageView = root.findViewById<View>(R.id.image_view) as ImageView?
                            if (imageView != null) {
                                missingId = R.id.no_ads_image_view
                                val noAdsImageView = root.findViewById<View>(R.id.no_ads_image_view) as ImageView?
                                if (noAdsImageView != null) {
                                    missingId = R.id.prem_card
                                    // Children of the premium card are looked up inside premCard
                                    // rather than root, so ids that repeat elsewhere in the layout
                                    // resolve to this card's own views.
                                    val premCard = root.findViewById<View>(R.id.prem_card)
                                    if (premCard != null) {
                                        missingId = R.id.cardView2
                                        val cardView2 = premCard.findViewById<View>(R.id.cardView2) as CardView?
                                        if (cardView2 != null) {
                                            missingId = R.id.claim_btn
                                            val claimBtn = premCard.findViewById<View>(R.id.claim_btn) as LinearLayout?
                                            if (claimBtn != null) {
                                                missingId = R.id.imageView11
                                                val imageView11 = premCard.findViewById<View>(R.id.imageView11) as FrameLayout?
                                                if (imageView11 != null) {
                                                    missingId = R.id.linearLayout14
                                                    val linearLayout14 = premCard.findViewById<View>(R.id.linearLayout14) as LinearLayout?
                                                    if (linearLayout14 != null) {
                                                        missingId = R.id.linearLayout15
                                                        val linearLayout15 = premCard.findViewById<View>(R.id.linearLayout15) as LinearLayout?
                                                        if (linearLayout15 != null) {
                                                            missingId = R.id.pro_card
                                                            val proCard = premCard.findViewById<View>(R.id.pro_card) as ConstraintLayout?
                                                            if (proCard != null) {
                                                                missingId = R.id.timer_text
                                                                val timerText =
                                                                    premCard.findViewById<View>(R.id.timer_text) as TextView?
                                                                if (timerText != null) {
                                                                    // The merged binding is built only after all ten
                                                                    // premium card views pass their null checks, and it
                                                                    // casts premCard to ConstraintLayout.
                                                                    val bind =
                                                                        MergedLayoutBinding(
                                                                            premCard as ConstraintLayout,
                                                                            cardView2,
                                                                            claimBtn,
                                                                            imageView11,
                                                                            linearLayout14,
                                                                            linearLayout15,
                                                                            proCard,
                                                                            timerText,
                                                                            6
                                                                        )
                                                                    // For the six text views only their presence is
                                                                    // checked; none of them is stored in a binding.
                                                                    missingId = R.id.textView
                                                                    if (root.findViewById<View>(R.id.textView) as TextView? != null) {
                                                                    missingId = R.id.textView2
                                                                    if (root.findViewById<View>(R.id.textView2) as TextView? != null) {
                                                                    missingId = R.id.textView22
                                                                    if (root.findViewById<View>(R.id.textView22) as TextView? != null) {
                                                                    missingId = R.id.textView23
                                                                    if (root.findViewById<View>(R.id.textView23) as TextView? != null) {
                                                                    missingId = R.id.textView233
                                                                    if (root.findViewById<View>(R.id.textView233) as TextView? != null) {
                                                                    missingId = R.id.textView25
                                                                    if (root.findViewById<View>(R.id.textView25) as TextView? != null) {
                                                                        missingId = R.id.try_cleaning_with_video
                                                                        val tryCleaningWithVideo = root.findViewById<View>(R.id.try_cleaning_with_video) as LinearLayout?
                                                                        if (tryCleaningWithVideo != null) {
                                                                            missingId = R.id.video_iv
                                                                            val videoIv = root.findViewById<View>(R.id.video_iv) as ImageView?
                                                                            if (videoIv != null) {
                                                                                missingId = R.id.volume_booster_card
                                                                                val volumeBoosterCard = root.findViewById<View>(R.id.volume_booster_card)
                                                                                if (volumeBoosterCard != null) {
                                                                                    // This cast throws ClassCastException, not the
                                                                                    // missing-view NullPointerException, if the included
                                                                                    // root is not a CardView.
                                                                                    val root2 = volumeBoosterCard as CardView
                                                                                    // btn_200_percent is looked up here but checked only
                                                                                    // after btn_100_percent and btn_150_percent, once
                                                                                    // `missingId` has been moved to its id, so the
                                                                                    // report order still follows the checks.
                                                                                    val btn200Percent = volumeBoosterCard.findViewById<View>(R.id.btn_200_percent) as CardView?
                                                                                    missingId = R.id.btn_100_percent
                                                                                    val btn100Percent = volumeBoosterCard.findViewById<View>(R.id.btn_100_percent) as CardView?
                                                                                    if (btn100Percent != null) {
                                                                                        missingId = R.id.btn_150_percent
                                                                                        val btn150Percent = volumeBoosterCard.findViewById<View>(R.id.btn_150_percent) as CardView?
                                                                                        if (btn150Percent != null) {
                                                                                            missingId = R.id.btn_200_percent
                                                                                            if (btn200Percent != null) {
                                                                                                missingId = R.id.btn_50_percent
                                                                                                val btn50Percent = volumeBoosterCard.findViewById<View>(R.id.btn_50_percent) as CardView?
                                                                                                if (btn50Percent != null) {
                                                                                                    missingId = R.id.imageView10
                                                                                                    val imageView10 = volumeBoosterCard.findViewById<View>(R.id.imageView10) as ImageView?
                                                                                                    if (imageView10 != null) {
                                                                                                        // The same imageView11 id was used in the premium
                                                                                                        // card. The lookup here is scoped to
                                                                                                        // volumeBoosterCard, so it finds this card's
                                                                                                        // ImageView and not the FrameLayout found earlier.
                                                                                                        missingId = R.id.imageView11
                                                                                                        val imageView112 = volumeBoosterCard.findViewById<View>(R.id.imageView11) as ImageView?
                                                                                                        if (imageView112 != null) {
                                                                                                            missingId = R.id.imageView12
                                                                                                            val imageView12 = volumeBoosterCard.findViewById<View>(R.id.imageView12) as ImageView?
                                                                                                            if (imageView12 != null) {
                                                                                                                missingId = R.id.imageView7
                                                                                                                val imageView7 = volumeBoosterCard.findViewById<View>(R.id.imageView7) as ImageView?
                                                                                                                if (imageView7 != null) {
                                                                                                                    missingId = R.id.imageView8
                                                                                                                    val imageView8 = volumeBoosterCard.findViewById<View>(R.id.imageView8) as ImageView?
                                                                                                                    if (imageView8 != null) {
                                                                                                                        missingId = R.id.imageView9
                                                                                                                        val imageView9 = volumeBoosterCard.findViewById<View>(R.id.imageView9) as ImageView?
                                                                                                                        if (imageView9 != null) {
                                                                                                                            missingId = R.id.linearLayout4
                                                                                                                            val linearLayout4 = volumeBoosterCard.findViewById<View>(R.id.linearLayout4) as LinearLayout?
                                                                                                                            if (linearLayout4 != null) {
                                                                                                                                missingId = R.id.seekbar
                                                                                                                                val seekbar = volumeBoosterCard.findViewById<View>(R.id.seekbar) as AppCompatSeekBar?
                                                                                                                                if (seekbar != null) {
                                                                                                                                    missingId = R.id.title_lay
                                                                                                                                    val titleLay = volumeBoosterCard.findViewById<View>(R.id.title_lay) as ConstraintLayout?
                                                                                                                                    if (titleLay != null) {
                                                                                                                                        // The volume card root is passed in twice, and only
                                                                                                                                        // some of the verified children go into this
                                                                                                                                        // binding; the rest are checked for presence only.
                                                                                                                                        val bind2 =
                                                                                                                                            VolumeCardBinding(
                                                                                                                                                root2,
                                                                                                                                                root2,
                                                                                                                                                btn200Percent,
                                                                                                                                                imageView7,
                                                                                                                                                imageView9,
                                                                                                                                                linearLayout4,
                                                                                                                                                seekbar,
                                                                                                                                                titleLay
                                                                                                                                            )
                                                                                                                                        // The cast of root assumes the layout's top element
                                                                                                                                        // is a ConstraintLayout; a different type throws
                                                                                                                                        // ClassCastException here.
                                                                                                                                        binding = FragmentBinding(
                                                                                                                                            root as ConstraintLayout,
                                                                                                                                            addTwoHours,
                                                                                                                                            cleanHeadSetNow,
                                                                                                                                            cleanSpeakerNow,
                                                                                                                                            divider,
                                                                                                                                            headPhoneIv,
                                                                                                                                            imageView,
                                                                                                                                            noAdsImageView,
                                                                                                                                            bind,
                                                                                                                                            tryCleaningWithVideo,
                                                                                                                                            videoIv,
                                                                                                                                            bind2
                                                                                                                                        )
                                                                                                                                        return binding?.root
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
                                                                                    // Reached when volume_booster_card exists but one of
                                                                                    // its children does not. getResourceName turns the
                                                                                    // integer id into a readable name of the form
                                                                                    // package:type/entry for the message.
                                                                                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                                                                                        missingId)))
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    }
                                                                    }
                                                                    }
                                                                    }
                                                                    }
                                                                    // Reached when one of the six text views,
                                                                    // try_cleaning_with_video, video_iv or
                                                                    // volume_booster_card itself is absent.
                                                                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                                                                        missingId)))
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when prem_card exists but one of the views
                                        // inside it is absent.
                                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                                            missingId)))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when one of the top-level views checked before prem_card, or prem_card itself,
        // is absent.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
            missingId)))
    }

    /**
     * Tears down in a fixed order: the receiver is unregistered while getContext() still returns a
     * context, the animator and timer are stopped so they stop touching views, and only then is
     * `binding` cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        headsetReceiver?.let { context?.unregisterReceiver(it) }
        pulseAnimator?.cancel()
        countDownTimer?.cancel()
        // Clearing the binding turns any later safe-call access into a no-op instead of holding
        // the destroyed view tree.
        binding = null
    }

    /**
     * Cloning the inflater into a Hilt context wrapper makes views inflated by this fragment see that
     * wrapper as their context, matching what getContext() returns.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // The inflater from super is cloned rather than changed, so the original inflater keeps
        // its own context.
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }


    /**
     * Decides the premium card's state on every resume. Example: installed 10 h ago gives elapsed
     * 36,000,000 ms, which is below 42 h (151,200,000 ms), so a 115,200,000 ms (32 h) countdown
     * starts. At 50 h the card is hidden instead. A clock set earlier than the stored time makes
     * elapsed negative, which still passes the check and gives more than 42 h remaining.
     */
    override fun onResume() {
        super.onResume()

        // The preferences file and the key read below share the name InstallationTime;
        // MODE_PRIVATE limits the file to this app.
        sharedPreferences = requireActivity().getSharedPreferences("InstallationTime", Context.MODE_PRIVATE)
        // The casts make onResume throw if it runs without a bound view.
        cardView = binding?.premCard?.f() as ConstraintLayout
        timerText = (binding?.premCard?.i as TextView?)!!

        // The premium flag defaults to false, so a missing preference counts as not premium and
        // the discount branch runs.
        if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.IS_APP_PREMIUM, false)) {
            (binding?.premCard?.h as ConstraintLayout?)?.visibility = View.GONE
        } else {
            binding?.premCard?.f()?.setOnClickListener(CompleteClickListener(this, 5))

            // Zero is the default for a missing key and is treated as "not recorded yet".
            var installationTimeMillis = sharedPreferences.getLong("InstallationTime", 0)

            // On the first resume the current time is only stored. No timer starts and cardView
            // keeps its layout visibility until a later resume takes the else branch.
            if (installationTimeMillis == 0L) {
                installationTimeMillis = System.currentTimeMillis()
                val editor = sharedPreferences.edit()
                editor.putLong("InstallationTime", installationTimeMillis)
                // apply() writes to disk asynchronously; the in-memory value is visible to the
                // next getLong right away.
                editor.apply()
            } else {
                val currentTimeMillis = System.currentTimeMillis()
                val elapsedMillis = currentTimeMillis - installationTimeMillis
                Log.d(TAG, "initProDiscountCard: ")

                // the discount card stays visible for 42 hours after installation
                if (elapsedMillis < TimeUnit.HOURS.toMillis(42)) {
                    // The remaining time is what is left of the 42-hour window, and
                    // ModeCountDownTimer receives it together with this fragment.
                    val remainingTimeMillis = TimeUnit.HOURS.toMillis(42) - elapsedMillis
                    Log.d(TAG, "initProDiscountCard: RemainingTime: $remainingTimeMillis")
                    cardView.visibility = View.VISIBLE
                    // The countdown of an earlier resume is replaced, not run alongside.
                    countDownTimer?.cancel()
                    countDownTimer = ModeCountDownTimer(
                        remainingTimeMillis,
                        this
                    )
                    countDownTimer?.start()
                } else {
                    cardView.visibility = View.GONE
                }
            }
        }
        // The ads-free check is separate from the premium branch, so both flags are applied on the
        // same resume.
        if(BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.IS_APP_ADS_FREE,false)){
            binding?.noAdsImageView?.visibility = View.GONE

        }


    }

    /**
     * This overload also runs the component setup. initializeComponentContext and inject are guarded by
     * null and flag checks, so calling them from both onAttach overloads does the setup only once.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // `componentContext` is non-null only if a previous attach already built it, so a first
        // attach always passes the check below.
        var b: Context? = componentContext
        // Walks down through ContextWrapper layers until it reaches an Activity or a non-wrapper,
        // then compares that context with the new activity by identity. Example: a wrapper around
        // activity A passes on re-attach to A and fails on attach to B.
        val sameContext: Boolean
        if (b != null) {
            // unwrap to the activity the context was created for
            while (b is ContextWrapper && b !is Activity) {
                b = b.baseContext
            }
            sameContext = b === activity
        } else {
            sameContext = true
        }
        // checkState throws IllegalStateException with the given message when the condition is
        // false.
        Preconditions.checkState(
            sameContext,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    /**
     * Runs after onCreateView returned, so `binding` is set here unless view creation threw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shake animation is loaded from resources; if the binding chain yields null, the safe
        // call skips starting it.
        val animFadeIn = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
        (binding?.premCard?.d as LinearLayout?)?.startAnimation(animFadeIn)
        // lifecycleScope follows the fragment's own lifecycle, not the view's, so the coroutine
        // keeps running across view destruction until the fragment is destroyed.
        val coroutineScope = lifecycleScope
        coroutineScope.launch { runRepeatingDelayTask() }
        // An Exception partway through setupViews stops its remaining steps without crashing; the
        // view stays with whatever was wired before the throw.
        try {
            setupViews()
        } catch (e : Exception){

        }



    }

    /**
     * The default factory is passed to getFragmentFactory with this fragment, and the result is used
     * in its place.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hilt's getFragmentFactory takes the fragment and the default factory, so view models
        // requested through this fragment are created by that factory.
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory)
    }

    companion object {
        /**
         * Passed as the CompleteClickListener argument for the volume booster card's root, next to
         * the literals 1 through 5 used for the other clickable views.
         */
        const val ZERO_VALUE = 0
    }
}
