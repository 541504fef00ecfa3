/*
 * Lets FilterReceiptsActivity receive its dependencies. The module declares that activity's
 * subcomponent and adds its builder to the activity-class-keyed factory map.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.myBooks.receipts.filter.FilterReceiptsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent in the module annotation makes it a child of whichever component
 * installs this module, so it can see that component's bindings.
 */
@Module(subcomponents = ActivityModule_ContributeFilterReceiptsActivity.FilterReceiptsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFilterReceiptsActivity {
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Subcomponent
    public interface FilterReceiptsActivitySubcomponent extends AndroidInjector<FilterReceiptsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FilterReceiptsActivity> {
        }
    }

    private ActivityModule_ContributeFilterReceiptsActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(FilterReceiptsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FilterReceiptsActivitySubcomponent.Builder builder);
}
