/*
 * Runs doInBackground on whatever thread executes run, then hands its result to onPostExecute
 * through the executor's postToMain.
 */
package com.sankuai.titans.protocol.bean;

import com.sankuai.titans.protocol.services.TaskExecutor;

public abstract class AsyncTask<Result> implements Runnable {

    private final TaskExecutor threadPoolService;

    public AsyncTask(TaskExecutor PoolService) {
        this.threadPoolService = PoolService;
    }

    @Override
    public void run() {
        // The result is final so the anonymous runnable can capture it for the second step.
        final Result result = doInBackground();
        threadPoolService.postToMain(new Runnable() {
            @Override
            public void run() {
                onPostExecute(result);
            }
        });
    }

    protected abstract Result doInBackground();

    protected abstract void onPostExecute(Result result);
}
