/*
 * Bridges LoaderManager callbacks to a background load. onCreateLoader first runs the onPreLoad
 * hook on the calling thread, then returns an async task loader whose background work calls the
 * subclass's loadData with the loader's args. Results and failures both travel as ApiResponse
 * values, and createErrorResponse builds one that carries only an error message. Subclasses must
 * still implement onLoadFinished.
 */
package com.sankuai.erp.platform.component.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.support.annotation.WorkerThread;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.sankuai.erp.platform.BaseApplication;
import com.sankuai.erp.platform.component.net.base.ApiResponse;
import com.sankuai.erp.platform.component.net.base.BizAsyncTaskLoader;

/**
 * Loader基类
 */
@Deprecated
public abstract class BaseLoaderCallbacks<D> implements LoaderManager.LoaderCallbacks<ApiResponse<D>> {

    /**
     * Package-private, so the subclasses in this package widen it to protected when they implement
     * it.
     */
    @WorkerThread
    abstract ApiResponse<D> loadData(Bundle args);

    @UiThread
    protected void onPreLoad() {
    }

    @Override
    public Loader<ApiResponse<D>> onCreateLoader(int id, final Bundle args) {
        // Runs before the loader is created, so it runs on the thread that asked LoaderManager for
        // the loader.
        onPreLoad();
        // The loader is bound to the application instance, not to any activity.
        return new BizAsyncTaskLoader<ApiResponse<D>>(BaseApplication.getInstance()) {

            @Override
            public ApiResponse<D> loadInBackground() {
                return BaseLoaderCallbacks.this.loadData(args);
            }
        };
    }

    @Override
    public void onLoaderReset(Loader<ApiResponse<D>> loader) {

    }

    protected ApiResponse<D> createErrorResponse(@NonNull String msg) {
        ApiResponse<D> response = new ApiResponse<>();
        ApiResponse.Error error = new ApiResponse.Error();
        error.setMessage(msg);
        response.setError(error);
        return response;
    }
}
