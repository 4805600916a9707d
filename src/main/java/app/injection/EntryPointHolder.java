/*
 * Stands in for the per-fragment Hilt component: ComponentImpl.fragmentComponentBuilder() makes a
 * new one on each call. Being its own builder, it returns itself from fragment() and build(). It
 * carries no fragment state, only the shared ComponentSingletons.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import java.util.Collections;

import app.cleaner.screens.CleaningCompleteFragmentInjector;
import app.cleaner.screens.ManualCleanerFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hand-written form of the Hilt fragment component, one per fragment and its own builder; the
 * fragments take the app's singletons from {@link #singletonComponent}.
 */
public final class EntryPointHolder implements FragmentComponent, FragmentComponentBuilder, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, CleaningCompleteFragmentInjector, ManualCleanerFragmentInjector {
    public final ComponentSingletons singletonComponent;

    public EntryPointHolder(ComponentSingletons singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        // The fragment is not kept, so every fragment gets an equivalent holder.
        return this;
    }

    @Override
    public final FragmentComponent build() {
        return this;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // An empty set of Hilt view model keys, so every view model request falls back to the
        // fragment's default factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.<String>emptySet(), null);
    }
}
