/*
 * Tracks point-of-sale devices found on the local network and keeps the stored master cashier
 * address in step with them. observeDevices bridges the shared discovery service's listener into a
 * Flowable, keeps deviceMap keyed by merchant number, and posts a DeviceFoundEvent for every find
 * or loss. startDiscovery passes that stream through DeviceFilter and asks each remaining device
 * for its master info with requestDeviceInfo. Each successful pair goes to handleDeviceFound,
 * which saves the new address and posts IpChangedEvent. getMasterIp and getCurrentIp resolve
 * addresses for other callers and fall back to the host setting.
 */
package com.sankuai.ng.account.waiter.discover;

import android.text.TextUtils;

import com.sankuai.ng.account.waiter.net.LocalServerApi2;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.store.LSInfoStore;
import com.sankuai.ng.account.waiter.to.LSDeviceInfo;
import com.sankuai.ng.account.waiter.util.AccountHelper;
import com.sankuai.ng.common.discover.DeviceDiscoveryListener;
import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.common.discover.DeviceStatus;
import com.sankuai.ng.common.discover.DeviceType;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("unchecked")
public final class DeviceDiscoverManager {

    public static final String LOG_TAG = "DeviceDiscoverManager";

    /**
     * Holds the latest found device for each merchant number. A later find for the same merchant
     * replaces the earlier entry, and a loss removes it. It is a ConcurrentHashMap because the
     * discovery listener writes it while other methods read it.
     */
    private Map<String, DeviceInfo> deviceMap;

    /**
     * Holds the last address passed to requestDeviceInfo or setCurrentIp. While it is null or
     * empty, getCurrentIp answers the host setting.
     */
    private String currentIp;

    private DeviceDiscoverManager() {
        deviceMap = new ConcurrentHashMap<>();
    }

    public static DeviceDiscoverManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 开始发现设备
     */
    public Disposable startDiscovery() {
        // Returns the subscription; disposing it ends the pipeline. Lookup failures for a single
        // device are swallowed in queryDeviceInfo. Only errors from the source, the filter or
        // handleDeviceFound reach ErrorConsumer, and such an error ends the chain.
        return observeDevices()
            .filter(new DeviceFilter())
            .toObservable()
            .flatMap(new DeviceInfoMapper(this))
            .subscribe(PairConsumer.INSTANCE, ErrorConsumer.INSTANCE);
    }

    ObservableSource<Pair<DeviceInfoTO, DeviceInfo>> queryDeviceInfo(final DeviceInfo otterDeviceInfo) throws Exception {

        // Asks the local server for master info with trackId false and pairs the answer with the
        // discovered device. A failed or rejected lookup becomes an empty source, so one bad
        // device does not stop discovery.
        return requestDeviceInfo(otterDeviceInfo.deviceIp, false)
            .map(new DeviceInfoCombiner(otterDeviceInfo))
            .onErrorResumeNext(IgnoreErrorFunction.INSTANCE);
    }

    /**
     * 设备状态发现回调
     *
     * @return 设备状态监听
     */
    public Flowable<DeviceInfo> observeDevices() {
        // Each subscription registers its own listener with the shared discovery service, passing
        // null as the first argument. Emissions are buffered without bound and moved to the io
        // scheduler, so the filter and the lookups run there.
        return Flowable.create(new FlowableOnSubscribe<DeviceInfo>() {
            @Override
            public void subscribe(final FlowableEmitter<DeviceInfo> emitter) throws Exception {
                com.sankuai.ng.common.discover.DeviceDiscoverManager.getInstance().subscribe(null,
                    new DeviceDiscoveryListener() {
                        @Override
                        public void onDeviceFound(DeviceInfo deviceInfo) {
                            if (deviceInfo == null) {
                                return;
                            }
                            // A device with no merchant number is ignored, since deviceMap is
                            // keyed by it.
                            if (StringUtils.isEmpty(deviceInfo.merchantNo)) {
                                return;
                            }

                            // A device that reports no type is accepted; one that reports a type
                            // other than POS is dropped.
                            if (!StringUtils.isEmpty(deviceInfo.deviceType)) {
                                if (!StringUtils.contentEquals(deviceInfo.deviceType, DeviceType.POS.name())) {
                                    return;
                                }
                            }

                            LogHelper.debug(LOG_TAG, "发现设备 -> " + deviceInfo);

                            // Marking the device FOUND lets DeviceFilter tell finds from losses
                            // further down the stream.
                            deviceInfo.deviceStatus = DeviceStatus.FOUND;
                            // The map is updated before the event is posted, so a bus subscriber
                            // that reads getDeviceMap already sees this device.
                            deviceMap.put(deviceInfo.merchantNo, deviceInfo);

                            // 通知设备状态变化
                            RxBus.getInstance().post(new DeviceFoundEvent(deviceInfo));
                            emitter.onNext(deviceInfo);
                        }

                        @Override
                        public void onDeviceLost(DeviceInfo deviceInfo) {
                            if (deviceInfo == null) {
                                return;
                            }
                            LogHelper.debug(LOG_TAG, "设备下线 -> " + deviceInfo);

                            // Losses use the same event type and stream as finds. The LOST status
                            // is the only difference, and DeviceFilter drops these entries.
                            deviceInfo.deviceStatus = DeviceStatus.LOST;
                            // This guard is needed because ConcurrentHashMap.remove throws on a
                            // null key.
                            if (deviceInfo.merchantNo != null) {
                                deviceMap.remove(deviceInfo.merchantNo);
                            }

                            // 通知设备状态变化
                            RxBus.getInstance().post(new DeviceFoundEvent(deviceInfo));
                            emitter.onNext(deviceInfo);
                        }
                    });
            }
        }, BackpressureStrategy.BUFFER).observeOn(Schedulers.io());
    }

    /**
     * Returns the live map itself, so callers see later finds and losses.
     */
    public Map<String, DeviceInfo> getDeviceMap() {
        return deviceMap;
    }

    /**
     * 获取主收银IP
     */
    public String getMasterIp() {
        // Lookup order is the cached master in LSInfoStore first, then the discovered device of
        // the logged-in merchant. The result is a non-loopback IP, else the host setting.
        String masterIp = "";
        LSDeviceInfo deviceInfo = LSInfoStore.getDeviceInfo();
        if (deviceInfo != null) {
            masterIp = deviceInfo.deviceIp;
        }

        if (TextUtils.equals(masterIp, "127.0.0.1") || "localhost".equalsIgnoreCase(masterIp)) {
            masterIp = "";
        }

        //如果本地没有缓存，通过发现到的pos获取ip
        if (StringUtils.isEmpty(masterIp)) {
            // Without a logged-in merchant number, the discovered devices are not consulted.
            String currentMno = UserCenter2.getInstance().getMerchantNo();
            if (!StringUtils.isEmpty(currentMno)) {
                DeviceInfo secondTryInfo = deviceMap.get(currentMno);
                if (secondTryInfo != null) {
                    masterIp = secondTryInfo.deviceIp;
                }
            }
        }

        // Checked again because the discovered device may itself report a loopback address.
        if (TextUtils.equals(masterIp, "127.0.0.1") || "localhost".equalsIgnoreCase(masterIp)) {
            masterIp = "";
        }

        // Neither cached nor discovered: the local server is at the host setting.
        return StringUtils.isEmpty(masterIp) ? com.sankuai.ng.common.env.HostSetting.host() : masterIp;
    }

    /**
     * Saves the master info under ip and also pushes a fresh DeviceInfo built from it into the
     * shared discovery service. After that, DeviceFilter and handleDeviceFound compare against
     * this address. Null info or an empty ip does nothing, and deviceMap and currentIp are left
     * unchanged.
     */
    public void updateMasterDevice(String ip, DeviceInfoTO deviceInfoNew) {
        if (deviceInfoNew == null || StringUtils.isEmpty(ip)) {
            return;
        }

        // 更新主收银信息
        LSInfoStore.saveDeviceInfo(ip, deviceInfoNew);

        // 更新设备IP信息
        DeviceInfo info = new DeviceInfo();
        info.deviceIp = ip;
        info.deviceId = deviceInfoNew.getDeviceId();
        info.poiId = deviceInfoNew.getPoiId();
        info.poiName = deviceInfoNew.getPoiName();
        info.merchantNo = deviceInfoNew.getMerchantNo();
        // The new DeviceInfo carries only address, device, store and merchant fields; deviceStatus
        // is not set.
        com.sankuai.ng.common.discover.DeviceDiscoverManager.getInstance().setDeviceInfo(info);
    }

    /**
     * 清空发现到的设备信息及缓存
     */
    public void stopDiscovery() {
        // 解除事件总线注册
        com.sankuai.ng.common.discover.DeviceDiscoverManager.getInstance().stopDiscovery();
        // Besides stopping discovery, this forgets the master info in the shared service, the
        // LSInfoStore copy and every discovered device. currentIp is not reset.
        com.sankuai.ng.common.discover.DeviceDiscoverManager.getInstance().clearDeviceInfo();
        LSInfoStore.clearDeviceInfo();
        deviceMap.clear();
    }


    /**
     * 请求主收银设备信息，并校验门店与商户是否一致
     *
     * @return 主收银设备信息
     */
    public Observable<DeviceInfoTO> requestDeviceInfo(final String ip, boolean trackId) {
        // Records ip as the current address before the request is built. getMasterPos itself takes
        // no address.
        this.currentIp = ip;
        return NetworkManager.getService(LocalServerApi2.class)
                              .getMasterPos(trackId)
                              .compose(ErpObservableTransformer.transform(false))
                              .flatMap(new Function<DeviceInfoTO, ObservableSource<DeviceInfoTO>>() {
                                  @Override
                                  public ObservableSource<DeviceInfoTO> apply(DeviceInfoTO deviceInfoTO)
                                          throws Exception {
                                      // The answering server must belong to the logged-in store
                                      // and merchant. Either mismatch ends this observable with
                                      // CONNECT_MASTER_NOT_MATCH instead of a value, so a
                                      // reachable server of another shop is not taken as master.
                                      if (UserCenter2.getInstance().getPoiId() != deviceInfoTO.getPoiId()) {
                                          return Observable.error(
                                              ErrorSolutionHandler.wrap(null,
                                                  ExceptionCodeEnum.CONNECT_MASTER_NOT_MATCH));
                                      }

                                      //校验商户id是否一致
                                      if (!StringUtils.contentEquals(UserCenter2.getInstance().getMerchantNo(),
                                                                     deviceInfoTO.getMerchantNo())) {
                                          return Observable.error(
                                              ErrorSolutionHandler.wrap(null,
                                                  ExceptionCodeEnum.CONNECT_MASTER_NOT_MATCH));
                                      }
                                      return Observable.just(deviceInfoTO);
                                  }
                              });
    }

    public void setCurrentIp(String currentIp) {
        this.currentIp = currentIp;
    }

    public String getCurrentIp() {
        // Until discovery or the user gives one, the local server is at the host setting.
        return StringUtils.isEmpty(currentIp) ? com.sankuai.ng.common.env.HostSetting.host() : currentIp;
    }

    public static class DeviceFilter implements Predicate<DeviceInfo> {

        @Override
        public boolean test(DeviceInfo devicePairs) throws Exception {
            return isMasterIpChange(devicePairs);
        }

        //新主收银的ip变化通知
        public boolean isMasterIpChange(DeviceInfo devicePairs) throws Exception {
            // A lost device never triggers a master change.
            if (devicePairs == null || devicePairs.deviceStatus == DeviceStatus.LOST) {
                return false;
            }
            //发现的主收银不属于当前登录的门店，排除
            if (UserCenter2.getInstance().getPoiId() != devicePairs.poiId) {
                return false;
            }

            //校验商户id是否一致，不一致排除
            if (!StringUtils.contentEquals(UserCenter2.getInstance().getMerchantNo(), devicePairs.merchantNo)) {
                return false;
            }

            DeviceInfo deviceInfo = com.sankuai.ng.common.discover.DeviceDiscoverManager.getInstance().getDeviceInfo();
            // The same address as the current master means nothing changed, so no lookup request
            // is made.
            if (StringUtils.contentEquals(deviceInfo.deviceIp, devicePairs.deviceIp)) {
                return false;
            }
            LogHelper.info(LOG_TAG, "主收银ip发现变化filter -> " + devicePairs + "  当前主收银 -> " + deviceInfo);
            return true;
        }

    }

    /**
     * Class initialization creates the single instance on the first getInstance call, and only
     * once.
     */
    private static class Holder {
        private static final DeviceDiscoverManager INSTANCE = new DeviceDiscoverManager();
    }

    /**
     * Success end of startDiscovery. pair.first is the server's master info and pair.second is the
     * discovered device whose address answered. The shared service's master keeps its other fields
     * and takes only the new address, and only when AccountHelper judges it valid. LSInfoStore is
     * saved with the new address either way, then IpChangedEvent tells listeners.
     */
    static void handleDeviceFound(Pair<DeviceInfoTO, DeviceInfo> pair) throws Exception {
        DeviceInfoTO deviceInfo = pair.first;
        DeviceInfo networkDevice = pair.second;
        // Logging comes before the null check, so a pair with a missing side is still recorded.
        LogHelper.info(LOG_TAG, "设备发现信息 " + networkDevice + " LS主收银信息" + deviceInfo);
        if (networkDevice == null || deviceInfo == null) {
            return;
        }
        DeviceInfo masterDeviceInfo = com.sankuai.ng.common.discover.DeviceDiscoverManager.getInstance().getDeviceInfo();
        LogHelper.info(LOG_TAG, "主收银ip发现变化 -> " + networkDevice + "  当前主收银 -> " + masterDeviceInfo);
        if (AccountHelper.isDeviceInfoValid(masterDeviceInfo)) {
            masterDeviceInfo.deviceIp = networkDevice.deviceIp;
            com.sankuai.ng.common.discover.DeviceDiscoverManager.getInstance().setDeviceInfo(masterDeviceInfo);
        }

        LSInfoStore.saveDeviceInfo(networkDevice.deviceIp, deviceInfo);
        //主收银ip改变以后post消息
        RxBus.getInstance().post(new IpChangedEvent(networkDevice.deviceIp));
    }

    /**
     * Runs as the subscription's error handler, so by the time it logs, the discovery chain has
     * already ended.
     */
    static void onRegisterError(Throwable throwable) throws Exception {
        LogHelper.monitor(LOG_TAG, "注册主收银ip发现变化", throwable);
    }

    /**
     * Note the order: server info comes first and the discovered device second, which is what
     * handleDeviceFound expects.
     */
    static Pair<DeviceInfoTO, DeviceInfo> pairDeviceInfo(DeviceInfo otterDeviceInfo, DeviceInfoTO deviceInfo) throws Exception {
        return new Pair<>(deviceInfo, otterDeviceInfo);
    }

    /**
     * Returns empty rather than an error, so the flatMap in startDiscovery keeps serving other
     * devices.
     */
    static ObservableSource<Pair<DeviceInfoTO, DeviceInfo>> ignoreFetchError(Throwable throwable) throws Exception {
        LogHelper.monitor(LOG_TAG, "主收银ip发现变化 -> 获取主收银信息失败，忽略", throwable);
        return Observable.empty();
    }
}
