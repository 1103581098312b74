package com.sankuai.ng.net.status;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.net.status.status.CloudConnectStatus;
import com.sankuai.ng.net.status.status.LSConnectStatus;
import com.sankuai.ng.net.status.status.NetNotifyStatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 网络中心：有观察者时按周期检查云端与主收银的连通，得出对外状态并在主线程通知观察者。
 */
public final class NetCenterHelper {
    private static final String TAG = "NetCenterHelper";

    private static final List<NetStateObserver> OBSERVERS = new CopyOnWriteArrayList<>();
    private static volatile NetNotifyStatus netNotifyStatus = NetNotifyStatus.OK;
    private static Disposable checking;

    private NetCenterHelper() {
    }

    public static NetNotifyStatus getNetNotifyStatus() {
        return netNotifyStatus;
    }

    public static synchronized void addObserver(NetStateObserver observer) {
        if (observer == null || OBSERVERS.contains(observer)) {
            return;
        }
        OBSERVERS.add(observer);
        if (checking == null || checking.isDisposed()) {
            long period = NetCenterComponent.getInstance().getCheckIntervalSeconds();
            checking = Observable.interval(0, period, TimeUnit.SECONDS, Schedulers.io())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long tick) {
                            refresh();
                        }
                    });
        }
    }

    public static synchronized void removeObserver(NetStateObserver observer) {
        OBSERVERS.remove(observer);
        if (OBSERVERS.isEmpty() && checking != null) {
            checking.dispose();
            checking = null;
        }
    }

    /**
     * 立即检查一次并通知观察者。
     */
    public static void refresh() {
        NetWorkCheck.checkNetworkIsConnect(5)
                .flatMap(new Function<Boolean, Observable<NetStatusChange>>() {
                    @Override
                    public Observable<NetStatusChange> apply(Boolean connected) {
                        return Observable.zip(
                                NetWorkCheck.checkNetworkIsAvailable(connected).timeout(5, TimeUnit.SECONDS)
                                        .onErrorReturnItem(CloudConnectStatus.NETWORK_PING_FAIL),
                                NetWorkCheck.checkMasterPosByLogin().timeout(5, TimeUnit.SECONDS)
                                        .onErrorReturnItem(LSConnectStatus.NETWORK_PING_FAIL),
                                new BiFunction<CloudConnectStatus, LSConnectStatus, NetStatusChange>() {
                                    @Override
                                    public NetStatusChange apply(CloudConnectStatus cloud, LSConnectStatus ls) {
                                        NetNotifyStatus status = toNotifyStatus(cloud, ls);
                                        NetNotifyStatus last;
                                        synchronized (NetCenterHelper.class) {
                                            last = netNotifyStatus;
                                            netNotifyStatus = status;
                                        }
                                        return new NetStatusChange(status, last, cloud, ls, System.currentTimeMillis());
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NetStatusChange>() {
                    @Override
                    public void accept(NetStatusChange change) {
                        for (NetStateObserver observer : OBSERVERS) {
                            observer.onNetStatusChanged(change);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogHelper.error(TAG, "net check failed", throwable);
                    }
                });
    }

    static NetNotifyStatus toNotifyStatus(CloudConnectStatus cloud, LSConnectStatus ls) {
        if (cloud == CloudConnectStatus.NETWORK_NOT_CONNECTED || ls == LSConnectStatus.NETWORK_NOT_CONNECTED) {
            return NetNotifyStatus.DISCONNECT;
        }
        if (ls != LSConnectStatus.NETWORK_OK) {
            return NetNotifyStatus.CONNECT_LS_ERROR;
        }
        if (cloud != CloudConnectStatus.NETWORK_OK) {
            return NetNotifyStatus.WEAK_NET;
        }
        return NetNotifyStatus.OK;
    }

    /**
     * 打开系统的网络设置页。
     */
    public static void openNetCenter() {
        Context context = ResourceUtils.getContext();
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            LogHelper.error(TAG, "openNetCenter failed", e);
        }
    }
}
