/*
 * Connects LoaderManager callbacks to a list fragment by splitting each finished load into a
 * result hook and an error hook.
 */
package com.sankuai.android.spawn.base;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.sankuai.android.spawn.task.AbstractModelLoader;

import java.util.List;

public abstract class ModelItemListFragment<D, I> extends BaseListFragment implements LoaderManager.LoaderCallbacks<D> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onLoaderReset(Loader<D> loader) {

    }

    /**
     * Only AbstractModelLoader loaders supply an exception; for other loaders it stays null.
     * handleError, onLoadResult and onLoadError then run in that order, and because the method is
     * final, subclasses cannot change that order.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void onLoadFinished(Loader<D> loader, D data) {
        Exception exception = null;
        if (loader instanceof AbstractModelLoader) {
            AbstractModelLoader<D> modelLoader = (AbstractModelLoader<D>) loader;
            exception = modelLoader.getLoadException();
            handleError(modelLoader.getLoadException());
        }
        onLoadResult(loader, data, exception);
        onLoadError(exception, data);
    }

    protected abstract List<I> extractItems(D result);

    protected abstract void onLoadResult(Loader<D> loader, D result, Exception exception);

    protected abstract void onLoadError(Exception exception, D result);

}
