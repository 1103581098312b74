/*
 * Wraps permission checks for the lock-table abilities. Two methods check synchronously through
 * Permissions2.checkAbility2. An Rx gate asks the local server for an ability and subscribes to
 * the given Observable only after the check passes.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    /**
     * 账号是否有锁台-解锁的权限
     */
    public static boolean hasLockTablePermission() {
        return Permissions2.ofAbility(Permissions.Pay.LOCK_TABLE).checkAbility2();
    }

    /**
     * 账号是否有锁台-解锁的管理权限
     */
    public static boolean hasManageLockTablePermission() {
        return Permissions2.ofAbility(Permissions.Pay.MANAGE_LOCK_TABLE).checkAbility2();
    }

    /**
     * 添加鉴权
     *
     * @param source     鉴权通过后返回的数据源
     * @param scheduler  传给鉴权请求的调度参数
     * @param permission 待鉴权
     */
    public static <T> io.reactivex.Observable<T> gateWithPermission(final io.reactivex.Observable<T> source,
                                              final io.reactivex.Scheduler scheduler, Permissions.Pay permission) {
        // Starting from just(1) and flatMap defers the permission request until the returned
        // Observable is subscribed, and repeats the request for each subscription.
        return io.reactivex.Observable.just(1)
                .flatMap(new Function<Integer, io.reactivex.ObservableSource<T>>() {
                    @Override
                    public io.reactivex.ObservableSource<T> apply(Integer integer) throws Exception {
                        // The request is subscribed on the io scheduler and its result is observed
                        // on the caller's scheduler, so source is subscribed from that scheduler
                        // once the check passes.
                        return Permissions2.ofAbility(permission)
                                .requestLocalServer()
                                .observeOn(scheduler)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .filter(new Predicate<PermissionResult>() {
                                    @Override
                                    public boolean test(PermissionResult result) throws Exception {
                                        // A null or failed result is filtered out. The gate then
                                        // completes without emitting anything and source is never
                                        // subscribed, so callers see silence rather than an error.
                                        return result != null && result.isSuccess();
                                    }
                                })
                                .flatMapObservable(new Function<PermissionResult, io.reactivex.ObservableSource<T>>() {
                                    @Override
                                    public io.reactivex.ObservableSource<T> apply(PermissionResult result) throws Exception {
                                        //鉴权通过
                                        return source;
                                    }
                                });
                    }
                });
    }
}
