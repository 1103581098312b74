/*
 * Wraps an RxJava Observable as a support Loader, turning each emitted item or error into a cached
 * LoaderResult that is delivered on the Android main thread. onStartLoading subscribes on first
 * start and decides on later starts whether to redeliver or resubscribe. Abandon and reset both
 * unsubscribe.
 */
package com.meituan.retrofit2.androidadapter;

import android.content.Context;
import android.support.v4.content.Loader;

import rx.Observer;
import rx.Subscription;
import rx.Observable;

public class RxLoader<D> extends Loader<LoaderResult<D>> implements Observer<D> {

	private final Observable<D> observable;
	private final boolean cacheResults;
	private LoaderResult<D> cachedResult;
	private Subscription subscription;

	public RxLoader(Context context, Observable<D> sourceObservable, boolean cacheResults) {
		super(context);
		// Switching to the main thread makes onNext and onError, and so deliverResult, run there.
		observable = sourceObservable.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
		this.cacheResults = cacheResults;
	}

	@Override
	protected void onStartLoading() {
		if (subscription == null) {
			subscription = observable.subscribe(this);
		} else if (cachedResult != null) {
			// A cached success is always redelivered; a cached error is redelivered only when
			// cacheResults is false, otherwise it is dropped and the source is subscribed again.
			if (cachedResult.isSuccess() || !cacheResults) {
				deliverResult(cachedResult);
			} else {
				cachedResult = null;
				subscription = observable.subscribe(this);
			}
		}
	}

	@Override
	public void onError(Throwable throwable) {
		cachedResult = LoaderResult.failure(throwable);
		deliverResult(cachedResult);
	}

	@Override
	public void onNext(D value) {
		cachedResult = LoaderResult.success(value);
		deliverResult(cachedResult);
	}

	@Override
	protected void onAbandon() {
		if (subscription != null) {
			subscription.unsubscribe();
			subscription = null;
		}
	}

	@Override
	protected void onReset() {
		onAbandon();
	}

	@Override
	public void onCompleted() {
	}
}
