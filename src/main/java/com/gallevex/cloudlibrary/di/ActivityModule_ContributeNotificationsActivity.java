/*
 * Makes NotificationsActivity injectable. The activity's subcomponent is declared, and its builder
 * is bound as the factory stored under NotificationsActivity's class in the multibound map.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeNotificationsActivity.NotificationsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeNotificationsActivity {
    /**
     * No extra modules are installed here, so the activity sees only parent-component bindings and
     * itself.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Subcomponent
    public interface NotificationsActivitySubcomponent extends AndroidInjector<NotificationsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NotificationsActivity> {
        }
    }

    private ActivityModule_ContributeNotificationsActivity() {
    }

    /**
     * This abstract method only declares the map entry. A second module contributing the same
     * activity key would fail the build.
     */
    @Binds
    @IntoMap
    @ActivityKey(NotificationsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NotificationsActivitySubcomponent.Builder builder);
}
