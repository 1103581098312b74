package com.meituan.retrofit2.androidadapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.sankuai.meituan.retrofit2.Call;

/**
 * Unlike CallLoaderCallbacks, createCall is deferred to the loader's first start and runs on a
 * pool thread, not on the thread calling onCreateLoader.
 */
public abstract class CallLoaderCallbacks2<D> implements LoaderManager.LoaderCallbacks {
	private final Context context;

	public CallLoaderCallbacks2(Context context) {
		this.context = context;
	}

	@Override
	public final Loader<LoaderResult<D>> onCreateLoader(final int id, final Bundle args) {
		// id and args are captured here, so createCall sees the values given at creation. The
		// loader keeps the returned call, so createCall runs at most once per loader.
		return new CallLoader<>(context, new CallLoader.CallProvider<D>() {
			@Override
			public Call<D> createCall() {
				return CallLoaderCallbacks2.this.createCall(id, args);
			}
		}, shouldCacheResult(id, args));
	}

	@Override
	public void onLoadFinished(Loader loader, Object o) {
		// These unchecked casts hold only for loaders made by onCreateLoader here.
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
		if (result.isSuccess()) {
			onSuccess(loader, result.getValue());
		} else {
			onError(loader, result.getError());
		}
	}

	/**
	 * Creates a call for {@code id}.
	 * 
	 * @param id
	 *            loader id
	 * @param args
	 *            loader arguments
	 * 
	 * @return call of type {@code <D>} or {@code null} to skip loading
	 */
	public abstract Call<D> createCall(int id, Bundle args);

	/**
	 * Dispatches value to callback (similar to {@link Callback#onResponse}).
	 * 
	 * @param loader
	 *            dispatching loader
	 * @param value
	 *            successful result of loading
	 */
	public abstract void onSuccess(Loader loader, D value);

	/**
	 * Dispatches error to callback (similar to {@link Callback#onFailure}).
	 * 
	 * @param loader
	 *            dispatching loader
	 * @param error
	 *            unsuccessful result of loading
	 */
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
		// The default retries after an error when the loader restarts, but keeps a success.
		return true;
	}

	@Override
	public void onLoaderReset(Loader loader) {
		// optional callback
	}
}
