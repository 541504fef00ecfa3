/*
 * Gives FilterByCategoryActivity an injector. A subcomponent for that activity is declared, and
 * its builder is bound under the activity class in the map of factories used when activities
 * inject themselves.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.browse.all.filter.FilterByCategoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeFilterByCategoryActivity.FilterByCategoryActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFilterByCategoryActivity {
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Subcomponent
    public interface FilterByCategoryActivitySubcomponent extends AndroidInjector<FilterByCategoryActivity> {
        // The seedInstance step from AndroidInjector.Builder runs before build, which makes the
        // activity itself injectable within this subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FilterByCategoryActivity> {
        }
    }

    private ActivityModule_ContributeFilterByCategoryActivity() {
    }

    /**
     * The map key must be unique across every contributing module.
     */
    @Binds
    @IntoMap
    @ActivityKey(FilterByCategoryActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FilterByCategoryActivitySubcomponent.Builder builder);
}
