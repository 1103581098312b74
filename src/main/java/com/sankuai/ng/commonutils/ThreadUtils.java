package com.sankuai.ng.commonutils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.concurrent.atomic.AtomicLong;

/**
 * description:
 * 线程工具类，中心化管理全局线程池和主线程id
 */
public final class ThreadUtils {
    private static Scheduler scheduler;
    private static AtomicLong mainThreadId = new AtomicLong(0);

    private ThreadUtils() {
    }

    /**
     * 用于初始化全局线程池和主线程id
     *
     * @param scheduler          全局线程池
     * @param mainThreadIdParams 需要传递 Thread.currentThread().getId()
     */
    public static void init(Scheduler scheduler, long mainThreadIdParams) {
        ThreadUtils.scheduler = scheduler;
        ThreadUtils.mainThreadId.set(mainThreadIdParams);
    }

    /**
     * 判断线程Id是否为主线程id
     *
     * @param currentThreadId @link 当前线程id
     * @return true:主线程 , false子线程
     */
    public static boolean isMainThread(long currentThreadId) {
        return mainThreadId.get() == currentThreadId;
    }

    public static Scheduler getScheduler() {
        if (scheduler == null) {
            throw new NullPointerException("please invoke ThreadUtils.init before");
        }
        return scheduler;
    }

    /**
     * 用于主线程发起的耗时操作 <p>
     *
     * @param <T> 泛型
     * @return 线程放大器
     */
    public static <T> ObservableTransformer<T, T> subscribeOnMainThread() {
        return new ObservableTransformer<T, T>() {
            @Override
            @NonNull
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                return upstream.flatMap(SubscribeOnFunction.INSTANCE);
            }

        };
    }

    public static Scheduler uiScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
