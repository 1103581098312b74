/*
 * Drives the slave-device login screen: it lists master cash registers found on the local network,
 * connects to one picked from the list or typed as an IP, and then checks whether that master has
 * staff accounts. startDiscovery fills the list once and fills it again on every DeviceChangeEvent
 * from RxBus. Both connect paths go through requestMasterPosInfo, whose success chains into
 * loadStaffAccounts. A loading indicator is shown before the master query and dismissed on
 * whichever result path ends the chain. Every subscription is kept in compositeDisposable so
 * detachView or a dead view can cancel them all, and masterPosDisposable also tracks the pending
 * master query.
 */
package com.sankuai.ng.account.slavelogin;

import com.sankuai.ng.account.discover.DeviceChangeEvent;
import com.sankuai.ng.account.discover.DeviceDiscoverHelper;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.net.LsApi;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.account.util.MasterSlaveHelper;
import com.sankuai.ng.common.discover.DeviceDiscoverManager;
import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.NetworkUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;
import com.sankuai.sjst.rms.ls.login.to.QueryUserTO;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SlaveLoginPresenterImpl extends BasePresenter<SlaveLoginContract.SlaveLoginView> implements
        SlaveLoginContract.SlaveLoginPresenter {

    private static final String TAG = "SlaveMasterLoginPresenter";
    /*查询主收银的订阅使用*/
    private Disposable masterPosDisposable;
    /*订阅的管理类*/
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /*发现的所有设备数据*/
    private Map<String, DeviceInfo> deviceMap = new HashMap<>();
    /*在页面上展示的设备列表，账号信息完整时只保留同一商户的设备*/
    private List<DeviceInfo> deviceList = new ArrayList<>();

    @Override
    public void startDiscovery() {
        // The list is built right away from what discovery already knows, so the view does not
        // stay empty until the next device change event arrives.
        refreshDeviceList();
        Disposable disposable = RxBus.getInstance()
                .observe(DeviceChangeEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<DeviceChangeEvent>() {
                    @Override
                    public void accept(DeviceChangeEvent deviceChangeEvent) throws Exception {
                        // Errors are caught here rather than thrown, because an exception escaping
                        // an RxJava consumer ends the subscription and later device changes would
                        // then be ignored.
                        try {
                            // Once the view is gone, the presenter tears down all its
                            // subscriptions, including this one, instead of pushing lists to a
                            // dead view.
                            if (!getView2().isAlive()) {
                                disposeSubscriptions();
                                return;
                            }
                            refreshDeviceList();
                        } catch (Exception e) {
                            LogHelper.error(TAG, "收到设备发现消息异常，", e);
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void refreshDeviceList() {
        Map<String, DeviceInfo> serviceDeviceMap = DeviceDiscoverHelper.getInstance().getDeviceMap();
        // The local map is replaced as a whole by a copy of the helper's map, so devices that are
        // no longer discovered drop out as well.
        deviceMap.clear();
        deviceMap.putAll(serviceDeviceMap);

        buildDeviceList();
    }

    /**
     * 构建展示的设备列表
     * 按照最近更新时间升序排序
     */
    private void buildDeviceList() {
        // The same list instance is cleared and refilled on each rebuild and then handed to the
        // view.
        deviceList.clear();
        for (DeviceInfo deviceInfo : deviceMap.values()) {
            //先过滤企业
            if (AccountHelper.isAccountInfoComplete()) {
                // The merchant filter applies only when the account info is complete; before that,
                // every discovered device is listed whatever its merchant.
                String merchantNo = UserCenter2.getInstance8().getMerchantNo();
                if (!StringUtils.contentEquals(deviceInfo.merchantNo, merchantNo)) {
                    continue;
                }
            }
            //再加进去
            deviceList.add(deviceInfo);
        }

        // Sorts in ascending order of latest update time: a device updated at 100 comes before one
        // updated at 200, so the most recently updated device ends up last.
        Collections.sort(deviceList, new Comparator<DeviceInfo>() {
            @Override
            public int compare(DeviceInfo d1, DeviceInfo d2) {
                return compareByUpdateTime(d1, d2);
            }

            public int compareByUpdateTime(DeviceInfo d1, DeviceInfo d2) {
                return Long.compare(d1.getLastestUpdateTime(), d2.getLastestUpdateTime());
            }
        });
        getView2().showDeviceList(deviceList);
    }

    /**
     * 通过ip地址去连接
     *
     * @param currentIp
     */
    @Override
    public void connectByIp(String currentIp) {
        AccountMonitorHelper.startLoginMonitor();
        LogHelper.monitor(TAG, "连接主收银 主收银ip -> " + currentIp);
        recordCount("b_eco_ng020051_mc");
        // The monitor start and click count above run even when the IP is rejected here; an
        // invalid address only produces a toast and sends no request.
        if (!NetworkUtils.isValidIpv4(currentIp)) {
            getView2().showToast("输入的IP地址不合法");
            return;
        }
        DeviceInfo deviceInfo;
        // On a device that is not a master, the discovery manager's own DeviceInfo object is
        // reused and its deviceIp is overwritten with the typed address; on a master, a fresh
        // DeviceInfo carrying only the IP is used.
        if (!UserCenter2.getInstance8().isMasterPos()) {
            deviceInfo = DeviceDiscoverManager.getInstance().getDeviceInfo();
            deviceInfo.deviceIp = currentIp;
        } else {
            deviceInfo = new DeviceInfo();
            deviceInfo.deviceIp = currentIp;
        }
        AccountMonitorHelper.reportAction(AccountAction.INPUT_IP_MANUAL.put("ip", currentIp));
        requestMasterPosInfo(deviceInfo);
    }

    /**
     * 连接主收银设备
     *
     * @param deviceInfo 连接设备信息
     */
    @Override
    public void connectToMaster(DeviceInfo deviceInfo) {
        AccountMonitorHelper.startLoginMonitor();
        recordCount("b_eco_ng020049_mc");
        LogHelper.monitor(TAG, "连接主收银");
        requestMasterPosInfo(deviceInfo);
    }

    /**
     * 从主收银获取设备信息
     *
     * @param deviceInfo 连接到主收银的设备信息
     */
    private void requestMasterPosInfo(DeviceInfo deviceInfo) {
        // A still-running query from an earlier connect attempt is cancelled, so only the latest
        // attempt can update the view.
        if (masterPosDisposable != null && !masterPosDisposable.isDisposed()) {
            masterPosDisposable.dispose();
        }
        LogHelper.monitor(TAG, "getMasterPosInfo -> " + deviceInfo.toString());

        getView2().showLoading();
        // changeToSlavePos is called with the target before queryMasterPos, and called again in
        // onNext once the response has filled in the merchant, POI and device ids.
        MasterSlaveHelper.changeToSlavePos(deviceInfo);
        NetworkManager.getService(LsApi.class)
                .queryMasterPos(false)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<DeviceInfoTO>() {
                    @Override
                    public void onNext(DeviceInfoTO deviceInfoTO) {
                        LogHelper.monitor(TAG, "连接主收银成功 -> " + deviceInfoTO);
                        //先比较下是不是同一商户，不是,提示
                        if (AccountHelper.isAccountInfoComplete()) {
                            String merchantNo = UserCenter2.getInstance8().getMerchantNo();
                            if (!StringUtils.contentEquals(deviceInfoTO.getMerchantNo(), merchantNo)) {
                                AccountMonitorHelper.reportAction(AccountAction.FIND_MASTER_POS_RESULT.put("deviceInfoTO", deviceInfoTO));
                                AccountMonitorHelper.reset();

                                getView2().dismissLoading();
                                getView2().showPoiCheckError();
                                return;
                            }
                        }
                        AccountMonitorHelper.reportAction(AccountAction.FIND_MASTER_POS_RESULT.put("deviceInfoTO", deviceInfoTO));
                        AccountMonitorHelper.reset();
                        // The response fields are copied onto the same DeviceInfo that was passed
                        // in, so on the manual-IP path of a non-master device the discovery
                        // manager's object is updated too.
                        deviceInfo.merchantNo = deviceInfoTO.getMerchantNo();
                        deviceInfo.poiName = deviceInfoTO.getPoiName();
                        deviceInfo.poiId = deviceInfoTO.getPoiId();
                        deviceInfo.deviceId = deviceInfoTO.getDeviceId();
                        MasterSlaveHelper.changeToSlavePos(deviceInfo);
                        MasterSlaveHelper.applyDeviceShopInfo(deviceInfo);

                        // 接着获取员工账号
                        LogHelper.monitor(TAG, "已绑定 获取员工账号");
                        // Loading stays visible here; loadStaffAccounts dismisses it on both of
                        // its result paths.
                        loadStaffAccounts();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The disposable goes into both holders: masterPosDisposable lets a later
                        // connect cancel just this query, while compositeDisposable lets teardown
                        // cancel everything.
                        masterPosDisposable = disposable;
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onApiError(ApiException exception) {
                        AccountMonitorHelper.sendReport(AccountAction.FIND_MASTER_POS_RESULT, LoginErrorSolution.toAccountException(exception, ExceptionCodeEnum.MASTERPOS_CONNECT_FAIL));
                        AccountMonitorHelper.reset();

                        LogHelper.error(TAG, "主收银连接失败", exception);
                        getView2().dismissLoading();
                        MasterSlaveHelper.clearIfMaster();

                        // Handled exceptions get a toast with a default text, except for the two
                        // version-check codes, which show nothing. Unhandled ones show either the
                        // POI mismatch screen or an error message whose fallback text lists
                        // network, IP and power-on checks.
                        if (exception.isHandle()) {
                            // 版本校验失败时不再提示
                            if (exception.getErrorCode() != ExceptionCode.VERSION_CHECK_LOW.getCode() &&
                                    exception.getErrorCode() != ExceptionCode.VERSION_CHECK_HIGH.getCode()) {
                                getView2().showToast(exception.getErrorMsg("主收银连接失败"));
                            }
                        } else {
                            if (exception.getErrorCode() == ExceptionCode.POI_CHECK_ERROR.getCode()) {
                                getView2().showPoiCheckError();
                            } else {
                                getView2().showErrorMessage(exception.getErrorMsg("1.请检查本机网络是否正常\n2.请再次核对收银台的IP地址\n3.请保证主收银台处于开机和登录状态"));
                            }
                        }
                    }
                });
    }

    /**
     * 获取可用的员工账号列表
     */
    private void loadStaffAccounts() {
        // These ids are read from UserCenter2 after applyDeviceShopInfo has run in the master
        // query's onNext, which is the only caller.
        int poiId = UserCenter2.getInstance8().getPoiId();
        String merchantNo = UserCenter2.getInstance8().getMerchantNo();
        int deviceId = UserCenter2.getInstance8().getDeviceId();
        NetworkManager.getService(LsApi.class)
                .queryUsers(merchantNo, poiId, deviceId)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<List<QueryUserTO>>() {
                    @Override
                    public void onNext(List<QueryUserTO> queryUserTOS) {
                        // "连接成功" is shown on every outcome, errors included, because the master
                        // connection itself has already succeeded by the time staff accounts are
                        // queried.
                        getView2().dismissLoading();
                        getView2().showToast("连接成功");
                        // A null list and an empty list both lead to the no-staff-account view;
                        // only a list with at least one entry shows the staff list.
                        if (queryUserTOS == null) {
                            LogHelper.monitor(TAG, "获取员工账号解析失败");

                            getView2().showNoStaffAccount();
                            return;
                        }
                        LogHelper.monitor(TAG, "获取员工账号成功 个数：" + queryUserTOS.size());

                        if (queryUserTOS.size() > 0) {
                            getView2().showStaffAccountList();
                        } else {
                            getView2().showNoStaffAccount();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "获取员工账号失败", e);
                        getView2().dismissLoading();
                        getView2().showToast("连接成功");
                        getView2().showNoStaffAccount();
                    }
                });
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancelling here keeps any pending request callback or device change event from reaching
        // the view after it is detached.
        disposeSubscriptions();
    }

    private void disposeSubscriptions() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            // clear() disposes the contained subscriptions but keeps the composite usable, so a
            // later startDiscovery or connect can still add to it; dispose() would instead make
            // every later addition be disposed immediately.
            compositeDisposable.clear();
        }
        if (masterPosDisposable != null && !masterPosDisposable.isDisposed()) {
            masterPosDisposable.dispose();
        }
    }
}
