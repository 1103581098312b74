/*
 * Keeps main/secondary cashier (master/slave POS) state in step across UserCenter2,
 * DeviceDiscoverManager and StoreManager. init() reads the master flag, then on an io thread
 * either clears every remembered device (master) or restores or caches the connected master device
 * (slave). The switch methods rewrite the master-POS id and version in UserCenter2 and set or
 * clear the discover manager's device. selectedDevice is the static shared state:
 * updateSelectedDevice writes it and restoreSlavePos reads it to re-run changeToSlavePos. The
 * shop-info helpers write or reset the poi id, merchant number and poi name.
 */
package com.sankuai.ng.account.util;

import com.sankuai.ng.account.discover.DeviceDiscoverHelper;
import com.sankuai.ng.account.store.StoreManager;
import com.sankuai.ng.common.discover.DeviceDiscoverManager;
import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 主副收银工具类
 */
public final class MasterSlaveHelper {

    private static final String LOG_TAG = "MasterSlaveHelper";

    /**
     * Snapshot of UserCenter2.isMasterPos() taken in init(); the other methods query UserCenter2
     * directly rather than this field.
     */
    private static boolean masterPos = false;

    //设备信息
    private static DeviceInfo selectedDevice;

    private MasterSlaveHelper() {
    }

    /**
     * 初始化主副收银状态
     * 主收银：清除上次选择的设备
     * 副收银：已有设备信息则缓存该设备，否则恢复上次选择的设备（商户号一致且设备有效）
     */
    public static void init() {
        // Read on the caller's thread, so the value handed to the io observer is fixed at call
        // time.
        masterPos = UserCenter2.getInstance().isMasterPos();
        LogHelper.error(LOG_TAG, "init isMasterPOS -> " + masterPos);

        // masterPos is read on the calling thread. The clear-or-restore work is handed to
        // Schedulers.io() through observeOn, so callers shouldn't expect it to be finished when
        // init() returns.
        Observable.just(masterPos)
                .observeOn(Schedulers.io())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean isMasterPos) {
                        // Runs on an io thread, so it can overlap with calls made right after
                        // init() returns.
                        handleMasterState(isMasterPos);
                    }

                    public void handleMasterState(Boolean isMasterPos) {
                        // 主收银
                        if (isMasterPos) {
                            // A device id of 0 is stored as an empty string rather than "0";
                            // changeToSlavePos and changeToMasterPos apply the same rule.
                            int deviceId = UserCenter2.getInstance().getDeviceId();
                            UserCenter2.getInstance().setMasterPosDeviceId(deviceId == 0 ? "" : String.valueOf(deviceId));
                            UserCenter2.getInstance().setMasterPosVersionCode(AppInfo.versionCode);
                            // Clearing both the live device info and the persisted last selection,
                            // plus selectedDevice, leaves restoreSlavePos with nothing to restore
                            // on a master POS.
                            DeviceDiscoverManager.getInstance().clearDeviceInfo();
                            StoreManager.getInstance().clearLastSelectedDevice();
                            selectedDevice = null;
                            LogHelper.error(LOG_TAG, "clearLastSelectedDevice");
                        } else {
                            // Only when no device is currently known does the stored selection get
                            // a chance to be restored.
                            if (!DeviceDiscoverManager.getInstance().hasDeviceInfo()) {
                                // 本地缓存
                                DeviceInfo lastSelectedDevice = StoreManager.getInstance().getLastSelectedDevice();
                                if (lastSelectedDevice == null) {
                                    // Each guard below returns early, so the "init end" log is
                                    // written only when the code gets past all of them.
                                    return;
                                }
                                // A stored device from another merchant is ignored, e.g. after the
                                // account switches merchant.
                                boolean equals = StringUtils.contentEquals(UserCenter2.getInstance().getMerchantNo(), lastSelectedDevice.merchantNo);
                                if (!equals) {
                                    return;
                                }
                                boolean isValid = DeviceDiscoverHelper.isValid(lastSelectedDevice);
                                if (!isValid) {
                                    return;
                                }
                                LogHelper.error(LOG_TAG, "lastSelectedDevice： " + lastSelectedDevice);
                                // Only the discover manager receives the restored device;
                                // selectedDevice is set only through updateSelectedDevice.
                                DeviceDiscoverManager.getInstance().setDeviceInfo(lastSelectedDevice);
                            } else {
                                // Promotes the already-known device to selectedDevice and persists
                                // it as the last selection.
                                updateSelectedDevice(DeviceDiscoverManager.getInstance().getDeviceInfo());
                            }
                        }
                        LogHelper.error(LOG_TAG, "init end ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached if handleMasterState throws; the failure is only logged and
                        // nothing is retried.
                        LogHelper.monitor(LOG_TAG, "init error: ", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 缓存设备信息
     */
    public static void updateSelectedDevice(DeviceInfo deviceInfo) {
        LogHelper.error(LOG_TAG, "updateSelectedDevice： " + deviceInfo);
        // This static field is what restoreSlavePos later reads; the same value is persisted so
        // init() can restore it on a later start.
        selectedDevice = deviceInfo;
        StoreManager.getInstance().saveLastSelectedDevice(selectedDevice);
    }

    /**
     * 切换为副收银
     */
    public static void changeToSlavePos(DeviceInfo masterDeviceInfo) {
        // A null device is logged and leaves every piece of state untouched.
        if (masterDeviceInfo == null) {
            LogHelper.monitor(LOG_TAG, "changeToSlavePos -> masterDeviceInfo is null");
            return;
        }

        LogHelper.monitor(LOG_TAG, "切换为副收银 " + masterDeviceInfo);
        // The master flag is cleared before the master device's id and version are recorded.
        UserCenter2.getInstance().setMasterPos(false);
        int deviceId = masterDeviceInfo.deviceId;
        UserCenter2.getInstance().setMasterPosDeviceId(deviceId == 0 ? "" : String.valueOf(masterDeviceInfo.deviceId));
        // If deviceVersonName doesn't parse as an int, the local versionCode is stored instead.
        UserCenter2.getInstance().setMasterPosVersionCode(NumberUtils.parseIntOrDefault(masterDeviceInfo.deviceVersonName, AppInfo.versionCode));
        // 设置当前连接的设备信息
        DeviceDiscoverManager.getInstance().setDeviceInfo(masterDeviceInfo);
    }

    /**
     * 副收银切换为主收银
     */
    public static void changeToMasterPos() {
        // The flag is flipped only if needed, but the device id and version below are rewritten on
        // every call.
        if (!UserCenter2.getInstance().isMasterPos()) {
            LogHelper.monitor(LOG_TAG, "切换为主收银");
            UserCenter2.getInstance().setMasterPos(true);
        }
        int deviceId = UserCenter2.getInstance().getDeviceId();
        UserCenter2.getInstance().setMasterPosDeviceId(deviceId == 0 ? "" : String.valueOf(deviceId));
        UserCenter2.getInstance().setMasterPosVersionCode(AppInfo.versionCode);
        // Clearing runs on an io thread, so the discover manager may still hold the old device
        // briefly after this returns.
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                DeviceDiscoverManager.getInstance().clearDeviceInfo();
            }
        });
    }

    public static void clearIfMaster() {
        // Shop info is wiped only when AccountHelper.isEnabled() is true; otherwise this does
        // nothing.
        if (AccountHelper.isEnabled()) {
            clearShopInfo();
        }
    }

    /**
     * deviceInfo must be non-null; null merchant number and poi name are stored as empty strings.
     */
    public static void applyDeviceShopInfo(DeviceInfo deviceInfo) {
        UserCenter2.getInstance().setPoiId(deviceInfo.poiId);
        UserCenter2.getInstance().setMerchantNo(StringUtils.nullToEmpty(deviceInfo.merchantNo));
        UserCenter2.getInstance().setPoiName(StringUtils.nullToEmpty(deviceInfo.poiName));
    }

    public static void clearShopInfo() {
        // Resets to 0 and empty strings, the same empty values applyDeviceShopInfo uses for
        // missing fields.
        UserCenter2.getInstance().setPoiId(0);
        UserCenter2.getInstance().setMerchantNo("");
        UserCenter2.getInstance().setPoiName("");
    }

    public static void restoreSlavePos() {
        // Needs a device cached by updateSelectedDevice and a non-master state; it then re-applies
        // changeToSlavePos with that device.
        if (selectedDevice == null) {
            return;
        }

        boolean masterPosState = UserCenter2.getInstance().isMasterPos();
        if (masterPosState) {
            return;
        }

        LogHelper.monitor(LOG_TAG, "restSlavePosInfo -> mSelectedDevice", selectedDevice);
        changeToSlavePos(selectedDevice);
    }

}
