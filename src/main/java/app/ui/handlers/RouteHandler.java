/*
 * Packs many unrelated one-argument callbacks into a single Kotlin Function1. The position fixed
 * at construction picks the behaviour, and target holds the object that behaviour acts on. invoke
 * casts its argument to the type that position expects and then either handles it inline or passes
 * it to a helper: handleAction for string commands (positions 0, 2 and 3), buildDescriptor for
 * descriptor builders (8, 9, 11, 13), describeElement for element indices (10, 12) and applyNode
 * for JSON nodes (14, 15). Each helper switches on the same position again, so target must match
 * the cast in that position's branch or a ClassCastException follows.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ads.AnalyticsHolder;
import app.ads.PrefKey;
import app.ads.PrefsStore;
import app.cleaner.screens.CleaningCompleteFragment;
import app.cleaner.screens.CleaningFragment;
import app.cleaner.screens.TipsFragment;

import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;
import com.cymetra.cleaner.remove.water.eject.ui.activities.CleaningSpeakerActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.ModesActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumProActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.TipsActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.VideoActivity;
import com.google.android.youtube.player.YouTubePlayer;

import model.ModeItem;

import java.io.IOException;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeReference;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;

/** One-argument callback whose behaviour is selected by position. */
public final class RouteHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction; both invoke and every helper read it to pick a branch.
     */
    public final int position;
    /**
     * Its runtime type depends on position, for example a CleaningSpeakerActivity for 0, a
     * VideoActivity for 2, a TipsFragment for 3 and a Ref.ObjectRef for 15.
     */
    public final Object target;

    /**
     * Builds "name: serialName" for one element; for example, an element named "id" whose
     * descriptor has serial name "kotlin.Int" gives "id: kotlin.Int".
     */
    public final String describeElement(int index) {
        int position = this.position;
        Object target = this.target;
        switch (position) {
            // Position 10 reads a SerialDescriptorImpl; every other
            // position treats target as a PluginGeneratedSerialDescriptor.
            case 10:
                {
                    SerialDescriptorImpl descriptor = (SerialDescriptorImpl) target;
                    return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
                }
            default:
                {
                    PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) target;
                    return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
                }
        }
    }

    /**
     * Dispatches a string command by position: 0 drives the cleaning screen's fragment flow, 2
     * loads a video into the player, and any other position routes tip links from the tips
     * fragment.
     */
    public final void handleAction(String action) {
        int position = this.position;
        Object target = this.target;
        switch (position) {
            case 0:
                // Position 0 ignores a null command, while the other branches reject null through
                // checkNotNullParameter.
                if (action != null) {
                    // Matches on hashCode first and then confirms with equals, because two
                    // different strings can share a hash code; a hash hit whose text differs
                    // breaks out without doing anything.
                    switch (action.hashCode()) {
                        case -1274442605:
                            if (!action.equals("finish")) {
                                break;
                            }
                            ((CleaningSpeakerActivity) target).finish();
                            break;
                        case -599445191:
                            if (!action.equals("complete")) {
                                break;
                            }
                            try {
                                BaseApp app = BaseApp.instance;
                                // The interstitial request and the fragment swap share this try,
                                // so any exception from either, including the
                                // uninitialised-fragment one below, ends the command with the
                                // screen left as it was.
                                BaseApp.showInterstitialAd((CleaningSpeakerActivity) target);
                                FragmentTransaction transaction = ((CleaningSpeakerActivity) target)
                                        .getSupportFragmentManager().beginTransaction();
                                CleaningCompleteFragment completeFragment = ((CleaningSpeakerActivity) target).cleaningCompleteFragment;
                                if (completeFragment == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("cleaningCompleteFragment");
                                    throw null;
                                }
                                // Plain commit throws once the activity's state has been saved;
                                // here that exception is caught by the surrounding handler.
                                transaction.replace(R.id.fragment_container, completeFragment).commit();
                                break;
                            } catch (Exception e) {
                                break;
                            }
                        case 3089282:
                            {
                                if (!action.equals("done")) {
                                    break;
                                }
                                Activity activity = (CleaningSpeakerActivity) target;
                                Intent intent = activity.getIntent();
                                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                                // The flag is put on the activity's own launch intent, which is
                                // then returned as the result data, so the caller gets the
                                // original extras plus this flag.
                                intent.putExtra("is_done_click", true);
                                // -1 is Activity.RESULT_OK; "stop" below follows the same steps
                                // with is_stop_click instead.
                                activity.setResult(-1, intent);
                                activity.finish();
                                break;
                            }
                        case 3377907:
                            {
                                if (!action.equals("next")) {
                                    break;
                                }
                                Bundle bundle = new Bundle();
                                CleaningSpeakerActivity activity = (CleaningSpeakerActivity) target;
                                PrefsStore preferencesManager = activity.settings;
                                if (preferencesManager == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
                                    throw null;
                                }
                                PrefKey adsFreeKey = PrefKey.IS_APP_ADS_FREE;
                                // The tone for the next run is the stored NEXT_MODE preference, or
                                // null if it was never written.
                                bundle.putString("tone", preferencesManager.preferences.getString("NEXT_MODE", null));
                                Fragment fragment = activity.cleaningSpeakerFragment;
                                if (fragment == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("cleaningSpeakerFragment");
                                    throw null;
                                }
                                // The same fragment instance receives new arguments and is then
                                // swapped back into the container, so the cleaning screen runs
                                // again with the new tone.
                                fragment.setArguments(bundle);
                                FragmentTransaction transaction = activity.getSupportFragmentManager()
                                        .beginTransaction();
                                CleaningFragment nextFragment = activity.cleaningSpeakerFragment;
                                if (nextFragment == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("cleaningSpeakerFragment");
                                    throw null;
                                }
                                // commitAllowingStateLoss lets the swap go through even after the
                                // state has been saved, at the cost of the swap possibly not being
                                // restored later.
                                transaction.replace(R.id.fragment_container, nextFragment).commitAllowingStateLoss();
                                break;
                            }
                        case 3540994:
                            {
                                if (!action.equals("stop")) {
                                    break;
                                }
                                Activity activity = (CleaningSpeakerActivity) target;
                                Intent intent = activity.getIntent();
                                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                                intent.putExtra("is_stop_click", true);
                                activity.setResult(-1, intent);
                                activity.finish();
                                break;
                            }
                        case 1097506319:
                            {
                                if (!action.equals("restart")) {
                                    break;
                                }
                                Bundle bundle = new Bundle();
                                CleaningSpeakerActivity activity = (CleaningSpeakerActivity) target;
                                // Restart reuses the mode the activity was launched with, whereas
                                // "next" reads the stored next mode.
                                bundle.putString("tone", activity.getIntent().getStringExtra("mode"));
                                Fragment fragment = activity.cleaningSpeakerFragment;
                                if (fragment == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("cleaningSpeakerFragment");
                                    throw null;
                                }
                                fragment.setArguments(bundle);
                                FragmentTransaction transaction = activity.getSupportFragmentManager()
                                        .beginTransaction();
                                CleaningFragment restartFragment = activity.cleaningSpeakerFragment;
                                if (restartFragment == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("cleaningSpeakerFragment");
                                    throw null;
                                }
                                transaction.replace(R.id.fragment_container, restartFragment).commitAllowingStateLoss();
                                break;
                            }
                        default:
                            break;
                    }
                }
                return;
            case 2:
                {
                    // Here the string is a video id for the YouTube player; if the player field is
                    // still null, the call does nothing.
                    Intrinsics.checkNotNullParameter(action, "it");
                    YouTubePlayer playerController = ((VideoActivity) target).playerController;
                    if (playerController != null) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            playerController.loadVideo(action);
                        } catch (RemoteException e) {
                            // A RemoteException from the player is rethrown unchecked as an
                            // IllegalStateException.
                            throw new IllegalStateException(e);
                        }
                    }
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(action, "it");
                // invoke reaches this branch only for position 3; the string names a tip link, and
                // an unknown link does nothing.
                switch (action) {
                    case "vpn_cp":
                        {
                            // Clears the app-wide appOpenAdsEnabled flag and opens a fixed store
                            // URL in a VIEW intent, the same two steps as mode_8 in invoke's
                            // position 1.
                            BaseApp.appOpenAdsEnabled = false;
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.speedometer.hudgps.speedtracker.odometer"));
                            ((TipsFragment) target).startActivity(intent);
                            break;
                        }
                    case "head_phone_tips":
                        {
                            AnalyticsHolder.analytics.logEvent("tips_head_phone_tips", null);
                            Fragment fragment = (TipsFragment) target;
                            int stable = TipsFragment.DEFAULT_INDEX;
                            fragment.getClass();
                            // Both tip entries open TipsActivity and differ only in the tips_type
                            // extra: head_phone here and speaker below.
                            Intent intent = new Intent(fragment.requireContext(), TipsActivity.class);
                            intent.putExtra("tips_type", "head_phone");
                            fragment.startActivity(intent);
                            break;
                        }
                    case "how_to_clean":
                        {
                            AnalyticsHolder.analytics.logEvent("tips_how_to_clean", null);
                            Fragment fragment = (TipsFragment) target;
                            // This link opens VideoActivity without any extras.
                            fragment.startActivity(new Intent(fragment.requireContext(), VideoActivity.class));
                            break;
                        }
                    case "speaker_tip":
                        {
                            AnalyticsHolder.analytics.logEvent("tips_speaker_tip", null);
                            Fragment fragment = (TipsFragment) target;
                            int stable = TipsFragment.DEFAULT_INDEX;
                            fragment.getClass();
                            Intent intent = new Intent(fragment.requireContext(), TipsActivity.class);
                            intent.putExtra("tips_type", "speaker");
                            fragment.startActivity(intent);
                            break;
                        }
                    default:
                        break;
                }
                return;
        }
    }

    /**
     * Fills a descriptor builder for the serializer held in target; position 8 sets annotations,
     * 9 adds two elements, and the default adds three elements.
     */
    public final void buildDescriptor(ClassSerialDescriptorBuilder builder) {
        int position = this.position;
        Object target = this.target;
        switch (position) {
            case 8:
                {
                    // The receiver-name strings passed to checkNotNullParameter only shape the
                    // error message when builder is null.
                    Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    KSerializer fallback = ((nb.ElementSerializers) target).b;
                    SerialDescriptor descriptor;
                    List list;
                    // Annotations come from the serializer read from target when it and its
                    // descriptor exist; otherwise the builder gets an empty list rather than null.
                    if (fallback != null && (descriptor = fallback.getDescriptor()) != null) {
                        list = descriptor.getAnnotations();
                    } else {
                        list = null;
                    }
                    builder.setAnnotations(list == null ? EmptyList.INSTANCE : list);
                    return;
                }
            case 9:
                {
                    Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    builder.element("type", StringSerializer.INSTANCE.getDescriptor(), EmptyList.INSTANCE, false);
                    PolymorphicSerializer serializer = (PolymorphicSerializer) target;
                    // The value element is a contextual descriptor named after the base class; a
                    // base class with simple name Shape gives
                    // "kotlinx.serialization.Polymorphic<Shape>", paired with the string "type"
                    // element above.
                    builder.element("value",
                            SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((ClassReference) serializer.getBaseClass()).getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE,
                            new SerialDescriptor[0], contextual -> Unit.INSTANCE), EmptyList.INSTANCE, false);
                    // The serializer's own annotations are not copied: that field is private in
                    // kotlinx.serialization.
                    return;
                }
            case 11:
                {
                    Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    // An object serializer's annotations: not kept (that field is private in
                    // kotlinx.serialization).
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
                    nb.ElementSerializers serializer = (nb.ElementSerializers) target;
                    // Elements are added in the order first, second, third, so they get indices 0,
                    // 1 and 2; invoke's position 13 also lands in this branch.
                    builder.element("first", serializer.b.getDescriptor(), EmptyList.INSTANCE, false);
                    builder.element("second", ((KSerializer) serializer.d).getDescriptor(), EmptyList.INSTANCE, false);
                    builder.element("third", ((KSerializer) serializer.e).getDescriptor(), EmptyList.INSTANCE, false);
                    return;
                }
        }
    }

    /**
     * Position 14 (a JSON tree encoder's put) does nothing here; any other position just stores the
     * node in the shared reference.
     */
    public final void applyNode(JsonElement node) {
        int position = this.position;
        Object target = this.target;
        switch (position) {
            case 14:
                {
                    Intrinsics.checkNotNullParameter(node, "node");
                    // The JSON tree encoder's put under the open tag: not kept (that encoder and
                    // its tag stack are internal to kotlinx.serialization).
                    return;
                }
            default:
                // invoke's position 15 lands here; the node goes into the shared ObjectRef so
                // whoever holds that ref can read it after invoke returns, and a later call
                // overwrites an earlier node.
                Intrinsics.checkNotNullParameter(node, "it");
                ((Ref.ObjectRef) target).element = node;
                return;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int position = this.position;
        TypeReference typeReference = null;
        // matched stays null and serves as position 7's return value when a copy fails.
        Object matched = null;
        Object target = this.target;
        switch (position) {
            case 0:
                handleAction((String) arg);
                return unit;
            case 1:
                {
                    // Position 1 handles a tapped mode item in ModesActivity: mode_8 opens an
                    // external store URL, a premium mode without the UNLOCK_MODES preference opens
                    // the pro screen, and any other item launches the cleaning screen.
                    ModeItem modeItem = (ModeItem) arg;
                    Intrinsics.checkNotNullParameter(modeItem, "it");
                    String mode = modeItem.musicFile;
                    if (Intrinsics.areEqual(mode, "mode_8")) {
                        BaseApp.appOpenAdsEnabled = false;
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.speedometer.hudgps.speedtracker.odometer"));
                        ((ModesActivity) target).startActivity(intent);
                    } else {
                        if (modeItem.isPremium) {
                            BaseApp app = BaseApp.instance;
                            // Premium items are gated only by UNLOCK_MODES, which defaults to
                            // false; non-premium items skip this check.
                            if (!BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.UNLOCK_MODES, false)) {
                                Context context = (ModesActivity) target;
                                context.startActivity(new Intent(context, PremiumProActivity.class));
                                return unit;
                            }
                        }
                        ModesActivity activity = (ModesActivity) target;
                        int stable = ModesActivity.DEFAULT_VALUE;
                        activity.getClass();
                        try {
                            Intent intent = new Intent(activity, CleaningSpeakerActivity.class);
                            // The cleaning screen receives the mode plus CLEANING_TYPE copied from
                            // this activity's launch extras, or null when that intent or its
                            // extras are absent.
                            intent.putExtra("mode", mode);
                            Intent startIntent = activity.getIntent();
                            BaseBundle extras;
                            String cleaningType;
                            if (startIntent != null && (extras = startIntent.getExtras()) != null) {
                                cleaningType = extras.getString("CLEANING_TYPE");
                            } else {
                                cleaningType = null;
                            }
                            intent.putExtra("CLEANING_TYPE", cleaningType);
                            ActivityResultLauncher launcher = activity.activityLauncher;
                            if (launcher == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activityLauncher");
                                throw null;
                            }
                            // Launching through the result launcher means the result
                            // CleaningSpeakerActivity sets on done or stop is delivered back
                            // through this launcher.
                            launcher.launch(intent);
                        } catch (Exception e) {}
                    }
                    return unit;
                }
            case 2:
                handleAction((String) arg);
                return unit;
            case 3:
                handleAction((String) arg);
                return unit;
            case 4:
                // Position 4 renders one element for a collection's string form, comparing by
                // reference so that a collection containing itself prints "(this Collection)"
                // instead of recursing.
                return arg == (AbstractCollection) target ? "(this Collection)" : String.valueOf(arg);
            case 5:
                // A library's type-projection text: not kept (it reads private members of the
                // Kotlin reflection classes).
                return null;
            case 6:
                {
                    IntRange range = (IntRange) arg;
                    Intrinsics.checkNotNullParameter(range, "it");
                    // Position 6 cuts the range out of the CharSequence in target; the range end
                    // is inclusive, so range 2..4 of "abcdef" gives "cde".
                    return StringsKt.substring((CharSequence) target, range);
                }
            case 7:
                {
                    Throwable cause = (Throwable) arg;
                    Function1 copier = (Function1) target;
                    Object copy;
                    try {
                        // Position 7 copies a throwable through the function in target and keeps
                        // the copy only if its message equals the original's message or the
                        // original's toString(); for a message "boom", a copy with "boom" is kept,
                        // while a copy with "oops" becomes null.
                        Throwable copied = (Throwable) copier.invoke(cause);
                        copy = copied;
                        if (!Intrinsics.areEqual(cause.getMessage(), copied.getMessage()) && !Intrinsics.areEqual(copied.getMessage(), cause.toString())) {
                            copy = null;
                        }
                    } catch (Throwable error) {
                        // Any Throwable from the copier becomes a Result failure instead of
                        // propagating; this includes a NullPointerException from getMessage when
                        // the copier returns null.
                        copy = ResultKt.createFailure(error);
                    }
                    // A failure maps to matched, which is null, so callers get either an accepted
                    // copy or null.
                    return (Throwable) (!(copy instanceof Result.Failure) ? copy : matched);
                }
            case 8:
                buildDescriptor((ClassSerialDescriptorBuilder) arg);
                return unit;
            case 9:
                buildDescriptor((ClassSerialDescriptorBuilder) arg);
                return unit;
            case 10:
                // arg may be any Number; its int value is the element index passed on.
                return describeElement(((Number) arg).intValue());
            case 11:
                buildDescriptor((ClassSerialDescriptorBuilder) arg);
                return unit;
            case 12:
                return describeElement(((Number) arg).intValue());
            case 13:
                buildDescriptor((ClassSerialDescriptorBuilder) arg);
                return unit;
            case 14:
                applyNode((JsonElement) arg);
                return unit;
            case 15:
                applyNode((JsonElement) arg);
                return unit;
            case 16:
                Intrinsics.checkNotNullParameter((List) arg, "it");
                // Position 16 only requires a non-null list and then returns the serializer held
                // in target, whatever the list contains.
                return (KSerializer) target;
            default:
                {
                    // Every unlisted position lands here, including values above 16 and negative
                    // ones.
                    Intrinsics.checkNotNullParameter((IOException) arg, "it");
                    // OkHttp's cache-journal error flag: not kept (it is a private field of
                    // DiskLruCache).
                    return unit;
                }
        }
    }

    public RouteHandler(Object target, int position) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.position = position;
        this.target = target;
    }
}
