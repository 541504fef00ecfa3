/*
 * Wires CellularDataUsageActivity into dependency injection. A subcomponent for that activity is
 * declared, and its builder is bound as the factory stored under the activity's class key.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.account.cellDataUsage.CellularDataUsageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeCellularDataUsageActivity.CellularDataUsageActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCellularDataUsageActivity {
    /**
     * The subcomponent lists no modules of its own, so everything injected into the activity must
     * be resolvable from the parent component's bindings.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Subcomponent
    public interface CellularDataUsageActivitySubcomponent extends AndroidInjector<CellularDataUsageActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CellularDataUsageActivity> {
        }
    }

    /**
     * The module holds only an abstract binding and is never meant to be instantiated.
     */
    private ActivityModule_ContributeCellularDataUsageActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(CellularDataUsageActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CellularDataUsageActivitySubcomponent.Builder builder);
}
