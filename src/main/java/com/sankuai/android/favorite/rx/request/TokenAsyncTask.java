/*
 * Async task base that holds its Activity only through a weak reference and intercepts
 * UserLockedErrorException. When that exception is set, the normal onPostExecute is skipped. The
 * exception goes to the configured exceptionHandler if the Activity is still reachable, and the
 * task then completes through finishTask.
 */
package com.sankuai.android.favorite.rx.request;

import android.app.Activity;

import com.sankuai.android.favorite.rx.config.FavoriteConfigs;
import com.sankuai.android.spawn.task.AbstractModelAsyncTask;
import com.sankuai.model.userlocked.UserLockedErrorException;

import java.lang.ref.WeakReference;

public abstract class TokenAsyncTask<T> extends AbstractModelAsyncTask<T> {

    private WeakReference<Activity> activityRef;

    public TokenAsyncTask(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
    }

    @Override
    protected void onPostExecute(T result) {
        if (getException() instanceof UserLockedErrorException) {
            handleException(getException());
        } else {
            super.onPostExecute(result);
        }
    }

    protected void handleException(Exception e) {
        // The Activity may already have been collected; the handler is skipped then, but
        // finishTask still runs so the task completes.
        Activity activity = getActivity();
        if (activity != null) {
            FavoriteConfigs.exceptionHandler.handle(activity, e);
        }
        finishTask();
    }

    protected void finishTask() {
        onComplete();
    }

    protected Activity getActivity() {
        return activityRef == null ? null : activityRef.get();
    }
}
