package com.sankuai.erp.waiter.ng.scanbind;

import android.text.TextUtils;

import com.sankuai.erp.waiter.ng.bean.WaiterUser;
import com.sankuai.erp.waiter.ng.localServer.LocalServerChecker;
import com.sankuai.erp.waiter.ng.util.DeviceInfoCache;
import com.sankuai.erp.waiter.service.actions.scan.DeviceInfo;
import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The binding of this waiter device to a local server (found by the scan or entered by ip) and the
 * login on it. The binding itself is kept by BoundDeviceStore, the device in use by
 * DeviceInfoCache; the streams here run their network work on the io scheduler and deliver on the
 * main thread.
 */
public final class ScanBindManager {

    private static final String TAG = "ScanBindManager";

    private static final ScanBindManager INSTANCE = new ScanBindManager();

    private ScanBindManager() {
    }

    public static ScanBindManager getInstance() {
        return INSTANCE;
    }

    /**
     * Bound to a valid local server device.
     */
    public boolean isBound() {
        DeviceInfo device = BoundDeviceStore.getInstance().get();
        return device != null && device.isValid();
    }

    /**
     * The token of the current binding, null when not bound.
     */
    public String getBindToken() {
        return BoundDeviceStore.getInstance().getToken();
    }

    /**
     * The logged-in waiter's id, 0 when nobody is logged in.
     */
    public int getUserId() {
        return WaiterUser.getInstance().isLogin() ? WaiterUser.getInstance().getId() : 0;
    }

    public boolean isLoggedIn() {
        return WaiterUser.getInstance().isLogin();
    }

    /**
     * Emits the login state once (whether a waiter is logged in on a bound device).
     */
    public Observable<Boolean> observeState() {
        return Observable.fromCallable(() -> isLoggedIn() && isBound());
    }

    /**
     * Connects to the local server at ip: emits its device (ipAddress set) or fails with a
     * ConnectionException when nothing valid answers there. manual marks an address typed in by
     * the user (logged). The device is not bound here; the caller binds it.
     */
    public Observable<DeviceInfo> connectByIp(String ip, boolean manual) {
        return Observable.fromCallable(() -> {
            LogHelper.info(TAG, String.format("connect %s (%s)", ip, manual ? "manual" : "scan"));
            DeviceInfo device = LocalServerChecker.probe(ip);
            if (device == null) {
                throw new ConnectionException(ConnectionException.CODE_UNKNOWN_ERROR);
            }
            return device;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unbinds and tells the local server so (it drops this device from its points).
     */
    public Observable<Boolean> unbind() {
        return unbindDevice(true);
    }

    /**
     * Drops the binding and the device in use, and with notifyServer first asks the bound
     * server to unbind this device; emits whether the server agreed (true when not asked). The
     * local binding is dropped either way.
     */
    public Observable<Boolean> unbindDevice(boolean notifyServer) {
        return Observable.fromCallable(() -> {
            boolean agreed = true;
            DeviceInfo device = BoundDeviceStore.getInstance().get();
            if (notifyServer && device != null && !TextUtils.isEmpty(device.ipAddress)) {
                agreed = LocalServerChecker.unbindSelf(device.ipAddress);
            }
            BoundDeviceStore.getInstance().clear();
            DeviceInfoCache.getInstance().clear();
            return agreed;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
