package com.meituan.retrofit2.androidadapter;

import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.v4.content.Loader;

import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.Callback;
import com.sankuai.meituan.retrofit2.Response;
import com.sankuai.meituan.retrofit2.exception.HttpException;

/**
 * Loader that loads the result of a {@link Call retrofit Call}.
 * 
 * 
 * @param <D>
 *            call response type
 */
public final class CallLoader<D> extends Loader<LoaderResult<D>> implements Callback<D> {
	/**
	 * Interface for providing a call lazily so {@link Call#clone not creating one} unless it is needed.
	 * 
	 * 
	 * @param <D>
	 *            call response type
	 */
	public interface CallProvider<D> {
		/**
		 * Creates a call for the loader.
		 * 
		 * @return call or null to skip loading
		 */
		Call<D> createCall();
	}

	/**
	 * The call field is only ever cloned, never enqueued itself. In provider mode it stays null
	 * until the background thread creates it. cachedResult holds the last delivered result, and
	 * activeCall is the clone now in flight.
	 */
	private final boolean cacheResults;
	private LoaderResult<D> cachedResult;
	private Call<D> activeCall;
	private Call<D> call;
	private CallProvider<D> callProvider;

	/**
	 * Creates an instance that loads using the provided {@code call}.
	 * 
	 * @param context
	 *            this Context
	 * @param call
	 *            call to load with
	 * @param cacheResults
	 *            true to reload after an error result, false to also return a cached error result
	 */
	public CallLoader(@NonNull Context context, @NonNull Call<D> call, boolean cacheResults) {
		super(context);

		this.cacheResults = cacheResults;
		this.call = call;
	}

	/**
	 * Creates an instance that loads using the provided {@code callProvider}.
	 * 
	 * @param context
	 *            this Context
	 * @param callProvider
	 *            call provider
	 * @param cacheResults
	 *            true to reload after an error result, false to also return a cached error result
	 * @see CallProvider
	 */
	public CallLoader(@NonNull Context context, @NonNull CallProvider<D> callProvider, boolean cacheResults) {
		super(context);

		this.cacheResults = cacheResults;
		this.call = null;
		this.callProvider = callProvider;
	}

	@Override
	protected void onStartLoading() {
		// A canceled call reports cancellation, even if a result is cached. In provider mode this
		// only applies once a call has been created.
		if (call != null && call.isCanceled()) {
			// report cancellation if the call is canceled
			deliverCancellation();
			return;
		}

		// A success is always redelivered. An error is redelivered only when cacheResults is
		// false; otherwise it falls through and loads again.
		if (cachedResult != null) {
			// return the same result we already got if it makes sense
			if (cachedResult.isSuccess() || !cacheResults) {
				deliverResult(cachedResult);
				return;
			}
		}

		// Drops a stale error so only the new load's result can be delivered.
		cachedResult = null;

		synchronized (this) {
			if (activeCall != null) {
				// a request is still in flight; its result will be delivered
				return;
			}
		}

		if (call != null) {
			// clone and execute the call
			activeCall = call.clone();
			activeCall.enqueue(this);
		} else if (callProvider != null) {
			// create and execute the call on a background thread

			AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
				@Override
				public void run() {
					synchronized (CallLoader.this) {
						// make sure we are still loading before creating and executing the call
						if (!isAbandoned() && call == null) {
							// Once set, call is non-null, so later starts take the clone branch and
							// the provider is asked only once.
							call = callProvider.createCall();
							if (call != null) {
								activeCall = call.clone();
								activeCall.enqueue(CallLoader.this);
							}
						}
					}
				}
			});
		}
	}

	@Override
	public void onResponse(Call<D> call, Response<D> response) {
		synchronized (this) {
			if (activeCall == call) {
				activeCall = null;
			}
		}
		if (response != null && response.isSuccessful()) {
			cachedResult = LoaderResult.success(response.body());
		} else {
			// An unsuccessful response becomes a failure wrapped in HttpException, so callers
			// handle a single error path.
			cachedResult = LoaderResult.failure(new HttpException(response));
		}
		deliverResult(cachedResult);
	}

	@Override
	public void onFailure(Call<D> call, Throwable throwable) {
		synchronized (this) {
			if (activeCall == call) {
				activeCall = null;
			}
		}
		cachedResult = LoaderResult.failure(throwable);
		deliverResult(cachedResult);
	}

	@Override
	protected void onAbandon() {
		// Canceling and clearing the cache means the next start always runs a new request.
		synchronized (this) {
			if (activeCall != null) {
				if (!activeCall.isCanceled()) {
					activeCall.cancel();
				}
				activeCall = null;
			}
		}
		cachedResult = null;
	}
}
