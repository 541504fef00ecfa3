/*
 * Registers injection for BookResultsActivity. It declares a subcomponent typed to that activity
 * and binds the subcomponent's builder into the map of injector factories keyed by activity class.
 * dagger.android consults that map when the activity is injected.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeBookResultsActivity.BookResultsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBookResultsActivity {
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Subcomponent
    public interface BookResultsActivitySubcomponent extends AndroidInjector<BookResultsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BookResultsActivity> {
        }
    }

    private ActivityModule_ContributeBookResultsActivity() {
    }

    /**
     * This works as a binding because AndroidInjector.Builder implements AndroidInjector.Factory.
     * A second map entry with the same activity key fails the build.
     */
    @Binds
    @IntoMap
    @ActivityKey(BookResultsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BookResultsActivitySubcomponent.Builder builder);
}
