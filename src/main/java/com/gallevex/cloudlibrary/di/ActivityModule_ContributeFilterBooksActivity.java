/*
 * Registers FilterBooksActivity with dagger.android. It declares the activity's subcomponent and
 * puts that subcomponent's builder into the injector-factory map keyed by activity class.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterBooksActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeFilterBooksActivity.FilterBooksActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFilterBooksActivity {
    /**
     * No modules are installed here, so only parent-component bindings plus the seeded activity
     * instance are available to FilterBooksActivity.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Subcomponent
    public interface FilterBooksActivitySubcomponent extends AndroidInjector<FilterBooksActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FilterBooksActivity> {
        }
    }

    private ActivityModule_ContributeFilterBooksActivity() {
    }

    /**
     * Binding the builder as the factory lets lookup by class create a new subcomponent on each
     * injection.
     */
    @Binds
    @IntoMap
    @ActivityKey(FilterBooksActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FilterBooksActivitySubcomponent.Builder builder);
}
