/*
 * Registers how TutorialActivity is injected: a subcomponent for it is declared, and its builder
 * is bound into the map of AndroidInjector factories under the key TutorialActivity.class.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.ui.tutorial.TutorialActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeTutorialActivity.TutorialActivitySubcomponent.class)
public abstract class ActivityModule_ContributeTutorialActivity {
    /**
     * The module holds only abstract bindings, so it is never instantiated.
     */
    private ActivityModule_ContributeTutorialActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(TutorialActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(TutorialActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface TutorialActivitySubcomponent extends AndroidInjector<TutorialActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TutorialActivity> {
        }
    }
}
