/*
 * Builds the app-wide object graph by hand: each singleton is a SwitchingProvider wrapped in
 * DoubleCheck, which memoises the first get() so later calls return the same instance. Activities
 * first get a RetainedComponent from retainedComponentBuilder(), then a ComponentImpl from it, and
 * both pass this same instance down, so every screen sees one PrefsStore and one BillingManager.
 */
package app.injection;

import android.app.Application;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import app.ads.BillingManager;
import app.ads.PrefsStore;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

/**
 * Hand-written form of the app's Hilt singleton component: one PrefsStore and one BillingManager
 * for the whole app, each made on its first get(). Activities reach it through their retained
 * component (RetainedComponent) and then their ComponentImpl.
 */
public final class ComponentSingletons implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Context for PrefsStore; being the Application rather than an activity, it outlives any
     * screen.
     */
    public final Application application;
    public final Provider<PrefsStore> prefsStoreProvider;
    public final Provider<BillingManager> billingManagerProvider;

    public ComponentSingletons(Application application) {
        this.application = application;
        // Without DoubleCheck each get() would run SwitchingProvider again and make a fresh
        // object, e.g. a second BillingManager opening its own billing connection.
        this.prefsStoreProvider = DoubleCheck.provider(new SwitchingProvider<PrefsStore>(this, 0));
        // Nothing is built here; BillingManager, whose constructor starts a billing connection, is
        // made only on its first request.
        this.billingManagerProvider = DoubleCheck.provider(new SwitchingProvider<BillingManager>(this, 1));
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call makes a new RetainedComponent, and all of them share these singletons.
        return new RetainedComponent(this);
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set means no value is bound for this flag, so Hilt uses its default.
        return Collections.emptySet();
    }

    /** Makes the singleton its kind names: 0 the preference store, any other the billing manager. */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final ComponentSingletons singletons;
        public final int kind;

        public SwitchingProvider(ComponentSingletons singletons, int kind) {
            this.singletons = singletons;
            this.kind = kind;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            // Kind is fixed at construction: 0 yields PrefsStore, and 1 or any other value yields
            // BillingManager; the unchecked cast relies on each kind being paired with the
            // matching type argument in the constructor above.
            switch (this.kind) {
                case 0:
                    return (T) new PrefsStore(singletons.application);
                default:
                    return (T) new BillingManager();
            }
        }
    }

    /** The component kept across an activity's configuration changes; its own builder. */
    public static final class RetainedComponent implements ActivityRetainedComponent, ActivityRetainedComponentBuilder,
            GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        public final ComponentSingletons singletons;
        /**
         * One lifecycle per retained component, returned unchanged by every
         * getActivityRetainedLifecycle call.
         */
        public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        public RetainedComponent(ComponentSingletons singletons) {
            this.singletons = singletons;
        }

        @Override
        public final ActivityRetainedComponent build() {
            // Builder and component are the same object, so build() just returns it; nothing is
            // configured in between.
            return this;
        }

        @Override
        public final ActivityComponentBuilder activityComponentBuilder() {
            // A fresh ComponentImpl per call, handing on the shared singletons.
            return new ComponentImpl(singletons);
        }

        @Override
        public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }
    }
}
