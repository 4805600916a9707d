package app.injection;

import android.app.Activity;

import java.util.Collections;

import app.ui.handlers.BaseActivityInjector;
import app.ui.handlers.CleaningSpeakerComponent;
import app.ui.handlers.LanguageComponent;
import app.ui.handlers.MainComponent;
import app.ui.handlers.ModesComponent;
import app.ui.handlers.PremiumComponent;
import app.ui.handlers.PremiumProComponent;
import app.ui.handlers.PremiumProDarkComponent;
import app.ui.handlers.SplashComponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hand-written form of the Hilt activity component, one per activity and its own builder. The
 * screens take the app's singletons from {@link #singletons}. No view model of the app is a Hilt
 * one, so the view model factory always hands on to the activity's default factory.
 */
public final class ComponentImpl implements ActivityComponent, ActivityComponentBuilder, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        BaseActivityInjector, CleaningSpeakerComponent, LanguageComponent, MainComponent, ModesComponent,
        PremiumComponent, PremiumProComponent, PremiumProDarkComponent, SplashComponent {
    /**
     * These singletons are shared by every component of the app; only this holder is per activity.
     */
    public final ComponentSingletons singletons;

    public ComponentImpl(ComponentSingletons singletons) {
        this.singletons = singletons;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        // The component is its own builder, and the activity is not kept.
        return this;
    }

    @Override
    public final ActivityComponent build() {
        return this;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The key set is empty, so no Hilt view model is known and every view model comes from the
        // activity's default factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.<String>emptySet(), null);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call makes a new fragment component, and all of them share the same singletons.
        return new EntryPointHolder(singletons);
    }
}
