/*
 * Builds RxJava ObservableTransformers that wrap a network Observable in one fixed chain: errors
 * pass through NetExceptionHandler.HttpResponseFunc, a failure makes the source be subscribed once
 * more, and work is subscribed and unsubscribed on one scheduler while results arrive on another.
 * The overloads differ only in which schedulers they use and whether they drive an IBaseView
 * progress indicator. When a view is given, progress is shown at subscription. It is hidden
 * through hideProgress on an error or on each item.
 */
package com.meituan.ssologin.retrofit;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 处理通用rx行为
 */
public class RxHelper {


    /**
     * 通用的切换线程的函数
     */
    public static final <T> ObservableTransformer singleModeThread(Scheduler subscribeThread, Scheduler unSubscribeThread, Scheduler observeThread, final IBaseView iBaseView, final boolean delayHide) {
        // Error mapping comes before retry(1), so an error that still escapes HttpResponseFunc
        // makes retry subscribe to the whole upstream again; a failing request therefore runs at
        // most twice before the error reaches the callbacks below. The caller picks all three
        // schedulers and whether hiding waits 500 ms.
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable observable) {
                return observable.onErrorResumeNext(new NetExceptionHandler.HttpResponseFunc())
                        .retry(1)
                        .subscribeOn(subscribeThread)
                        .unsubscribeOn(unSubscribeThread)
                        .observeOn(observeThread)
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // doOnSubscribe sits below subscribeOn, so this runs on the thread
                                // that calls subscribe, not on observeThread; a null view simply
                                // skips progress handling.
                                if (iBaseView != null) {
                                    iBaseView.showProgress();
                                }
                            }
                        }).observeOn(observeThread)
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // Hiding happens on error and on each item, but not on completion,
                                // so a source that completes without emitting leaves the indicator
                                // to the caller.
                                hideProgress(iBaseView, delayHide);
                            }
                        }).observeOn(observeThread)
                        .doOnNext(new Consumer<T>() {
                            @Override
                            public void accept(T t) throws Exception {
                                // Runs for every item: with three items and delayHide true, three
                                // hide calls are posted, each 500 ms after its item.
                                hideProgress(iBaseView, delayHide);
                            }
                        }).observeOn(observeThread);
            }
        };

    }


    /**
     * Same error handling and io-to-main-thread scheduling as the other overloads, but every
     * side-effect callback is empty, so no view is touched.
     */
    public static final <T> ObservableTransformer singleModeThread() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable observable) {
                return observable.onErrorResumeNext(new NetExceptionHandler.HttpResponseFunc())
                        .retry(1)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        }).observeOn(AndroidSchedulers.mainThread())
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                            }
                        }).observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<T>() {
                            @Override
                            public void accept(T t) throws Exception {
                            }
                        }).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }



    /**
     * 通用的切换线程的函数
     */
    public static final <T> ObservableTransformer singleModeThread(final IBaseView iBaseView) {
        // Convenience form that uses Schedulers.io() and the main thread. It always hides progress
        // after the delay.
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable observable) {
                return observable.onErrorResumeNext(new NetExceptionHandler.HttpResponseFunc())
                        .retry(1)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                if (iBaseView != null) {
                                    iBaseView.showProgress();
                                }
                            }
                        }).observeOn(AndroidSchedulers.mainThread())
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // Passing true routes the hide through a main-looper post, so an
                                // exception thrown by the view is caught there instead of reaching
                                // the stream.
                                hideProgress(iBaseView, true);
                            }
                        }).observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<T>() {
                            @Override
                            public void accept(T t) throws Exception {
                                hideProgress(iBaseView, true);
                            }
                        }).observeOn(AndroidSchedulers.mainThread());
            }
        };

    }

    /**
     * Does nothing for a null view. With needDelay the hide runs 500 ms later on the main looper
     * whatever the calling thread, and any exception from the view is printed and dropped. Without
     * it the call happens at once on the current thread, and an exception reaches the Rx callback
     * that called it.
     */
    private static void hideProgress(final IBaseView mBaseView, boolean needDelay) {
        if (mBaseView == null) {
            return;
        }
        if (needDelay) {
            // A Handler bound to the main Looper is created on each call, so posting works even
            // from a thread without a Looper of its own.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    try {
                        mBaseView.hideProgress();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, 500);

        } else {
            mBaseView.hideProgress();
        }
    }


}
