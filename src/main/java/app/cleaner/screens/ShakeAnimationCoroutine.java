/*
 * Coroutine body that plays the shake animation once on a view inside SpeakerCleanerFragment's
 * premium card. invoke builds a fresh instance bound to the same fragment and runs invokeSuspend
 * straight away. The body never suspends, so it completes in that single call. It returns Unit
 * after starting the animation, or null when the binding, the card or its view is absent.
 */
package app.cleaner.screens;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import bindings.MergedLayoutBinding;

import com.cymetra.cleaner.remove.water.eject.R;
import bindings.FragmentBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ShakeAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SpeakerCleanerFragment fragment;

    public ShakeAnimationCoroutine(SpeakerCleanerFragment speakerCleanerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = speakerCleanerFragment;
    }

    // Plays the shake animation on the header layout once
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view work happens.
        ResultKt.throwOnFailure(obj);
        SpeakerCleanerFragment speakerCleanerFragment = this.fragment;
        // requireContext throws if the fragment is no longer attached, so this must run while it
        // is.
        Animation loadAnimation = AnimationUtils.loadAnimation(speakerCleanerFragment.requireContext(), R.anim.shake);
        Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(...)");
        FragmentBinding fragmentBinding = speakerCleanerFragment.binding;
        // binding is null once the fragment's view is gone. The shake is then skipped and null is
        // returned.
        if (fragmentBinding == null) {
            return null;
        }
        MergedLayoutBinding headerBinding = fragmentBinding.premCard;
        if (headerBinding == null) {
            return null;
        }
        LinearLayout linearLayout = (LinearLayout) headerBinding.d;
        if (linearLayout == null) {
            return null;
        }
        linearLayout.startAnimation(loadAnimation);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // create ignores the scope argument and keeps only the fragment and the completion
        // continuation.
        return new ShakeAnimationCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p02, Object p12) {
        // The cast only checks that the first argument is a CoroutineScope. invokeSuspend receives
        // Unit as a successful result.
        return ((ShakeAnimationCoroutine) create((CoroutineScope) p02, (Continuation) p12)).invokeSuspend(Unit.INSTANCE);
    }
}
