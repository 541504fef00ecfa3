/*
 * Supplies three executors that the app shares: a single-thread executor for disk work, a fixed
 * pool of three threads for network calls, and one that posts tasks to the main looper. Callers
 * fetch one of the three through its accessor and submit work to it.
 */
package com.gallevex.cloudlibrary;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Global executor pools: one thread for disk work, a few for network calls, and the main thread.
 */
@Singleton
public class AppExecutors {

    private final Executor diskIO;

    private final Executor networkIO;

    private final Executor mainThread;

    /**
     * Package-private, so code in the same package can pass in other executors.
     */
    AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    @Inject
    public AppExecutors() {
        // With one disk thread, disk tasks run one at a time in the order they were submitted.
        // With three network threads, at most three network tasks run at once.
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), new MainThreadExecutor());
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // post always queues the command, so it runs later even when execute is called on the
            // main thread.
            mainThreadHandler.post(command);
        }
    }
}
