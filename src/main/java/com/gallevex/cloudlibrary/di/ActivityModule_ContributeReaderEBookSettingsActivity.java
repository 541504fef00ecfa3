/*
 * Gives ReaderEBookSettingsActivity its injector. The module declares a subcomponent for the
 * activity and binds the subcomponent's builder into the activity-class-keyed factory map, so
 * injecting the activity builds a fresh graph seeded with that instance.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.account.readerSettings.ReaderEBookSettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeReaderEBookSettingsActivity.ReaderEBookSettingsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeReaderEBookSettingsActivity {
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Subcomponent
    public interface ReaderEBookSettingsActivitySubcomponent extends AndroidInjector<ReaderEBookSettingsActivity> {
        // This builder inherits seedInstance and build, which together create one subcomponent per
        // injected activity.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReaderEBookSettingsActivity> {
        }
    }

    private ActivityModule_ContributeReaderEBookSettingsActivity() {
    }

    /**
     * If this key were contributed twice, the map multibinding would fail at build time.
     */
    @Binds
    @IntoMap
    @ActivityKey(ReaderEBookSettingsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ReaderEBookSettingsActivitySubcomponent.Builder builder);
}
