package app.injection;

import android.app.Application;

import com.cymetra.cleaner.remove.water.eject.BaseApp;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hand-written form of the application base Hilt generates for BaseApp: it owns the app's one
 * singleton component and injects BaseApp's preference store before BaseApp.onCreate goes on.
 */
public abstract class InjectedApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The component is built with the field, before onCreate, but it creates nothing until a
     * provider's get().
     */
    public final ComponentSingletons singletons = new ComponentSingletons(this);

    @Override
    public final Object generatedComponent() {
        return singletons;
    }

    @Override
    public void onCreate() {
        ((BaseApp) this).preferenceManager = singletons.prefsStoreProvider.get();
        // The store is set before this returns, so BaseApp.onCreate must call super.onCreate
        // before it reads the store.
        super.onCreate();
    }
}
