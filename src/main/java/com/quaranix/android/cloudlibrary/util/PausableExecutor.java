/*
 * Runs tasks on a ThreadPoolExecutor, but each worker waits just before starting a task while the
 * paused flag is set. pause() sets the flag; resume() clears it and wakes every waiting worker.
 * The flag is read and written only under one lock, whose condition carries the wake-up.
 */
package com.quaranix.android.cloudlibrary.util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Thread pool whose work can be held back: while paused, no queued task starts (a running one
 * finishes); resume lets them start again.
 */
public class PausableExecutor extends ThreadPoolExecutor {

    private final ReentrantLock lock = new ReentrantLock();
    private final Condition unpaused = lock.newCondition();
    private boolean paused;

    public PausableExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                            BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }

    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        lock.lock();
        try {
            // Re-checks the flag after each wake, since await may return spuriously or a new pause
            // may come first.
            while (paused) {
                unpaused.await();
            }
        } catch (InterruptedException e) {
            // The wait ends and the task still runs; re-interrupting restores the status that
            // await cleared.
            t.interrupt();
        } finally {
            lock.unlock();
        }
    }

    public void pause() {
        lock.lock();
        try {
            paused = true;
        } finally {
            lock.unlock();
        }
    }

    public void resume() {
        lock.lock();
        try {
            paused = false;
            unpaused.signalAll();
        } finally {
            lock.unlock();
        }
    }
}
