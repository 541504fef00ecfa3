/*
 * Supplies the injector for EditCardActivity. The module declares a subcomponent extending
 * AndroidInjector for that activity and maps its builder under the activity's class.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.libraryCards.edit.EditCardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeEditCardActivity.EditCardActivitySubcomponent.class)
public abstract class ActivityModule_ContributeEditCardActivity {
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Subcomponent
    public interface EditCardActivitySubcomponent extends AndroidInjector<EditCardActivity> {
        // AndroidInjector.Builder already implements AndroidInjector.Factory, so this empty
        // subclass is all the subcomponent needs to be created per injected activity.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditCardActivity> {
        }
    }

    private ActivityModule_ContributeEditCardActivity() {
    }

    /**
     * The activity is expected to request injection, typically early in its lifecycle, for this
     * factory to be used.
     */
    @Binds
    @IntoMap
    @ActivityKey(EditCardActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EditCardActivitySubcomponent.Builder builder);
}
