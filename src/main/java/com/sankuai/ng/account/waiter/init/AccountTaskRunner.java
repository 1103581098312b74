/*
 * Runs a Runnable on an RxJava scheduler, either right away or after a delay given in seconds.
 * Each call returns the Disposable of its subscription, so disposing it before the Runnable runs
 * cancels the run. The main-thread helpers pass the Android main-thread scheduler to the overloads
 * that take a scheduler. An exception thrown by the Runnable goes to the error consumer and is
 * logged, not rethrown to the caller.
 */
package com.sankuai.ng.account.waiter.init;

import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 任务调度<br/>
 *
 */
public class AccountTaskRunner {

    /**
     * Log tag shared by both error consumers.
     */
    private static final String TAG = "AccountComponent";

    /**
     * 在主线程中执行任务
     * @param runnable 任务
     * @return Disposable 可取消
     */
    public static Disposable runOnMainThread(final Runnable runnable) {
        // Even on the main thread the Runnable runs later, not inline, because observeOn posts the
        // emission to the scheduler.
        return runOnThread(runnable, io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 默认主线程中延迟执行
     * @param runnable 任务
     * @param delay 时间 秒
     * @return Disposable 可取消
     */
    public static Disposable postDelayed(final Runnable runnable, long delay) {
        return postDelayed(runnable, delay, io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 延迟执行
     * @param runnable 任务
     * @param delay 时间 秒
     * @param scheduler 线程
     * @return Disposable 可取消
     */
    public static Disposable postDelayed(final Runnable runnable, long delay, final Scheduler scheduler) {
        // The timer emits one value after the delay, in seconds: a delay of 3 waits three seconds,
        // not milliseconds. observeOn then moves that emission onto the given scheduler.
        return Observable.timer(delay, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(scheduler)
                .subscribe(
                        new io.reactivex.functions.Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // The emitted timer value is ignored. The emission only triggers
                                // the run.
                                runnable.run();
                            }

                        },
                        new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Also reached when the Runnable throws, because a throwing onNext
                                // consumer routes the error here.
                                LogHelper.error(TAG, "postDelayed ", throwable);
                            }
                        }
                );
    }
    /**
     * 执行任务
     * @param runnable 任务
     * @param scheduler 线程
     * @return Disposable 可取消
     */
    public static Disposable runOnThread(final Runnable runnable, final Scheduler scheduler) {
        // The single placeholder item only serves to carry the Runnable onto the scheduler through
        // observeOn.
        return Observable.just("")
                .observeOn(scheduler)
                .subscribe(
                        new io.reactivex.functions.Consumer<String>() {
                            @Override
                            public void accept(String str) throws Exception {
                                runnable.run();
                            }
                        },
                        new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // This label is logged whatever scheduler was passed in.
                                LogHelper.error(TAG, "runIOThread ", throwable);
                            }
                        }
                );
    }
}
