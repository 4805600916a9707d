/*
 * Gives lazy view-model lookups the suppliers they need from a component activity, as a
 * no-argument Kotlin function. invoke picks by position: 0 and 2 return the default view-model
 * provider factory, while 1 and every other value return the view-model store. getFactory and
 * getStore each switch on position again, but their branches make identical calls, so only
 * invoke's switch decides which object comes back. Each call asks the activity again; nothing is
 * cached here.
 */
package app.ui.handlers;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Supplies the activity's view model factory or store, chosen by position. */
public final class ViewModelLazyLambda extends Lambda implements Function0 {
    public final int position;
    public final ComponentActivity activity;

    public final ViewModelProvider.Factory getFactory() {
        int position = this.position;
        ComponentActivity activity = this.activity;
        switch (position) {
            case 0:
                {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                    // A null factory from the activity becomes a NullPointerException naming this
                    // expression, so callers never receive null.
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                    return defaultViewModelProviderFactory;
                }
            default:
                {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                    return defaultViewModelProviderFactory;
                }
        }
    }

    public final ViewModelStore getStore() {
        int position = this.position;
        ComponentActivity activity = this.activity;
        switch (position) {
            case 1:
                {
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    // The same null guard applies to the store, which belongs to the activity
                    // passed at construction.
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return viewModelStore;
                }
            default:
                {
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return viewModelStore;
                }
        }
    }

    @Override
    public final Object invoke() {
        // For example, position 2 returns the factory, while position 3 or -1 falls to the default
        // branch and returns the store.
        switch (position) {
            case 0:
                return getFactory();
            case 1:
                return getStore();
            case 2:
                return getFactory();
            default:
                return getStore();
        }
    }

    public ViewModelLazyLambda(ComponentActivity activity, int position) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
        super(0);
        this.position = position;
        this.activity = activity;
    }
}
