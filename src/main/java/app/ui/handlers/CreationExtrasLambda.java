/*
 * Wraps a component activity in a no-argument Kotlin function that returns the activity's default
 * view-model creation extras when invoked. Both branches of each position switch make the same
 * call, so the position given to the constructor never changes the result.
 */
package app.ui.handlers;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasLambda extends Lambda implements Function0 {
    public final int position;
    public final ComponentActivity activity;

    public final CreationExtras provideCreationExtras() {
        int position = this.position;
        ComponentActivity activity = this.activity;
        switch (position) {
            case 0:
                {
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    // The Kotlin intrinsic throws a NullPointerException naming this expression if
                    // the activity yields null, so callers never receive null.
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
                    return defaultViewModelCreationExtras;
                }
            default:
                {
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
                    return defaultViewModelCreationExtras;
                }
        }
    }

    @Override
    public final Object invoke() {
        // This is the Function0 entry point; every case delegates to provideCreationExtras and
        // hands the extras back as a plain Object.
        switch (position) {
            case 0:
                return provideCreationExtras();
            default:
                return provideCreationExtras();
        }
    }

    public CreationExtrasLambda(ComponentActivity activity, int position) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
        super(0);
        this.position = position;
        this.activity = activity;
    }
}
