/*
 * Base activity that receives a preferences store and a billing manager from a Hilt component and
 * can show an in-app rating dialog. The component manager is created lazily under a lock on first
 * request, and injectMembers pulls both singletons from that component once. showRatingDialog
 * builds a fixed-width, non-cancelable dialog and gives the caller's callback to three listeners:
 * cancel, submit and a rating-bar change listener, each of which runs the callback and closes the
 * dialog when it acts. applyTheme stores the theme choice in app preferences and applies the
 * matching style.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;

import app.ads.BillingManager;
import app.ads.PrefKey;
import app.ads.PrefsStore;
import app.injection.ComponentImpl;
import app.injection.ComponentSingletons;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseRatingActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager; // Hilt component manager, created lazily
    public PrefsStore settings;
    public BillingManager repository;
    /**
     * Guards the first creation of componentManager in generatedComponent.
     */
    public final Object lock = new Object();
    /**
     * Set once injection has run, so later calls to injectMembers do nothing.
     */
    public boolean injected = false;

    /**
     * Registers a callback to be run once the activity's context becomes available.
     */
    public BaseRatingActivity() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field is read once without the lock and again
        // inside it, so two threads that both see null still build only one manager.
        if (componentManager == null) {
            synchronized (this.lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Also records that the app is no longer on its first launch. setTheme affects only views
     * inflated after the call, so this must run before the content view is set.
     */
    public final void applyTheme(boolean isDarkTheme) {
        BaseApp instance = BaseApp.instance;
        instance.getPreferenceManager().saveBoolean(PrefKey.APP_FIRST_TIME_OPEN, false);
        instance.getPreferenceManager().saveBoolean(PrefKey.ENABLE_DARK_MODE, isDarkTheme);

        if (isDarkTheme) {
            this.setTheme(R.style.AppThemeDark);
        } else {
            this.setTheme(R.style.AppTheme);
        }
    }

    /**
     * Injects the dependencies once, taking them from the generated component.
     */
    public void injectMembers() {
        if (!injected) {
            // The flag is set before the lookup, so if the cast or a provider throws, a later call
            // will not retry.
            injected = true;
            // The component must be both BaseActivityInjector and ComponentImpl, or the cast
            // throws.
            ComponentImpl component = (ComponentImpl) (BaseActivityInjector) generatedComponent();
            ComponentSingletons componentSingletons = component.singletons;
            settings = (PrefsStore) componentSingletons.prefsStoreProvider.get();
            repository = (BillingManager) componentSingletons.billingManagerProvider.get();
        }
    }

    public final void showRatingDialog(Context context, Function0 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Create Rating Dialog
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.ratting_dialogue);

        // Calculate the desired width for the dialog
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Example: a screen 1080 pixels wide gives a dialog 972 pixels wide.
        int desiredWidth = (int) (screenWidth * 0.9); // 90% of the screen width

        // outside touch
        dialog.setCancelable(false);
        // getWindow can return null, so each window change is guarded separately.
        Window window = dialog.getWindow();
        if (window != null) {
            window.addFlags(1024);
        }

        Window window1 = dialog.getWindow();
        if (window1 != null) {
            window1.setBackgroundDrawableResource(android.R.color.transparent);
        }

        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setLayout(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        Window window3 = dialog.getWindow();
        if (window3 != null) {
            window3.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Cancel runs the callback and dismisses without recording anything; submit records that
        // the rating prompt should not appear again.
        dialog.findViewById(R.id.cancel).setOnClickListener(new ActionDialogClickListener(callback, dialog, 0));
        dialog.findViewById(R.id.submit).setOnClickListener(new RatingSubmitClickListener(context,
                this, callback, dialog));

        View btnRatting = dialog.findViewById(R.id.rattingBar);
        Intrinsics.checkNotNullExpressionValue(btnRatting, "findViewById(...)");
        RatingBar ratingBar = (RatingBar) btnRatting;
        // A rating of 4 or more opens the store listing and closes the dialog; lower ratings leave
        // it open.
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, callback, dialog));

        // Show Dialog
        try {
            // An exception while showing is printed and not rethrown, so in that case the caller's
            // callback never runs.
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory so view models created here
        // can receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }
}
