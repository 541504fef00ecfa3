package com.gallevex.cloudlibrary;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.db.CloudLibraryDb;
import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.cardInfo.CardInformationViewModel;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.LibraryServer;

/**
 * What the job tests share: waiting for the app's background work (its executors post back to the
 * main looper), the view model factory an activity was injected with, and a card added the way the
 * add-card screen adds it (CardInformationViewModel: library configuration, then login against the
 * stand-in server, which the test starts).
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /**
     * Creates the content providers the manifest declares, as the device does when it starts the
     * app's process (Robolectric leaves them to the test); Picasso takes its context from its own.
     */
    public static void hostStartsProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    /** The device has a WebView provider, as phones do (the add-card and reader screens ask for one). */
    public static void deviceHasWebView() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        ShadowWebView.setCurrentWebViewPackage(webView);
    }

    /**
     * A test's surroundings: the stand-in server runs during it; after it, once the device's jobs are done, the server
     * stops and the database is forgotten.
     */
    public static TestRule serverAndFreshDatabase() {
        return new ExternalResource() {
            @Override
            protected void before() throws Exception {
                LibraryServer.start();
            }

            @Override
            protected void after() {
                waitFor("the device's jobs to finish", DeviceServices.JobRunner::idle);
                LibraryServer.stop();
                try {
                    forgetDatabase();
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        };
    }

    /**
     * The app keeps its database in a static field, which outlives a test's application in the same
     * sandbox; forgetting it after each test lets the next test's application open its own, as a
     * new process would.
     */
    public static void forgetDatabase() throws Exception {
        Field field = CloudLibraryApp.class.getDeclaredField("cloudLibraryDb");
        field.setAccessible(true);
        CloudLibraryDb db = (CloudLibraryDb) field.get(null);
        if (db != null) {
            db.close();
        }
        field.set(null, null);
    }

    /** Runs the main looper, its clock moving on as a device's would (delayed posts come due), until done holds, or fails after 20 seconds. */
    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the live data holds a value and returns it. */
    public static <T> T valueOf(String what, LiveData<T> data) {
        waitFor(what, () -> data.getValue() != null);
        return data.getValue();
    }

    /** The ViewModelProvider.Factory that Dagger injected into the activity. */
    public static ViewModelProvider.Factory factoryOf(Activity activity) throws Exception {
        for (Class<?> c = activity.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == ViewModelProvider.Factory.class) {
                    f.setAccessible(true);
                    return (ViewModelProvider.Factory) f.get(activity);
                }
            }
        }
        throw new AssertionError("no view model factory in " + activity.getClass().getName());
    }

    /** Adds and selects a card of the library, as the card information step of the add-card screen does. */
    public static void signIn(String libraryId, String barcode, String pin) throws Exception {
        hostStartsProviders();
        AddLibraryCardActivity activity = Robolectric.buildActivity(AddLibraryCardActivity.class).setup().get();
        CardInformationViewModel viewModel = new ViewModelProvider(activity, factoryOf(activity)).get(CardInformationViewModel.class);
        viewModel.onScreenReady(Environment.Environments.PROD, libraryId, "", "en");
        ShadowLooper.idleMainLooper();
        viewModel.onLoginClicked(barcode, pin, libraryId);
        waitFor("the card to be added", () -> viewModel.getShouldNavigateToHomeScreenAndUpdateTheme().getValue() != null);
    }
}
