/*
 * Abstract Hilt base shared by several activities: it gives each one a lazily created activity
 * component manager, a Hilt view-model factory and one-time field injection. The constructor
 * registers a ContextAvailableCallback whose onContextAvailable calls injectFields. That method
 * gets the component through generatedComponent, which goes through getComponentManager and so
 * creates the manager on first use. The mode fixed at construction selects the cast in
 * injectFields: 0 ModesActivity, 1 PremiumActivity, 2 PremiumProActivity, 3
 * PremiumProDarkActivity, 4 SelectLanguageActivity, and any other value SplashActivity, so a
 * subclass must pass the mode of its own class.
 */
package app.ui.handlers;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cymetra.cleaner.remove.water.eject.ui.activities.ModesActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumProActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumProDarkActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.SelectLanguageActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.SplashActivity;

import app.ads.BillingManager;
import app.injection.ComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Set on the first injectFields call so that later calls skip the component lookup. It is read
     * and written without the lock.
     */
    public boolean injected = false;

    /**
     * Monitor that guards the first creation of componentManager.
     */
    public final Object lock = new Object();

    /**
     * Created at most once per activity. It is volatile so that a thread taking the unlocked null
     * check sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Chooses the branch in every switch below. It is fixed in the constructor and never changed.
     */
    public final int mode;

    /**
     * Registering in the constructor puts the callback in place before the activity's context
     * becomes available.
     */
    public HiltActivityBase(int mode) {
        this.mode = mode;
        addInjectListener();
    }

    /**
     * Double-checked locking. The unlocked check skips the monitor once the manager exists, and
     * the second check inside the lock stops two threads that both saw null from building two
     * managers. The four private methods below repeat this pattern on the same field, so all modes
     * share one manager per activity.
     */
    private final ActivityComponentManager premiumComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager premiumProComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager premiumProDarkComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager languageComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final ActivityComponentManager splashComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Every mode returns the component of the single lazily built manager. injectFields then casts
     * it to the component type of the current mode.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.mode) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * Wraps the framework's default factory in Hilt's activity factory so that view models created
     * through this activity can be Hilt-injected. The result is the same for every mode.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.mode) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    // Injection runs once a context is available; the callback mode picks the subclass
    public final void addInjectListener() {
        // The callback mode is this mode plus 3, e.g. mode 2 registers callback mode 5. Every
        // callback mode from 3 upward calls injectFields, so the offset only keeps the values
        // apart.
        switch (this.mode) {
            case 0:
                addOnContextAvailableListener(new ContextAvailableCallback(this, 3));
                return;
            case 1:
                addOnContextAvailableListener(new ContextAvailableCallback(this, 4));
                return;
            case 2:
                addOnContextAvailableListener(new ContextAvailableCallback(this, 5));
                return;
            case 3:
                addOnContextAvailableListener(new ContextAvailableCallback(this, 6));
                return;
            case 4:
                addOnContextAvailableListener(new ContextAvailableCallback(this, 7));
                return;
            default:
                addOnContextAvailableListener(new ContextAvailableCallback(this, 8));
                return;
        }
    }

    /**
     * Mode 0 inlines the double-checked creation and the other modes call private copies of it.
     * All of them fill and return the same componentManager field.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (this.mode) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 1:
                return premiumComponentManager();
            case 2:
                return premiumProComponentManager();
            case 3:
                return premiumProDarkComponentManager();
            case 4:
                return languageComponentManager();
            default:
                return splashComponentManager();
        }
    }

    /**
     * Builds a new manager bound to this activity on each call. The getters above call it under
     * the lock only while the field is still null.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (this.mode) {
            case 0:
                return new ActivityComponentManager((Activity) this);
            case 1:
                return new ActivityComponentManager((Activity) this);
            case 2:
                return new ActivityComponentManager((Activity) this);
            case 3:
                return new ActivityComponentManager((Activity) this);
            case 4:
                return new ActivityComponentManager((Activity) this);
            default:
                return new ActivityComponentManager((Activity) this);
        }
    }

    /**
     * Guarded by injected, so the component is fetched only once. Each branch casts the generated
     * component to that screen's component type and then to ComponentImpl to reach the shared
     * singletons. Modes 1 to 3 store the billing manager from its provider in the activity's
     * adHelper field.
     */
    public final void injectFields() {
        switch (this.mode) {
            case 0:
                // The flag is set before the lookup, so if a cast below throws, a later call does
                // not retry.
                if (!this.injected) {
                    this.injected = true;
                    ModesComponent modesComponent = (ModesComponent) generatedComponent();
                    ModesActivity activity = (ModesActivity) this;
                    BillingManager billingManager = (BillingManager) ((ComponentImpl) modesComponent).singletons.billingManagerProvider.get();
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    // This chain of casts throws ClassCastException if the component is not a
                    // ComponentImpl or this activity is not a PremiumActivity.
                    PremiumComponent premiumComponent = (PremiumComponent) generatedComponent();
                    ((PremiumActivity) this).adHelper = (BillingManager) ((ComponentImpl) premiumComponent).singletons.billingManagerProvider.get();
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    PremiumProComponent premiumProComponent = (PremiumProComponent) generatedComponent();
                    ((PremiumProActivity) this).adHelper = (BillingManager) ((ComponentImpl) premiumProComponent).singletons.billingManagerProvider.get();
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    PremiumProDarkComponent premiumProDarkComponent = (PremiumProDarkComponent) generatedComponent();
                    ((PremiumProDarkActivity) this).adHelper = (BillingManager) ((ComponentImpl) premiumProDarkComponent).singletons.billingManagerProvider.get();
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    LanguageComponent languageComponent = (LanguageComponent) generatedComponent();
                    SelectLanguageActivity activity2 = (SelectLanguageActivity) this;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    SplashComponent splashComponent = (SplashComponent) generatedComponent();
                    SplashActivity splashActivity = (SplashActivity) this;
                    BillingManager billingManager = (BillingManager) ((ComponentImpl) splashComponent).singletons.billingManagerProvider.get();
                }
                return;
        }
    }
}
