package com.meituan.retrofit2.androidadapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.sankuai.meituan.retrofit2.Call;

/**
 * The call is created eagerly in onCreateLoader, on the thread that creates the loader. If
 * createCall returns null, the loader has neither a call nor a provider, so it never loads or
 * delivers anything.
 */
public abstract class CallLoaderCallbacks<D> implements LoaderManager.LoaderCallbacks {
	private final Context context;

	public CallLoaderCallbacks(Context context) {
		this.context = context;
	}

	@Override
	public final Loader<LoaderResult<D>> onCreateLoader(int id, Bundle args) {
		return new CallLoader<D>(context, createCall(id, args), shouldCacheResult(id, args));
	}

	@Override
	public void onLoadFinished(Loader loader, Object o) {
		// These unchecked casts hold only for loaders made by onCreateLoader here, which always
		// produce LoaderResult values.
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
		// result must be non-null. A success may still carry a null value, so onSuccess can
		// receive null.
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
