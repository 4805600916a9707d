/*
 * Adapts a one-argument Kotlin function to a LiveData Observer by passing each emitted value
 * straight to it. The index only decides which activity's constant is read before the call. Both
 * branches invoke the callback with the value unchanged, so observers built with different indexes
 * behave alike.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import com.cymetra.cleaner.remove.water.eject.ui.activities.CleaningSpeakerActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.SelectLanguageActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserverCallback implements Observer {
    public final int index;
    public final Function1 callback;

    public LiveDataObserverCallback(int index, Function1 oneArgFunction) {
        this.index = index;
        this.callback = oneArgFunction;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        Function1 worker = this.callback;
        switch (i) {
            case 0:
                int i2 = CleaningSpeakerActivity.DEFAULT_VALUE;
                // A null callback stops here with an exception from checkNotNullParameter instead
                // of failing inside invoke.
                Intrinsics.checkNotNullParameter(worker, "$tmp0");
                worker.invoke(obj);
                break;
            default:
                int i3 = SelectLanguageActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(worker, "$tmp0");
                worker.invoke(obj);
                break;
        }
    }
}
