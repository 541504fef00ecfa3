/*
 * Lists the manifest's activities through PackageManager and keeps those implementing Injectable
 * or HasSupportFragmentInjector. Each kept activity is created through Robolectric, and every
 * @Inject field it declares or inherits up to, but not including, Activity is checked for null
 * after onCreate. Null fields are collected as "Class.field" names, so one run reports all of
 * them.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.gallevex.cloudlibrary.AppTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.HasSupportFragmentInjector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every injectable activity of the manifest gets its @Inject fields from the app's component when it is created. */
@RunWith(RobolectricTestRunner.class)
public class InjectionTest {

    @After
    public void forgetDatabase() throws Exception {
        AppTestSupport.forgetDatabase();
    }

    @Test
    public void everyInjectableActivityIsInjectedOnCreate() throws Exception {
        // Called before any activity is created by this test.
        AppTestSupport.deviceHasWebView();
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> notInjected = new ArrayList<>();
        int checked = 0;
        for (ActivityInfo info : activities) {
            // A manifest entry with no loadable class throws ClassNotFoundException here, failing
            // the test.
            Class<?> cls = Class.forName(info.name);
            if (!Injectable.class.isAssignableFrom(cls) && !HasSupportFragmentInjector.class.isAssignableFrom(cls)) {
                continue;
            }
            checked++;
            @SuppressWarnings("unchecked")
            Activity activity = createdInstance((Class<? extends Activity>) cls);
            // Walking up the superclasses includes @Inject fields declared in shared base
            // activities. It stops before Activity, since platform classes are not injected by the
            // app.
            for (Class<?> c = cls; c != null && c != Activity.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.isAnnotationPresent(Inject.class)) {
                        // Needed to read private injected fields; otherwise f.get throws
                        // IllegalAccessException.
                        f.setAccessible(true);
                        if (f.get(activity) == null) {
                            notInjected.add(cls.getSimpleName() + "." + f.getName());
                        }
                    }
                }
            }
        }
        // Guards against the filter matching almost nothing, which would let the null check pass
        // trivially.
        assertTrue("no injectable activity found", checked > 20);
        // Comparing with an empty list puts the names of the null fields into the failure message.
        assertEquals("fields left null", new ArrayList<String>(), notInjected);
    }

    /**
     * Injection runs from the lifecycle callback inside Activity.onCreate; what the screen does
     * afterwards (it may want extras this test doesn't give) doesn't matter here.
     */
    private static Activity createdInstance(Class<? extends Activity> cls) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls);
        try {
            // create() drives Activity.onCreate, where injection happens. Whatever the screen
            // throws after that is ignored.
            controller.create();
        } catch (RuntimeException afterInjection) {
            // the instance keeps what injection gave it
        }
        // The controller still holds the instance even when create() threw, so its fields can be
        // inspected.
        return controller.get();
    }
}
