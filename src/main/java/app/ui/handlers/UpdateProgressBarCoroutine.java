/*
 * Mirrors the activity's current gain on the left and right volume bars of VolumeBoosterActivity,
 * then logs the value. create and invoke build and run a fresh instance per launch. The body never
 * suspends, so it finishes within one invokeSuspend call.
 */
package app.ui.handlers;

import android.util.Log;

import com.cymetra.cleaner.remove.water.eject.ui.activities.VolumeBoosterActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateProgressBarCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VolumeBoosterActivity activity;

    public UpdateProgressBarCoroutine(VolumeBoosterActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        VolumeBoosterActivity volumeBoosterActivity = this.activity;
        double d = volumeBoosterActivity.gainValue;
        // Outside the 0..99 range both vertical bars fall back to a minimal level
        if (d > 0.0d && d < 99.0d) {
            // For example, a gain of 45.6 becomes progress 46 on both bars, while 0.0 or exactly
            // 99.0 takes the else branch and shows 2.
            volumeBoosterActivity.getBinding().leftVolumeBar.setProgress(MathKt.roundToInt(d));
            volumeBoosterActivity.getBinding().rightVolumeBar.setProgress(MathKt.roundToInt(d));
        } else {
            volumeBoosterActivity.getBinding().leftVolumeBar.setProgress(2);
            volumeBoosterActivity.getBinding().rightVolumeBar.setProgress(2);
        }
        // Log.d returns the number of bytes written, which is boxed and returned as the
        // coroutine's result, and invoke passes it through.
        return new Integer(Log.d(volumeBoosterActivity.logTag, "handelVerticlProgressBar: " + d + " "));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateProgressBarCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateProgressBarCoroutine(activity, continuation);
    }
}
