/*
 * Wraps DeviceDiscoverManager to discover other POS devices and to broadcast this device's own
 * identity. discoverDevices turns the manager's found and lost callbacks into a Flowable and keeps
 * deviceMap up to date. subscribeMasterIpChange builds on that stream to detect the master POS
 * moving to a new IP, confirm it with a request, rewrite the stored master's IP and reconnect the
 * local server. The register, stop and select methods run their manager calls on the io scheduler.
 * changeDeviceInfo and toDeviceInfo run on the caller's thread.
 */
package com.sankuai.ng.account.discover;

import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.common.discover.DeviceDiscoverManager;
import com.sankuai.ng.common.discover.DeviceDiscoveryListener;
import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.common.discover.DeviceStatus;
import com.sankuai.ng.common.discover.DeviceType;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.commonutils.NetworkUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class DeviceDiscoverHelper {
    public static final String TAG = "DeviceDiscoverHelper";

    /**
     * Keyed by merchant number and holds the first device found for each merchant. Later finds for
     * the same merchant neither replace the entry nor post an event until a loss for that merchant
     * removes it.
     */
    private Map<String, DeviceInfo> deviceMap = new ConcurrentHashMap<>();

    private DeviceDiscoverHelper() {
    }

    /**
     * Created lazily through the holder class, so the first call initialises the instance under
     * the JVM's class-initialisation lock.
     */
    public static DeviceDiscoverHelper getInstance() {
        return DeviceDiscoverHelper.SingletonHolder.INSTANCE;
    }

    /**
     * Returns the subscription, which the caller must keep and dispose to stop watching. Only
     * devices accepted by DiscoverDeviceFilter reach the network request, and everything after the
     * filter runs on io threads.
     */
    public Disposable subscribeMasterIpChange() {
        return discoverDevices()

                // 过滤需要处理的情况 比如主收银ip变化 且是当前收银所属商户或门店
                .filter(new DiscoverDeviceFilter())
                .observeOn(Schedulers.io())
                .toObservable()

                // 获取主收银LS信息
                .flatMap(new Function<DeviceInfo, ObservableSource<Pair<DeviceInfoTO, DeviceInfo>>>() {
                    @Override
                    public ObservableSource<Pair<DeviceInfoTO, DeviceInfo>> apply(final DeviceInfo deviceInfo)
                            throws Exception {
                        // Asks the device at the newly seen IP for its identity. The reply is
                        // paired with the discovered DeviceInfo so the subscriber still has the
                        // address that was probed.
                        return AccountHelper.requestDeviceInfo(false,
                                                               deviceInfo.deviceIp,
                                                               2,
                                                               TimeUnit.MINUTES)
                                .compose(ErpObservableTransformer.<DeviceInfoTO>transform(false))
                                .map(new Function<DeviceInfoTO, Pair<DeviceInfoTO, DeviceInfo>>() {
                                    @Override
                                    public Pair<DeviceInfoTO, DeviceInfo> apply(DeviceInfoTO deviceInfoTO)
                                            throws Exception {
                                        return new Pair<>(deviceInfoTO, deviceInfo);
                                    }
                                })
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Pair<DeviceInfoTO, DeviceInfo>>>() {
                                    @Override
                                    public ObservableSource<? extends Pair<DeviceInfoTO, DeviceInfo>> apply(Throwable throwable)
                                            throws Exception {
                                        LogHelper.monitor(TAG,
                                                          "\u4e3b\u6536\u94f6ip\u53d1\u73b0\u53d8\u5316 -> \u83b7\u53d6\u4e3b\u6536\u94f6\u4fe1\u606f\u5931\u8d25\uff0c\u5ffd\u7565",
                                                          throwable);
                                        return Observable.empty();
                                    }
                                });
                    }
                })

                .subscribe(new Consumer<Pair<DeviceInfoTO, DeviceInfo>>() {
                    @Override
                    public void accept(Pair<DeviceInfoTO, DeviceInfo> pair2)
                            throws Exception {
                        DeviceInfoTO deviceInfoTO = pair2.first;
                        DeviceInfo deviceInfo = pair2.second;
                        // Both halves are needed: the reply shows that a device answered at the
                        // new address, and the DeviceInfo supplies that address.
                        if (deviceInfo != null && deviceInfoTO != null) {
                            DeviceInfo masterInfo = DeviceDiscoverManager.getInstance().getDeviceInfo();
                            LogHelper.info(TAG,
                                           "\u4e3b\u6536\u94f6ip\u53d1\u73b0\u53d8\u5316 -> " + deviceInfo + "  \u5f53\u524d\u4e3b\u6536\u94f6 -> " + masterInfo);
                            // Only an already complete stored master record (see isValid) is
                            // updated. With no valid record the discovery is ignored rather than
                            // building a master from partial data.
                            if (!DeviceDiscoverHelper.isValid(masterInfo)) {
                                return;
                            }

                            // Only the IP is taken from the discovered device, and the stored
                            // master's id, store and merchant are kept. reconnect is called only
                            // after changeDeviceInfo has stored the updated record.
                            masterInfo.deviceIp = deviceInfo.deviceIp;
                            changeDeviceInfo(masterInfo);

                            // 更新ls地址
                            ServerRegistry.getInstance().getLocalServer().reconnect();
                        } else {
                            LogHelper.info(TAG,
                                           "\u8bbe\u5907\u53d1\u73b0\u4fe1\u606f deviceInfo is null " + deviceInfo + " LS\u4e3b\u6536\u94f6\u4fe1\u606f" + deviceInfoTO);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Reached only if the stream itself errors, because per-request failures were
                    // already swallowed above. After this the subscription has terminated and IP
                    // changes are no longer watched.
                    @Override
                    public void accept(Throwable throwable)
                            throws Exception {
                        LogHelper.monitor(TAG, "\u6ce8\u518c\u4e3b\u6536\u94f6ip\u53d1\u73b0\u53d8\u5316", throwable);
                    }
                });
    }

    /**
     * Each subscription registers a new listener with the manager, and the emitter buffers without
     * limit. Found devices pass three checks in order. First, the device must not be this one; a
     * deviceId of zero is never treated as self. Second, both the merchant number and the store
     * name must be present. Third, the device type must be empty or POS. Lost devices are only
     * checked for null.
     */
    public Flowable<DeviceInfo> discoverDevices() {
        return Flowable.create(new FlowableOnSubscribe<DeviceInfo>() {
            @Override
            public void subscribe(final FlowableEmitter<DeviceInfo> emitter)
                    throws Exception {
                DeviceDiscoverManager.getInstance().subscribe(null, new DeviceDiscoveryListener() {
                    @Override
                    public void onDeviceFound(DeviceInfo deviceInfo) {
                        int deviceId = UserCenter2.getInstance().getDeviceId();
                        if (deviceInfo.deviceId != 0 && deviceInfo.deviceId == deviceId) {
                            // 过滤了自己
                            return;
                        }

                        if (StringUtils.isEmpty(deviceInfo.merchantNo) || StringUtils.isEmpty(deviceInfo.poiName)) {
                            // 过滤了 商户号和门店信息为空的情况
                            return;
                        }

                        if (!StringUtils.isEmpty(deviceInfo.deviceType) &&
                            !StringUtils.contentEquals(deviceInfo.deviceType, DeviceType.POS.name())) {
                            // 过滤非 收银的其他设备
                            return;
                        }

                        LogHelper.debug(TAG, "\u53d1\u73b0\u8bbe\u5907 -> " + deviceInfo);
                        deviceInfo.deviceStatus = DeviceStatus.FOUND;

                        // The map and the bus are updated before emitting. For example, when two
                        // devices of merchant M are found in turn, only one event is posted, but
                        // both devices are emitted downstream.
                        if (deviceMap.get(deviceInfo.merchantNo) == null) {
                            deviceMap.put(deviceInfo.merchantNo, deviceInfo);
                            RxBus.getInstance().post(new DeviceChangeEvent(deviceInfo));
                        }

                        emitter.onNext(deviceInfo);
                    }

                    @Override
                    public void onDeviceLost(DeviceInfo deviceInfo) {
                        if (deviceInfo == null) {
                            // 过滤 设备信息为空的情况
                            return;
                        }

                        LogHelper.debug(TAG, "\u8bbe\u5907\u4e0b\u7ebf -> " + deviceInfo);
                        deviceInfo.deviceStatus = DeviceStatus.LOST;
                        // Removal goes by merchant number only, so any lost device of merchant M
                        // clears M's entry. Unlike found devices, every loss posts an event.
                        if (deviceInfo.merchantNo != null) {
                            deviceMap.remove(deviceInfo.merchantNo);
                        }
                        RxBus.getInstance().post(new DeviceChangeEvent(deviceInfo));
                        emitter.onNext(deviceInfo);
                    }
                });
            }
        }, BackpressureStrategy.BUFFER).observeOn(Schedulers.io());
    }

    /**
     * Requires non-null info, a non-zero deviceId and poiId, and a non-empty IP, merchant number
     * and store name. For example, a record with poiId 0 and every other field filled returns
     * false.
     */
    public static boolean isValid(DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return false;
        }

        if (deviceInfo.deviceId == 0) {
            return false;
        }

        if (deviceInfo.poiId == 0) {
            return false;
        }

        if (StringUtils.isEmpty(deviceInfo.deviceIp)) {
            return false;
        }

        if (StringUtils.isEmpty(deviceInfo.merchantNo)) {
            return false;
        }

        if (StringUtils.isEmpty(deviceInfo.poiName)) {
            return false;
        }
        return true;
    }

    /**
     * Asynchronous: returns before discovery has actually stopped.
     */
    public void stopDiscover() {
        Scheduler scheduler = Schedulers.io();
        scheduler.scheduleDirect(new Runnable() {
            @Override
            public void run() {
                DeviceDiscoverManager.getInstance().stopDiscovery();
            }
        });
    }

    /**
     * Returns the live map itself, not a copy, so callers see later changes and any writes they
     * make alter the discovery bookkeeping.
     */
    public Map<String, DeviceInfo> getDeviceMap() {
        return deviceMap;
    }

    /**
     * On an io thread, reportStopInfo sends the stop notice first, and broadcasting is stopped
     * afterwards.
     */
    public static void stopRegister() {
        Scheduler scheduler = Schedulers.io();
        scheduler.scheduleDirect(new Runnable() {
            @Override
            public void run() {
                LogHelper.monitor(TAG, "stopRegister");

                reportStopInfo();

                DeviceDiscoverManager.getInstance().stopBroadcasting();
            }
        });
    }

    /**
     * Only a master POS with complete account info sends this notice. The record matches
     * registerDevice's except that it has no version name.
     */
    private static void reportStopInfo() {
        if (UserCenter2.getInstance().isMasterPos() && AccountHelper.isAccountInfoComplete()) {
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.poiId = UserCenter2.getInstance().getPoiId();
            deviceInfo.merchantNo = UserCenter2.getInstance().getMerchantNo();
            deviceInfo.poiName = UserCenter2.getInstance().getPoiName();
            deviceInfo.deviceId = UserCenter2.getInstance().getDeviceId();
            deviceInfo.deviceIp = NetworkUtils.getIpAddress();
            deviceInfo.deviceType = DeviceType.POS.name();

            DeviceDiscoverManager.getInstance().stopBroadcast(deviceInfo);
        }
    }

    /**
     * On an io thread, clears the manager's device info, then broadcasts this device's identity.
     * The identity is built from the logged-in user, the current IP and the local version code as
     * a string.
     */
    public static void registerDevice() {
        Scheduler scheduler = Schedulers.io();
        scheduler.scheduleDirect(new Runnable() {
            @Override
            public void run() {
                LogHelper.monitor(TAG, "registerDevice");

                DeviceDiscoverManager.getInstance().clearDeviceInfo();

                DeviceInfo deviceInfo = new DeviceInfo();
                deviceInfo.poiId = UserCenter2.getInstance().getPoiId();
                deviceInfo.merchantNo = UserCenter2.getInstance().getMerchantNo();
                deviceInfo.poiName = UserCenter2.getInstance().getPoiName();
                deviceInfo.deviceId = UserCenter2.getInstance().getDeviceId();
                deviceInfo.deviceIp = NetworkUtils.getIpAddress();
                deviceInfo.deviceVersonName = String.valueOf(AppInfo.versionCode);
                deviceInfo.deviceType = DeviceType.POS.name();

                DeviceDiscoverManager.getInstance().broadcast(deviceInfo);
            }
        });
    }

    /**
     * Writes the reply's ids and names and the given IP into the object returned by the manager's
     * getDeviceInfo rather than into a new one. Fields the reply lacks, such as type and version
     * name, keep their previous values.
     */
    public static DeviceInfo toDeviceInfo(DeviceInfoTO deviceInfoTO, String ip) {
        DeviceInfo wholeDeviceInfo = DeviceDiscoverManager.getInstance().getDeviceInfo();
        wholeDeviceInfo.deviceId = deviceInfoTO.getDeviceId();
        wholeDeviceInfo.merchantNo = deviceInfoTO.getMerchantNo();
        wholeDeviceInfo.poiName = deviceInfoTO.getPoiName();
        wholeDeviceInfo.poiId = deviceInfoTO.getPoiId();
        wholeDeviceInfo.deviceIp = ip;

        return wholeDeviceInfo;
    }

    /**
     * Saves the master's device id and version code into UserCenter2 before handing the record to
     * the manager. The version name is parsed as an int with AppInfo.versionCode as the default.
     * For example, "57" saves 57, while "abc" saves this app's own code. A save failure is only
     * printed, and setDeviceInfo still runs.
     */
    public static void changeDeviceInfo(DeviceInfo deviceInfo) {
        LogHelper.monitor(TAG, "[changeDeviceInfo] deviceInfo" + deviceInfo);

        if (deviceInfo == null) {
            return;
        }

        try {
            UserCenter2.getInstance().setMasterPosDeviceId(String.valueOf(deviceInfo.deviceId));
            UserCenter2.getInstance().setMasterPosVersionCode(NumberUtils.parseIntOrDefault(deviceInfo.deviceVersonName, AppInfo.versionCode));
            UserCenter2.getInstance().saveUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        DeviceDiscoverManager.getInstance().setDeviceInfo(deviceInfo);
    }

    /**
     * Unlike changeDeviceInfo, this saves nothing in UserCenter2 and only hands the record to the
     * manager, later, on an io thread.
     */
    public static void selectDevice(final DeviceInfo deviceInfo)
    {
        LogHelper.monitor(TAG, "[selectedDevice] deviceInfo" + deviceInfo);

        Scheduler scheduler = Schedulers.io();
        scheduler.scheduleDirect(new Runnable() {
            @Override
            public void run() {
                DeviceDiscoverManager.getInstance().setDeviceInfo(deviceInfo);
            }
        });
    }

    private static class SingletonHolder {
        private static final DeviceDiscoverHelper INSTANCE = new DeviceDiscoverHelper();
    }
}
