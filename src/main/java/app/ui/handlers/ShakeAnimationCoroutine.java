/*
 * A coroutine body that loads the shake animation and starts it on the card view in the premium
 * activity's binding, finishing in one step without suspending. invoke builds a fresh instance for
 * the given continuation through create and runs invokeSuspend directly with Unit, so each launch
 * plays the animation once.
 */
package app.ui.handlers;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.cardview.widget.CardView;

import com.cymetra.cleaner.remove.water.eject.R;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumProActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/** Plays the shake animation on the premium screen's card. */
public final class ShakeAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumProActivity activity;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create keeps only the activity; the scope value passed in is not stored.
        ShakeAnimationCoroutine coroutine = (ShakeAnimationCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(result);
        PremiumProActivity activity = this.activity;
        // A new Animation object is loaded on every run, so repeated shakes do not share animation
        // state.
        Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.shake);
        Intrinsics.checkNotNullExpressionValue(animation, "loadAnimation(...)");
        ((CardView) activity.getBinding().cardView).startAnimation(animation);
        return Unit.INSTANCE;
    }

    public ShakeAnimationCoroutine(PremiumProActivity activity, Continuation continuation) {
        // Arity 2 matches the scope and continuation parameters that invoke receives.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the new instance is bound to the same activity and the
        // supplied continuation.
        return new ShakeAnimationCoroutine(activity, continuation);
    }
}
