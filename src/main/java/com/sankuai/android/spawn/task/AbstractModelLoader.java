package com.sankuai.android.spawn.task;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

/**
 * A loader whose load may fail: doLoadData runs in the background, and an exception it throws is
 * kept (getLoadException) and delivered as a null result, so the callbacks read the error from the
 * loader. A finished result is kept and delivered again when the loader restarts.
 */
public abstract class AbstractModelLoader<D> extends AsyncTaskLoader<D> {

    private D data;
    private Exception loadException;

    public AbstractModelLoader(Context context) {
        super(context);
    }

    protected abstract D doLoadData() throws Exception;

    @Override
    public D loadInBackground() {
        loadException = null;
        try {
            return doLoadData();
        } catch (Exception e) {
            loadException = e;
            return null;
        }
    }

    /**
     * The exception of the last load, null when it succeeded.
     */
    public Exception getLoadException() {
        return loadException;
    }

    @Override
    public void deliverResult(D data) {
        if (isReset()) {
            return;
        }
        this.data = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        if (data != null) {
            deliverResult(data);
        }
        if (takeContentChanged() || data == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        data = null;
        loadException = null;
    }
}
