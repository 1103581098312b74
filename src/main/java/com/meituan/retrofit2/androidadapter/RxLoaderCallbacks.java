package com.meituan.retrofit2.androidadapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import rx.Observable;

/**
 * createObservable is called once per onCreateLoader, and its result is dereferenced immediately,
 * so it must not return null.
 */
public abstract class RxLoaderCallbacks<D> implements LoaderManager.LoaderCallbacks {
	private final Context context;

	public RxLoaderCallbacks(Context context) {
		this.context = context;
	}

	@Override
	public final Loader<LoaderResult<D>> onCreateLoader(int id, Bundle args) {
		// The observable is wrapped twice before reaching RxLoader, and RxLoader's constructor
		// applies a(...) once more.
		return new RxLoader<D>(context, createObservable(id, args).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()),
				shouldCacheResult(id, args));
	}

	@Override
	public void onLoadFinished(Loader loader, Object o) {
		dispatchResult((Loader<LoaderResult<D>>) loader, (LoaderResult<D>) o);
	}

	/**
	 * Dispatches the loader result to the appropriate callback.
	 * 
	 * @param loader
	 *            loader to dispatch to
	 * @param result
	 *            result of the loader
	 */
	public final void dispatchResult(Loader<LoaderResult<D>> loader, LoaderResult<D> result) {
		// result must be non-null. A success may carry a null value into onSuccess.
		if (result.isSuccess()) {
			onSuccess(loader, result.getValue());
		} else {
			onError(loader, result.getError());
		}
	}

	public abstract Observable<D> createObservable(int id, Bundle args);

	public abstract void onSuccess(Loader loader, D value);

	public abstract void onError(Loader loader, Throwable error);

	/**
	 * Determines how a restarted loader treats its last result. If true, the last successful result is returned and
	 * the last error result is dropped so loading runs again. Otherwise, the last success or error result is returned.
	 * 
	 * @param id
	 *            loader id
	 * @param args
	 *            loader arguments
	 * 
	 * @return true to reload after an error result
	 */
	public boolean shouldCacheResult(int id, Bundle args) {
		// The default resubscribes after an error when the loader restarts, but keeps a success.
		return true;
	}

	@Override
	public void onLoaderReset(Loader loader) {
		// optional callback
	}
}
