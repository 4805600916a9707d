/*
 * Kotlin suspend lambda that loads the shake animation and starts it on the content view from the
 * exclusive offer activity's binding. create builds a fresh instance bound to the same activity
 * for each launch, and invoke builds one and runs its body straight away.
 */
package app.ui.handlers;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cymetra.cleaner.remove.water.eject.R;
import com.cymetra.cleaner.remove.water.eject.ui.activities.ExclusiveOfferPremiumActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ExclusiveOfferShakeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ExclusiveOfferPremiumActivity activity;

    public ExclusiveOfferShakeCoroutine(ExclusiveOfferPremiumActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure. The body has no suspension points, so
        // it runs to the end in this one call.
        ResultKt.throwOnFailure(result);
        ExclusiveOfferPremiumActivity activity = this.activity;
        Animation shakeAnim = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.shake);
        activity.getBinding().contentView.startAnimation(shakeAnim);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ExclusiveOfferShakeCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ExclusiveOfferShakeCoroutine coroutine = (ExclusiveOfferShakeCoroutine) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // Because the body never suspends, invoke can return Unit directly rather than a
        // suspension marker.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
