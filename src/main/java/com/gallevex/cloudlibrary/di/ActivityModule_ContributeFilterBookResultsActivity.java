/*
 * Connects FilterBookResultsActivity to the dependency graph. A subcomponent scoped to one
 * activity instance is declared, and its builder becomes the map entry for that activity's class.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeFilterBookResultsActivity.FilterBookResultsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFilterBookResultsActivity {
    /**
     * The warnings are suppressed because this interface is referenced only through annotations,
     * never called directly.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Subcomponent
    public interface FilterBookResultsActivitySubcomponent extends AndroidInjector<FilterBookResultsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FilterBookResultsActivity> {
        }
    }

    private ActivityModule_ContributeFilterBookResultsActivity() {
    }

    /**
     * The method is abstract and never invoked. The annotation processor reads it to add the
     * builder, typed as a factory, to the multibinding map.
     */
    @Binds
    @IntoMap
    @ActivityKey(FilterBookResultsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FilterBookResultsActivitySubcomponent.Builder builder);
}
