/*
 * Supplies MessagesActivity's injector. Unlike simpler activity registrations, its subcomponent
 * installs FragmentBuildersModule, whose bindings are available only within this activity's graph.
 * The builder is bound into the activity-keyed factory map.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.messages.MessagesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeMessagesActivity.MessagesActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMessagesActivity {
    /**
     * Installing FragmentBuildersModule here limits those bindings to this activity's
     * subcomponent.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Subcomponent(modules = {FragmentBuildersModule.class})
    public interface MessagesActivitySubcomponent extends AndroidInjector<MessagesActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MessagesActivity> {
        }
    }

    private ActivityModule_ContributeMessagesActivity() {
    }

    /**
     * The builder is exposed as the factory for the MessagesActivity key.
     */
    @Binds
    @IntoMap
    @ActivityKey(MessagesActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MessagesActivitySubcomponent.Builder builder);
}
