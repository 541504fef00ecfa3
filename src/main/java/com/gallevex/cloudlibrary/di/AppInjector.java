/*
 * Hooks dependency injection into lifecycle callbacks. init builds the component and injects the
 * application, then registers callbacks so that handleActivity runs as each later activity is
 * created. handleActivity injects qualifying activities and, on FragmentActivity hosts, registers
 * recursive fragment callbacks that pass Injectable fragments to injectFragment. Activities
 * created before init runs are never handled.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.gallevex.cloudlibrary.CloudLibraryApp;

import dagger.android.AndroidInjection;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Builds the app component, injects the application, and then injects each Injectable activity
 * when it is created and each Injectable fragment when its host creates it. Fragments get their
 * injector from the nearest enclosing fragment or activity that offers one.
 */
public class AppInjector {
    private AppInjector() {
    }

    /**
     * Call once: a second call builds another component and registers a second set of callbacks,
     * so each activity would be injected twice.
     */
    public static void init(CloudLibraryApp cloudLibraryApp) {
        // The application is injected before the callbacks are registered, so whatever
        // AndroidInjection.inject later reads from it is already in place.
        DaggerAppComponent.builder().application(cloudLibraryApp).build().inject(cloudLibraryApp);
        cloudLibraryApp.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                // Dispatched from the activity's super.onCreate, so its fields are set before the
                // rest of its onCreate runs.
                handleActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    private static void handleActivity(Activity activity) {
        // Activities that are neither Injectable nor fragment injector hosts are skipped;
        // AndroidInjection.inject throws if no factory is bound for the activity's class.
        if (activity instanceof Injectable || activity instanceof HasSupportFragmentInjector) {
            AndroidInjection.inject(activity);
        }
        // Only FragmentActivity has the support FragmentManager; the true argument also covers
        // child fragments at any depth.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                        // Pre-created fires before the fragment's onCreate, so its fields are
                        // injected before it uses them.
                        @Override
                        public void onFragmentPreCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle savedInstanceState) {
                            if (f instanceof Injectable) {
                                injectFragment(f);
                            }
                        }
                    }, true);
        }
    }

    private static void injectFragment(Fragment fragment) {
        Fragment parent = fragment.getParentFragment();
        // Example: fragment C sits inside B, which sits inside A, and only A offers an injector;
        // the loop climbs past B and stops at A.
        while (parent != null && !(parent instanceof HasSupportFragmentInjector)) {
            parent = parent.getParentFragment();
        }
        Object host = parent != null ? parent : fragment.getActivity();
        if (!(host instanceof HasSupportFragmentInjector)) {
            // Reached when neither an ancestor fragment nor the activity offers a fragment
            // injector.
            throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
        }
        ((HasSupportFragmentInjector) host).supportFragmentInjector().inject(fragment);
    }
}
