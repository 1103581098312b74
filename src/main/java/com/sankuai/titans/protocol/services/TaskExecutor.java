/*
 * Scheduling contract for named async tasks, main-thread posts with optional delay, and
 * named-thread posts.
 */
package com.sankuai.titans.protocol.services;

import com.sankuai.titans.protocol.bean.AsyncTask;

public interface TaskExecutor {
    public void executeAsyncTask(String name, AsyncTask asyncTask);

    /**
     * Returns a boolean result of the post to the caller.
     */
    public boolean postToMain(Runnable runnable);

    public boolean postToMainDelayed(Runnable runnable, long delayMillis);

    void postOnNamedThread(String name, Runnable runnable);

    /**
     * The delay is an int here, while postToMainDelayed takes a long in milliseconds.
     */
    void postOnThread(String name, int delayed, Runnable runnable);
}
