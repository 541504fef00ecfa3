/*
 * Makes CropImageActivity injectable. Its subcomponent builder is contributed to the map of
 * injector factories that dagger.android looks up by activity class.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.libraryCards.edit.CropImageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeCropImageActivity.CropImageActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCropImageActivity {
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Subcomponent
    public interface CropImageActivitySubcomponent extends AndroidInjector<CropImageActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CropImageActivity> {
        }
    }

    private ActivityModule_ContributeCropImageActivity() {
    }

    /**
     * The key comes from the annotation, not the method name, so each activity class may appear in
     * the map only once across all modules; a duplicate key is a build error.
     */
    @Binds
    @IntoMap
    @ActivityKey(CropImageActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CropImageActivitySubcomponent.Builder builder);
}
