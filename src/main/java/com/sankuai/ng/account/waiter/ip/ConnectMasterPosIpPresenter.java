/*
 * Connects to the master POS at an IP address the user typed. An address that is not valid IPv4
 * only produces a toast. Otherwise the presenter shows loading, starts monitoring for the
 * manual-IP action and requests device info from DeviceDiscoverManager, handling the result on the
 * main thread. On success it updates the view, stores the master device, posts
 * MasterPosConnectedEvent and records the device info. On failure it clears the manager's current
 * IP, reports the wrapped error, and picks an error dialog or the generic error view.
 */
package com.sankuai.ng.account.waiter.ip;

import com.sankuai.ng.account.waiter.discover.DeviceDiscoverManager;
import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.NetworkUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ConnectMasterPosIpPresenter extends BasePresenter<ConnectIpContract.ConnectIpView> implements ConnectIpContract.ConnectIpPresenter {
    public static final String TAG = "ConnectMasterPOSIPPresenter";

    @Override
    public void connectByIp(final String ip) {
        LogHelper.monitor(TAG, "连接主收银 主收银ip -> " + ip);
        // Validation comes before any UI or monitoring step, so an invalid address leaves no
        // loading state to dismiss.
        if (!NetworkUtils.isValidIpv4(ip)) {
            getView().showToast("输入的IP地址不合法");
            return;
        }
        getView().showLoadingMessage("连接中...");

        // Monitor info is initialised before the action is finished or reported below, and before
        // the request starts.
        AccountMonitorHelper.initMonitorInfo();

        AccountMonitorHelper.finishActionOrReport(AccountAction.INPUT_IP_MANUAL, true);
        // The boolean argument is passed through to the request; its meaning is not shown here.
        DeviceDiscoverManager.getInstance().requestDeviceInfo(ip, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeviceInfoTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the presenter's disposables, so the
                        // presenter can dispose it with the rest.
                        ConnectMasterPosIpPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(DeviceInfoTO deviceInfo) {
                        LogHelper.monitor(TAG, "连接主收银成功  deviceInfoTO-> " + deviceInfo);
                        getView().dismissLoading();
                        getView().onConnectSuccess();
                        // Stored only after the view has been told of success, and before the bus
                        // event is posted.
                        DeviceDiscoverManager.getInstance().updateMasterDevice(ip, deviceInfo);
                        RxBus.getInstance().post(new MasterPosConnectedEvent());

                        AccountMonitorHelper.setDeviceInfo(deviceInfo);
                        AccountMonitorHelper.finishAction(AccountAction.INPUT_IP_MANUAL);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogHelper.monitor(TAG, "连接主收银失败 主收银ip -> " + ip + " ", e);
                        getView().dismissLoading();
                        // Resets the discover manager's current IP after a failed attempt.
                        DeviceDiscoverManager.getInstance().setCurrentIp("");

                        // Wraps any throwable under MASTERPOS_CONNECT_FAIL, so the failure report
                        // and the branch below work from one AccountException.
                        AccountException accountException = ErrorSolutionHandler.wrap(e, ExceptionCodeEnum.MASTERPOS_CONNECT_FAIL);
                        AccountMonitorHelper.reportActionFailure(AccountAction.INPUT_IP_MANUAL, accountException);
                        ApiException apiException = accountException.getApiException();
                        // Only a store-check error code gets a dialog with the server's message,
                        // falling back to a fixed text when it has none. Every other case shows
                        // the generic connect error, including a null ApiException from a network
                        // or parsing failure.
                        if (apiException != null && apiException.getErrorCode() == ExceptionCode.POI_CHECK_ERROR.getCode()) {
                            String errMsg = apiException.getErrorMsg("门店信息有误");
                            getView().showErrorDialog(errMsg);
                        } else {
                            getView().showConnectError();
                        }


                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
