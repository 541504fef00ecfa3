/*
 * Executor that starts a new thread for each task, with no pooling or queue.
 */
package app.pages;

import java.util.concurrent.Executor;

public class ThreadExecutor implements Executor
{
    @Override
    public void execute(Runnable r)
    {
        new Thread(r).start();
    }
}
