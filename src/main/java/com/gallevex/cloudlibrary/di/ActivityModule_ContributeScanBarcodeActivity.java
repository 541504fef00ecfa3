/*
 * Lets ScanBarcodeActivity receive its dependencies: the map entry keyed by
 * ScanBarcodeActivity.class points at the subcomponent builder, which the dispatching injector
 * uses to build a subcomponent around each activity instance before injecting its fields.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;

import com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector factory of the ScanBarcodeActivity subcomponent.
 */
@Module(subcomponents = ActivityModule_ContributeScanBarcodeActivity
        .ScanBarcodeActivitySubcomponent.class)
public abstract class ActivityModule_ContributeScanBarcodeActivity  {
  private ActivityModule_ContributeScanBarcodeActivity() {}

  /**
   * A second binding under the same key would make the map binding fail at build time.
   */
  @Binds
  @IntoMap
  @ActivityKey(ScanBarcodeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ScanBarcodeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ScanBarcodeActivitySubcomponent extends AndroidInjector<ScanBarcodeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScanBarcodeActivity> {}
  }
}
