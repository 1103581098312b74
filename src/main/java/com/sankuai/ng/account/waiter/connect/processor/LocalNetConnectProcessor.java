/*
 * Decides whether a ConnectReqTO can reach the master POS over the LAN, and marks it with
 * setXM(true) when it cannot. connectLocal handles the no-LAN and cloud-only cases at once;
 * otherwise pingDeviceIp probes the discovered address. Depending on whether the last connection
 * was XM, the probe first runs an alive check and then fetches the master info, or fetches the
 * master info directly. When the connect type is ONLINE, it can fall back to an address fetched
 * from the cloud. fetchMasterPosInfo checks the answer against the logged-in store and writes it
 * into the shared currentRequest field. Each LocalServerApi2 call takes no address, and every one
 * is preceded by DeviceDiscoverManager.setCurrentIp with the address being probed. Network errors
 * are turned into false or an empty string, so the chain ends with a value.
 */
package com.sankuai.ng.account.waiter.connect.processor;

import android.text.TextUtils;

import com.sankuai.ng.account.waiter.connect.ConnectChannelType;
import com.sankuai.ng.account.waiter.connect.ConnectContract;
import com.sankuai.ng.account.waiter.connect.ConnectLocalServerManager;
import com.sankuai.ng.account.waiter.connect.ConnectType;
import com.sankuai.ng.account.waiter.discover.DeviceDiscoverManager;
import com.sankuai.ng.account.waiter.login.processor.BaseProcessor2;
import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.net.LocalServerApi2;
import com.sankuai.ng.account.waiter.net.RmsApi;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.store.LSInfoStore;
import com.sankuai.ng.account.waiter.store.StoreManager;
import com.sankuai.ng.account.waiter.to.ConnectReqTO;
import com.sankuai.ng.account.waiter.to.LSDeviceInfo;
import com.sankuai.ng.account.waiter.to.MasterProPosTO;
import com.sankuai.ng.account.waiter.util.NetworkUtil;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Description :  局域网内连接
 */
public class LocalNetConnectProcessor extends BaseProcessor2<ConnectReqTO, ObservableSource<ConnectReqTO>> {

    /**
     * Receives status text for the user, such as which master IP is being tried.
     */
    private ConnectContract.ConnectView connectInfoUpdater;
    /**
     * Set by connectLocal before probing and filled by fetchMasterPosInfo on success. A second
     * connectLocal call overwrites it, so the two share one request at a time.
     */
    private ConnectReqTO currentRequest;

    public LocalNetConnectProcessor(String logTag, ConnectContract.ConnectView connectInfoUpdater) {
        super(logTag);
        this.connectInfoUpdater = connectInfoUpdater;
    }

    @Override
    public ObservableSource<ConnectReqTO> apply(ConnectReqTO request) throws Exception {
        return connectLocal(request);
    }

    /**
     * Emits the same request object: setXM(false) means the LAN link to the master worked, and
     * setXM(true) means it did not.
     */
    public ObservableSource<ConnectReqTO> connectLocal(ConnectReqTO request) throws Exception {
        if (!NetworkUtil.isLanConnected()) {
            LogHelper.monitor(getLogTag(), "局域网连接，无wifi");
            //没有wifi连接
            AccountMonitorHelper.finishAction(AccountAction.CONNECT_WIFI_NOT_CONNECTED);
            // With no LAN there is nothing to probe, so the request is marked and returned without
            // any network call.
            request.setXM(true);
            return Observable.just(request);
        }


        // A cloud-only channel skips the LAN even when it is available.
        boolean cloundOnly = request.getmChannelType() == ConnectChannelType.CHANNEL_CLOUND_ONLY;
        if (cloundOnly) {
            LogHelper.monitor(getLogTag(), "局域网连接，强制执行4g");
            request.setXM(true);
            return Observable.just(request);
        }

        // Must be set before pingDeviceIp, because fetchMasterPosInfo stores the master's
        // DeviceInfoTO into this field.
        currentRequest = request;
        AccountMonitorHelper.finishActionOrReport(AccountAction.CONNECT_MASTER_POS_WIFI, true);
        String deviceIp = DeviceDiscoverManager.getInstance().getMasterIp();
        AccountMonitorHelper.setMasterPosIp(deviceIp);

        LogHelper.monitor(getLogTag(), "局域网连接 deviceIp： " + deviceIp);
        // Only the ONLINE connect type may fall back to an IP from the cloud; other types fail
        // straight away when the local address is unusable.
        boolean xmSupport = request.getConnectType() == ConnectType.ONLINE;
        return pingDeviceIp(deviceIp, xmSupport).map(new Function<Boolean, ConnectReqTO>() {
            @Override
            public ConnectReqTO apply(Boolean xmAble) throws Exception {
                // Every path in pingDeviceIp yields true only from a successful
                // fetchMasterPosInfo, so here the request already holds the validated master info.
                if (xmAble) {
                    LogHelper.monitor(getLogTag(), "局域网连接成功");
                    DeviceInfoTO deviceInfoTO = request.getDeviceInfoTO();
                    // The current IP is the last address passed to setCurrentIp, which may be a
                    // cloud address rather than the discovered one.
                    String ip = DeviceDiscoverManager.getInstance().getCurrentIp();
                    DeviceDiscoverManager.getInstance().updateMasterDevice(ip, deviceInfoTO);
                    AccountMonitorHelper.finishAction(AccountAction.CONNECT_MASTER_POS_WIFI.put("deviceIp", ip));
                } else {
                    LogHelper.monitor(getLogTag(), "局域网连接失败");
                    String ip = DeviceDiscoverManager.getInstance().getCurrentIp();
                    AccountMonitorHelper.reportActionFailure(AccountAction.CONNECT_MASTER_POS_WIFI.put("deviceIp", ip),
                            AccountException.builder().setCodeEnum(ExceptionCodeEnum.WIFI_CONNECT_ERROR).build());
                }
                // The probe result is inverted: true (LAN master reached) gives setXM(false).
                request.setXM(!xmAble);
                return request;
            }
        });
    }

    private Observable<Boolean> pingDeviceIp(String deviceIp, boolean xmSupport) {
        // The discovered address is skipped when a login is already in progress or no address was
        // discovered.
        if (ConnectLocalServerManager.getInstance().isLoginInProgress() || StringUtils.isEmpty(deviceIp)) {
            String errMsg = "ip为空";
            // Only the log text differs here; the real branching follows below.
            if (xmSupport) {
                errMsg = "局域网连接" + errMsg;
            } else {
                errMsg = "离线" + errMsg;
            }
            LogHelper.monitor(getLogTag(), errMsg);

            //主收银连接中,或deviceIp为空，直接取新的ip(或者直接走4g流程)
            if (xmSupport) {
                return connectViaCloudIp();
            } else {
                return Observable.just(false);
            }
        }

        // When the last connection was XM, a cheap alive check runs before the master info is
        // fetched.
        if (StoreManager.getInstance().isLastConnectXm()) {
            //上一次连接是大象,直接PINGIP
            LogHelper.monitor(getLogTag(), "上一次连接是大象，ping 主收银ip");
            AccountMonitorHelper.finishActionOrReport(AccountAction.PING_MASTER_POS_IP, true);
            AccountMonitorHelper.setMasterPosIp(deviceIp);
            return pingAndVerify(deviceIp)
                    .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(Boolean pingReuslt) throws Exception {
                            AccountMonitorHelper.finishAction(AccountAction.PING_MASTER_POS_IP.put("pingResult", pingReuslt));
                            if (!pingReuslt) {
                                //ping 失败
                                return Observable.just(false);
                            }

                            // Uses getCurrentIp rather than deviceIp because pingAndVerify may
                            // have switched to a cloud address. For example, if A fails the alive
                            // check and the cloud returns B, which answers, then the current IP is
                            // B and the info is fetched from B.
                            return fetchMasterPosInfo(DeviceDiscoverManager.getInstance().getCurrentIp());
                        }
                    });
        } else {
            //上一次连接是离线或者4G
            //先拉取主收银信息，如果拉取失败，再去云端获取ip
            return fetchMasterPosInfo(deviceIp)
                    .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(Boolean pullSuccess) {
                            // A successful fetch passes through unchanged. On failure, only ONLINE
                            // requests get a second try with a cloud address.
                            if (pullSuccess) {
                                return Observable.just(pullSuccess);
                            }

                            if (xmSupport) {
                                //大象可支持情况下，拉取主收银信息失败，尝试获取云端ip
                                return connectViaCloudIp();
                            }
                            return Observable.just(false);
                        }
                    });
        }
    }

    /**
     * 拉取主收银信息
     */
    private Observable<Boolean> fetchMasterPosInfo(final String deviceIp) {
        LogHelper.monitor(getLogTag(), " 获取主收银信息deviceIp： " + deviceIp);
        AccountMonitorHelper.setMasterPosIp(deviceIp);
        // Tells the user which address is being tried, each time this is called, including for
        // cloud addresses.
        connectInfoUpdater.updateConnectInfo("", "当前连接主收银IP地址：" + deviceIp);
        AccountMonitorHelper.finishActionOrReport(AccountAction.GET_MASTER_POS_INFO, true);

        // Sets the target address before the request below, which takes none. connectLocal later
        // reads it back as the connected IP.
        DeviceDiscoverManager.getInstance().setCurrentIp(deviceIp);
        // The timeout comes from the Horn config in milliseconds. When it expires, the error
        // reaches onErrorResumeNext and the result is false.
        return NetworkManager.getService(LocalServerApi2.class).getMasterPosWithoutRetry(false).timeout(HornConfigCenter.getInstance().businessConfig.account_ip_tunnel_timeout, TimeUnit.MILLISECONDS)
                .compose(ErpObservableTransformer.transform())
                .flatMap(new Function<DeviceInfoTO, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(DeviceInfoTO masterInfo) throws Exception {
                        // A null body counts as failure rather than an error.
                        if (masterInfo == null) {
                            LogHelper.monitor(getLogTag(), "获取LS信息失败");
                            AccountException exception = ErrorSolutionHandler.fromCode(ExceptionCodeEnum.MASTER_POS_IS_EMPTY);
                            AccountMonitorHelper.reportActionResult(AccountAction.GET_MASTER_POS_INFO.put("deviceIp", deviceIp), exception);
                            return Observable.just(false);
                        } else {
                            // A device that answers but belongs to another poi or merchant is
                            // rejected, so a reachable master from a different store still gives
                            // false.
                            if (UserCenter2.getInstance().getPoiId() != masterInfo.getPoiId()) {
                                LogHelper.monitor(getLogTag(), "获取LS信息 poi不一致");
                                AccountException exception = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.CONNECT_MASTER_NOT_MATCH);
                                AccountMonitorHelper.reportActionResult(AccountAction.GET_MASTER_POS_INFO.put("deviceIp", deviceIp), exception);
                                return Observable.just(false);
                            }

                            if (!StringUtils.contentEquals(UserCenter2.getInstance().getMerchantNo(), masterInfo.getMerchantNo())) {
                                LogHelper.monitor(getLogTag(), "获取LS信息 门店号不一致");
                                AccountException exception = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.CONNECT_MASTER_NOT_MATCH);
                                AccountMonitorHelper.reportActionResult(AccountAction.GET_MASTER_POS_INFO.put("deviceIp", deviceIp), exception);
                                return Observable.just(false);
                            }

                            LogHelper.monitor(getLogTag(), "获取LS信息成功");
                            // Only this branch writes to currentRequest, so a failed probe leaves
                            // any earlier DeviceInfoTO in place.
                            currentRequest.setDeviceInfoTO(masterInfo);
                            AccountMonitorHelper.setDeviceInfo(masterInfo);
                            AccountMonitorHelper.reportAction(AccountAction.GET_MASTER_POS_INFO.put("deviceIp", deviceIp));


                            return Observable.just(true);
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Throwable e) throws Exception {
                        // Any error, including the timeout above, is reported and turned into
                        // false, so callers never see an error from this method.
                        LogHelper.monitor(getLogTag(), " 主收银连接失败 deviceIp" + deviceIp, e);
                        AccountException accountException = ErrorSolutionHandler.wrap(e, ExceptionCodeEnum.PING_LS_ERROR);
                        AccountMonitorHelper.reportActionFailure(AccountAction.GET_MASTER_POS_INFO.put("deviceIp", deviceIp), accountException);
                        return Observable.just(false);
                    }
                });
    }


    /**
     * 尝试获取云端ip,并拉取主收银信息
     *
     * @return true,云端连接成功，false 失败
     */
    private Observable<Boolean> connectViaCloudIp() {
        // Asks the cloud for the master IP, then fetches the master info from it. An empty answer
        // means no usable cloud IP.
        return requestCloudMasterIp().flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String cloudIp) throws Exception {
                if (StringUtils.isEmpty(cloudIp)) {
                    return Observable.just(false);
                }

                //防止发同一个ip的请求
                if (ConnectLocalServerManager.getInstance().isLoginInProgress()) {
                    LogHelper.monitor(getLogTag(), "主收银互踢，云端ip和本地ip一致，走4g");
                    LSDeviceInfo deviceInfo = LSInfoStore.getDeviceInfo();
                    if (deviceInfo != null) {
                        if (cloudIp.equals(deviceInfo.deviceIp)) {
                            //云端ip跟之前ip一致，返回ping结果(失败)
                            return Observable.just(false);
                        }
                    }
                }

                // A cloud IP different from the stored one suggests the master moved or is on
                // another network, so the user is prompted to check it. The fetch still proceeds,
                // and it also proceeds when nothing is stored.
                LSDeviceInfo deviceInfo = LSInfoStore.getDeviceInfo();
                if (deviceInfo != null && !cloudIp.equals(deviceInfo.deviceIp)) {
                    //更换为新的Ip进行连接，提示用户检查网络
                    connectInfoUpdater.updateConnectInfo("", "请检查主收银网络状态，确认是否同一局域网中");
                }

                //更换新的ip拉取LS信息
                return fetchMasterPosInfo(cloudIp);
            }
        });
    }

    /**
     * 从云端获取ip
     */
    Observable<String> requestCloudMasterIp() {
        AccountMonitorHelper.finishActionOrReport(AccountAction.GET_MASTER_POS_IP_FROM_CLOUD, true);
        return NetworkManager.getService(RmsApi.class).getServerInfo().compose(ErpObservableTransformer.transform())
                .map(new Function<MasterProPosTO, String>() {
                    @Override
                    public String apply(MasterProPosTO info) throws Exception {
                        String deviceIp = "";
                        try {
                            if (info != null && info.appInfo != null) {
                                String ip = info.appInfo.ip;
                                // A loopback address would point back at this device, not the
                                // master, so it is treated like an empty one.
                                boolean loopbackAddress = TextUtils.equals(ip, "127.0.0.1");
                                boolean localhost = "localhost".equalsIgnoreCase(ip);
                                if (!TextUtils.isEmpty(ip) && !loopbackAddress && !localhost) {
                                    deviceIp = info.appInfo.ip;
                                }
                            } else {
                                // This early return skips the finishAction report below, unlike
                                // the other empty results.
                                return "";
                            }
                        } catch (Exception e) {
                            // On a parse failure, the failure is reported and execution still
                            // falls through to finishAction, returning an empty string.
                            LogHelper.error(getLogTag(), "解析主收银ip失败", e);
                            AccountException accountException = ErrorSolutionHandler.wrap(e, ExceptionCodeEnum.GET_MASTER_POS_IP_FROM_CLOUD_ERROR);
                            AccountMonitorHelper.reportActionFailure(AccountAction.GET_MASTER_POS_IP_FROM_CLOUD, accountException);
                        }

                        AccountMonitorHelper.finishAction(AccountAction.GET_MASTER_POS_IP_FROM_CLOUD.put("deviceIp", deviceIp));
                        return deviceIp;
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Throwable e) throws Exception {
                        // Network or transformer errors become an empty string, which callers
                        // treat as no cloud IP.
                        LogHelper.error(getLogTag(), " 获取云端主收银信息失败", e);
                        AccountException accountException = ErrorSolutionHandler.wrap(e, ExceptionCodeEnum.GET_MASTER_POS_IP_FROM_CLOUD_ERROR);
                        AccountMonitorHelper.reportActionFailure(AccountAction.GET_MASTER_POS_IP_FROM_CLOUD, accountException);

                        return Observable.just("");
                    }
                });

    }

    /**
     * ping 失败,尝试通过云端获取ip, 并重新ping
     */
    private Observable<Boolean> pingAndVerify(String deviceIp) {
        // Runs an alive check on deviceIp. If it fails, it asks the cloud for an address and runs
        // one more alive check on that address, unless the address is empty or equal to the stored
        // LS device IP. The stored IP is compared, not deviceIp, so a cloud address equal to
        // deviceIp is checked again.
        return pingMasterIp(deviceIp).flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Boolean xmAble) throws Exception {
                if (xmAble) {
                    return Observable.just(true);
                } else {
                    //ping 主收银失败，尝试获取云端ip
                    return requestCloudMasterIp().flatMap(new Function<String, ObservableSource<Boolean>>() {

                        @Override
                        public ObservableSource<Boolean> apply(String cloudIp) throws Exception {
                            if (StringUtils.isEmpty(cloudIp)) {
                                return Observable.just(false);
                            }
                            LSDeviceInfo deviceInfo = LSInfoStore.getDeviceInfo();
                            if (deviceInfo != null) {
                                if (cloudIp.equals(deviceInfo.deviceIp)) {
                                    //云端ip跟之前ip一致，返回ping结果(失败)
                                    return Observable.just(false);
                                }
                            }

                            //更换新的ip ping
                            return pingMasterIp(cloudIp);
                        }
                    });
                }
            }
        });
    }

    /**
     * 通过api确认主收银是否存活
     */
    Observable<Boolean> pingMasterIp(String deviceIp) {
        // Sets the target before aliveCheck, which takes no address. This leaves the current IP
        // pointing at whichever address was checked last.
        AccountMonitorHelper.setMasterPosIp(deviceIp);
        DeviceDiscoverManager.getInstance().setCurrentIp(deviceIp);
        return NetworkManager.getService(LocalServerApi2.class).aliveCheck()
                .flatMap(ApiResponseMapper.INSTANCE)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Throwable throwable) {
                        LogHelper.monitor(getLogTag(), "ping 主收银ip失败" + "  deviceIp" + deviceIp, throwable);
                        return Observable.just(false);
                    }
                });
    }

}
