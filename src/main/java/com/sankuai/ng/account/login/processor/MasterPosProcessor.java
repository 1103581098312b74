/*
 * Finds the master cashier device for a secondary cashier before login. Given a LAN ip, it asks
 * that device for its info and accepts it only when its poi id and merchant number match those
 * held in UserCenter2. If that gives no match, fails, or the ip is empty, it asks the cloud for
 * the master's ip and runs the same device check on that ip. The result pairs TRUE with the device
 * info when a master is found, and FALSE with null when none is found. A failed request to a
 * cloud-given ip is not caught and ends the stream with that error.
 */
package com.sankuai.ng.account.login.processor;

import com.sankuai.ng.account.net.RmsApi;
import com.sankuai.ng.account.solution.ApiExceptionHandleReset;
import com.sankuai.ng.account.to.MasterProPosTO;
import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.account.discover.DeviceDiscoverHelper;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 登录流程，副收银登录前获取主收银信息
 */
public class MasterPosProcessor extends BaseProcessor<String, Pair<Boolean, DeviceInfo>> {
    /**
     * Passed to ErpObservableTransformer only for device-info requests; the cloud ip query uses
     * the transformer's no-argument form.
     */
    private boolean handleGlobalError;
    /**
     * When true, the master ip is read from queryServerInfo instead of queryMasterDevice.
     */
    private boolean preferCloud;

    /**
     * Defaults are handleGlobalError true and preferCloud false.
     */
    public MasterPosProcessor(String logTag) {
        this(logTag, true, false);
    }


    public MasterPosProcessor(String logTag, boolean handleGlobalError, boolean preferCloud) {
        super(logTag);
        this.handleGlobalError = handleGlobalError;
        this.preferCloud = preferCloud;
    }

    /**
     * The not-found value. resolveMasterPos tests first, not the device, to tell it from a found
     * result.
     */
    public Pair<Boolean, DeviceInfo> emptyPosResult() {
        return new Pair<>(Boolean.FALSE, null);
    }

    /**
     * The device info is built from the response plus the ip it was reached on, so the stored
     * address is the one that was actually queried.
     */
    public Pair<Boolean, DeviceInfo> buildPosResult(DeviceInfoTO deviceInfoTO, String ip) {
        DeviceInfo masterPos = DeviceDiscoverHelper.toDeviceInfo(deviceInfoTO, ip);
        return new Pair<>(Boolean.TRUE, masterPos);
    }


    public ObservableSource<Pair<Boolean, DeviceInfo>> resolveMasterPos(String ip) throws Exception {
        // An empty ip skips the LAN request and goes straight to the cloud lookup.
        if (StringUtils.isEmpty(ip)) {
            LogHelper.monitor(getTag(), " [method = apply]  局域网连接ip为空");
            //获取云端主收银信息
            return fetchMasterPosFromCloud();
        }
        LogHelper.monitor(getTag(), " [method = apply]  局域网连接ip不为空 ip：" + ip);

        // Every error from the LAN request is swallowed here and turned into the not-found pair,
        // so the flatMap below falls back to the cloud instead of failing.
        return fetchMasterPosByIp(ip)
                .onErrorReturn(new Function<Throwable, Pair<Boolean, DeviceInfo>>() {
                    @Override
                    public Pair<Boolean, DeviceInfo> apply(Throwable throwable) throws Exception {
                        return emptyPosResult();
                    }
                })
                .flatMap(new Function<Pair<Boolean, DeviceInfo>, ObservableSource<Pair<Boolean, DeviceInfo>>>() {
                    @Override
                    public ObservableSource<Pair<Boolean, DeviceInfo>> apply(Pair<Boolean, DeviceInfo> pair2) throws Exception {
                        // A found LAN result is used as is. A FALSE pair, from a null body or a
                        // poi or merchant mismatch, leads to the cloud lookup.
                        if (pair2 != null && pair2.first) {
                            return Observable.just(pair2);
                        }

                        return fetchMasterPosFromCloud();
                    }
                });
    }

    private Observable<Pair<Boolean, DeviceInfo>> fetchMasterPosByIp(final String deviceIp) {
        LogHelper.monitor(getTag(),
                "[method = getMasterPos] 副收银登录 获取主收银信息deviceIp: " + deviceIp + " mHandleGlobalError： " + handleGlobalError);

        // Requests the device info from deviceIp with a limit of 3 seconds.
        return AccountHelper.requestDeviceInfo(false, deviceIp, 3, TimeUnit.SECONDS)
                .compose(ErpObservableTransformer.<DeviceInfoTO>transformNoSubscribe(handleGlobalError))
                .flatMap(new Function<DeviceInfoTO, ObservableSource<Pair<Boolean, DeviceInfo>>>() {
                    @Override
                    public ObservableSource<Pair<Boolean, DeviceInfo>> apply(DeviceInfoTO deviceInfoTO) throws Exception {
                        if (deviceInfoTO == null) {
                            LogHelper.monitor(getTag(), "[method = getMasterPos] 获取LS信息失败");
                            return Observable.just(emptyPosResult());
                        }

                        // A device whose poi id differs from the current one is treated as not
                        // found, not as an error.
                        if (UserCenter2.getInstance().getPoiId() != deviceInfoTO.getPoiId()) {
                            LogHelper.monitor(getTag(), "[method = getMasterPos] 获取LS信息 poi不一致");
                            return Observable.just(emptyPosResult());
                        }

                        // The merchant number must match too; only a device that passes both
                        // checks counts as the master.
                        if (!StringUtils.contentEquals(UserCenter2.getInstance().getMerchantNo(), deviceInfoTO.getMerchantNo())) {
                            LogHelper.monitor(getTag(), "[method = getMasterPos] 获取LS信息 门店号不一致");
                            return Observable.just(emptyPosResult());
                        }

                        LogHelper.monitor(getTag(), "[method = getMasterPos] 获取LS信息成功");
                        return Observable.just(buildPosResult(deviceInfoTO, deviceIp));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<Pair<Boolean, DeviceInfo>>>() {
                    @Override
                    public ObservableSource<Pair<Boolean, DeviceInfo>> apply(Throwable throwable) throws Exception {
                        // An ApiException is re-emitted after
                        // ApiExceptionHandleReset.clearHandleFlag is applied; any other error is
                        // logged and re-emitted unchanged. Either way the stream fails. On the LAN
                        // path, only resolveMasterPos's onErrorReturn turns that failure into a
                        // fallback.
                        if (throwable instanceof ApiException) {
                            ApiException exception = (ApiException) throwable;
                            return Observable.error(ApiExceptionHandleReset.clearHandleFlag(exception));
                        }
                        LogHelper.monitor(getTag(), "[method = getMasterPos] 主收银连接失败 deviceIp " + deviceIp, throwable);
                        return Observable.error(throwable);
                    }
                });
    }

    private Observable<Pair<Boolean, DeviceInfo>> fetchMasterPosFromCloud() {
        return getCloudMasterPosIp()
                .flatMap(new Function<String, ObservableSource<Pair<Boolean, DeviceInfo>>>() {
                    @Override
                    public ObservableSource<Pair<Boolean, DeviceInfo>> apply(String masterPosIp) throws Exception {
                        // An empty ip from the cloud ends the search with the not-found pair, and
                        // no device request is made.
                        if (StringUtils.isEmpty(masterPosIp)) {
                            //云端无ip
                            return Observable.just(emptyPosResult());
                        }

                        // Unlike the LAN path, errors from this device request are not caught here
                        // and reach the subscriber.
                        return fetchMasterPosByIp(masterPosIp);
                    }
                });
    }


    //获取云端主收银 ip
    private Observable<String> getCloudMasterPosIp() {
        // Both cloud queries are read as MasterProPosTO, so preferCloud changes only the source.
        return (preferCloud ? NetworkManager.getService(RmsApi.class).queryServerInfo()
                : NetworkManager.getService(RmsApi.class).queryMasterDevice())
                .compose(ErpObservableTransformer.<MasterProPosTO>transformNoSubscribe())
                .map(new Function<MasterProPosTO, String>() {
                    @Override
                    public String apply(MasterProPosTO posTO) throws Exception {
                        if (posTO == null) {
                            return "";
                        }

                        String masterPosIp = "";
                        try {
                            if (posTO.appInfo == null) {
                                //云端无ip
                                return "";
                            }

                            String ip = posTO.appInfo.ip;
                            boolean loopbackIP = StringUtils.contentEquals(ip, "127.0.0.1");
                            boolean localhostHost = "localhost".equalsIgnoreCase(ip);
                            masterPosIp = (StringUtils.isEmpty(ip)
                                    || loopbackIP
                                    || localhostHost) ? "" : posTO.appInfo.ip;
                            LogHelper.monitor(getTag(),
                                    "[method = getMasterPosInfoFromCloud] masterPosIp: " + masterPosIp);
                        } catch (Exception e) {
                            // A parse failure is logged and the empty default is returned, so the
                            // lookup ends as not found.
                            LogHelper.error(getTag(), "[method = getMasterPosInfoFromCloud] 解析主收银ip失败", e);
                        }

                        return masterPosIp;
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Throwable throwable) throws Exception {
                        // Request and mapping failures also become "", so this method does not end
                        // in an error from either of them.
                        LogHelper.error(getTag(), "[method = getMasterPosInfoFromCloud] 获取云端主收银信息失败", throwable);
                        return Observable.just("");
                    }
                });
    }


    @Override
    public ObservableSource<Pair<Boolean, DeviceInfo>> apply(String ip) throws Exception {
        return resolveMasterPos(ip);
    }
}
