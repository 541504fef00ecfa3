package com.gallevex.cloudlibrary;

import android.app.Service;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.firebase.iid.FirebaseInstanceId;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowJobScheduler;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;

/**
 * The host's part of a phone with Google Play services, which Robolectric leaves out: Play services are installed,
 * the messaging service has given this app instance its registration token, the system's job scheduler starts
 * the job service of enqueued work and hands it the work, and the Play Store answers the app's review and update
 * requests. Shadows of the start runner and of the tests of jobs that need them: {@code @Config(shadows =
 * {PlayServices.class, MessagingToken.class, JobRunner.class, PlayStoreReviews.class, PlayStoreUpdates.class})}.
 */
public final class DeviceServices {
    private DeviceServices() {
    }

    /**
     * Play services are installed and up to date, for the app's availability check and the library's own. Their
     * services can't be bound here (a bind gets no binder), so a call to one (location) fails as unavailable.
     */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }

        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minimumVersion) {
            return ConnectionResult.SUCCESS;
        }
    }

    /** The registration token the messaging service gave this app instance: one per install, the same on each ask. */
    @Implements(FirebaseInstanceId.class)
    public static class MessagingToken {
        private static String token;

        @Implementation
        protected synchronized String getToken() {
            if (token == null) {
                token = UUID.randomUUID().toString();
            }
            return token;
        }

        @Resetter
        public static void reset() {
            token = null;
        }
    }

    /**
     * The system's job scheduler: it binds the job service of enqueued work on the main thread and starts the job,
     * which takes the work queued for its id until none is left; then the service is unbound (destroyed). The work
     * is the device's, not one scheduler instance's (JobIntentService keeps the first application's in a static), and
     * a test ends only once it is done ({@link #idle}): a job left running would reach into the next test's database.
     */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class JobRunner extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        private static final Map<Integer, Queue<JobWorkItem>> queued = new HashMap<>();

        /** No job is running or waiting to start. */
        public static boolean idle() {
            synchronized (queued) {
                return queued.isEmpty();
            }
        }

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem work) {
            super.enqueue(job, work);
            synchronized (queued) {
                boolean running = queued.containsKey(job.getId());
                queued.computeIfAbsent(job.getId(), id -> new ArrayDeque<>()).add(work);
                if (!running) {
                    new Handler(Looper.getMainLooper()).post(() -> start(job));
                }
            }
            return JobScheduler.RESULT_SUCCESS;
        }

        private void start(JobInfo job) {
            try {
                Intent bind = new Intent().setComponent(job.getService());
                ServiceController<? extends Service> service = Robolectric.buildService(
                        Class.forName(job.getService().getClassName()).asSubclass(Service.class), bind).create();
                Binder callback = new Binder();
                callback.attachInterface((IJobCallback) Proxy.newProxyInstance(IJobCallback.class.getClassLoader(),
                        new Class<?>[] {IJobCallback.class}, (proxy, method, args) -> {
                            switch (method.getName()) {
                                case "dequeueWork":
                                    return next(job, service);
                                case "completeWork":
                                    return true;
                                case "asBinder":
                                    return callback;
                                default:
                                    return null;
                            }
                        }), IJobCallback.class.getName());
                IJobService.Stub.asInterface(service.get().onBind(bind)).startJob(new JobParameters(callback, null,
                        job.getId(), job.getExtras(), null, null, 0, false, false, false, null, null, null));
            } catch (Exception e) {
                throw new IllegalStateException("the job service " + job.getService() + " could not be started", e);
            }
        }

        /** The next work of the job; none left ends the job, as the system does. */
        private JobWorkItem next(JobInfo job, ServiceController<? extends Service> service) {
            synchronized (queued) {
                JobWorkItem work = queued.get(job.getId()).poll();
                if (work == null) {
                    queued.remove(job.getId());
                    cancel(job.getId());
                    new Handler(Looper.getMainLooper()).post(service::destroy);
                }
                return work;
            }
        }
    }

    /** The Play Store's review flow, through Play Core's own testing manager: a review flow asked for completes. */
    @Implements(ReviewManagerFactory.class)
    public static class PlayStoreReviews {
        @Implementation
        protected static ReviewManager create(Context context) {
            return new FakeReviewManager(context);
        }
    }

    /**
     * The Play Store's in-app updates, through Play Core's own testing manager, one for the device: no update is
     * available until {@link #updates} is told of one ({@code setUpdateAvailable(versionCode)}); an immediate flow
     * started shows there ({@code isImmediateFlowVisible()}).
     */
    @Implements(AppUpdateManagerFactory.class)
    public static class PlayStoreUpdates {
        private static Context device;
        private static FakeAppUpdateManager store;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            return updates(context);
        }

        /** The store of this install: a test's new application is a new install. */
        public static synchronized FakeAppUpdateManager updates(Context context) {
            if (device != context.getApplicationContext()) {
                device = context.getApplicationContext();
                store = new FakeAppUpdateManager(device);
            }
            return store;
        }
    }
}
