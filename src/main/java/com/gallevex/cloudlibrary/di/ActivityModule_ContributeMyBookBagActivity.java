/*
 * Registers MyBookBagActivity for injection. The module declares a subcomponent for it and maps
 * the subcomponent's builder under the activity class for dagger.android to look up.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.bookBag.MyBookBagActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeMyBookBagActivity.MyBookBagActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMyBookBagActivity {
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Subcomponent
    public interface MyBookBagActivitySubcomponent extends AndroidInjector<MyBookBagActivity> {
        // The empty builder relies on AndroidInjector.Builder to take the activity via
        // seedInstance and produce the subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyBookBagActivity> {
        }
    }

    private ActivityModule_ContributeMyBookBagActivity() {
    }

    /**
     * The activity key is unique per activity class.
     */
    @Binds
    @IntoMap
    @ActivityKey(MyBookBagActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyBookBagActivitySubcomponent.Builder builder);
}
