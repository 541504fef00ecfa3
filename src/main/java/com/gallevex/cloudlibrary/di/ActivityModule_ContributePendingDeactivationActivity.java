/*
 * Wires PendingDeactivationActivity into the dependency graph. A per-activity subcomponent is
 * declared, and its builder is contributed to the map of injector factories keyed by activity
 * class, from which a new subcomponent is built whenever the activity is injected.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.home.deactivate.PendingDeactivationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributePendingDeactivationActivity.PendingDeactivationActivitySubcomponent.class)
public abstract class ActivityModule_ContributePendingDeactivationActivity {
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Subcomponent
    public interface PendingDeactivationActivitySubcomponent extends AndroidInjector<PendingDeactivationActivity> {
        // The builder needs no members because AndroidInjector.Builder supplies both the seeding
        // of the activity and the build step.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PendingDeactivationActivity> {
        }
    }

    private ActivityModule_ContributePendingDeactivationActivity() {
    }

    /**
     * The builder qualifies as an AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(PendingDeactivationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PendingDeactivationActivitySubcomponent.Builder builder);
}
