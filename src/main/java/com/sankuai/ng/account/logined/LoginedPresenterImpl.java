/*
 * Presenter logic for the already-logged-in screen, built on CommonLoginPresenter's login flow and
 * reaching its counterpart through getView. loginAgain and loginWith rebuild a repeat-login
 * request with the current merchant number and pass it to login. On a master, searchMaster looks
 * up a discovered device under the same merchant number and shows it. On a slave,
 * checkMasterConnect probes the master on the io scheduler for up to three seconds. When the
 * master's IP has changed, it selects the master and sets the force-off-pending flag, which blocks
 * later checks. onMasterFound sets that flag and selects the given device directly.
 */
package com.sankuai.ng.account.logined;

import com.sankuai.ng.account.constant.LoginMethod;
import com.sankuai.ng.account.discover.DeviceDiscoverHelper;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.login.CommonLoginPresenter;
import com.sankuai.ng.account.login.processor.MasterPosProcessor;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.common.discover.DeviceDiscoverManager;
import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.exception.ErrorType;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginedPresenterImpl extends CommonLoginPresenter<LoginedContract.LoginedPresenter> implements LoginedContract.LoginedView {

    private static final String PRESENTER_TAG = "LoginedPresenter";

    @Override
    public void loginAgain() {
        // The builder kept by the view is reused, so earlier fields carry over while merchant
        // number and firstLogin are overwritten. firstLogin=false lets SyncConfigProcessor reset
        // the config version.
        LoginReqTO loginReq = getView().getLoginBuilder()
                .setMerchantNo(UserCenter2.getInstance().getMerchantNo())
                .setFirstLogin(false)
                .build();
        // The count is recorded only for short-account-password logins.
        if (loginReq.getLoginMethod() == LoginMethod.SHORT_ACCOUNT_PASSWORD) {
            recordCount("b_eco_amu8i8cw_mc");
        }
        login(loginReq);
    }

    @Override
    public void loginWith(LoginReqTO.Builder builder) {
        // A null builder is ignored and no login starts.
        if (builder == null) {
            return;
        }

        LoginReqTO loginReq = builder
                .setMerchantNo(UserCenter2.getInstance().getMerchantNo())
                .setFirstLogin(false)
                .build();
        login(loginReq);
    }

    @Override
    public void searchMaster() {
        // Only a master looks for another master of the same merchant.
        if (!UserCenter2.getInstance().isMasterPos()) {
            return;
        }
        Map<?, ?> deviceMap = DeviceDiscoverHelper.getInstance().getDeviceMap();
        // The discovered device map is read by merchant number, and a hit is shown to the view as
        // a master of the same store on the LAN.
        DeviceInfo deviceInfo = (DeviceInfo) deviceMap.get(UserCenter2.getInstance().getMerchantNo());
        if (deviceInfo != null) {
            LogHelper.error(PRESENTER_TAG, "局域网内存在相同门店主收银");
            getView().showMasterDevice(deviceInfo);
        }
    }

    @Override
    public void checkMasterConnect() {
        // Three guards come first: a master never checks, a pending force-off stops further
        // checks, and a check the view reports as running is not started again.
        if (UserCenter2.getInstance().isMasterPos()) {
            return;
        }

        if (AccountComponent.getInstance().isForceOffPending()) {
            return;
        }

        if (getView().isMasterChecking()) {
            return;
        }

        LogHelper.monitor(PRESENTER_TAG, "[method = checkMasterConnect] 副收银登录 获取主收银信息");
        DeviceInfo deviceInfo = DeviceDiscoverManager.getInstance().getDeviceInfo();
        // currentIp is empty when no master device is known, so a found master with a non-empty IP
        // counts as changed and is selected.
        String currentIp = (deviceInfo == null) ? "" : deviceInfo.deviceIp;

        Observable.just(currentIp)
                .observeOn(Schedulers.io())
                .flatMap(new MasterPosProcessor(PRESENTER_TAG, false, true))
                .timeout(3L, TimeUnit.SECONDS, new ObservableSource<Pair<Boolean, DeviceInfo>>() {
                    // After three seconds the stream falls back to one that completes without a
                    // value, so handleMasterInfo does not run.
                    @Override
                    public void subscribe(Observer<? super Pair<Boolean, DeviceInfo>> emitter) {
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Pair<Boolean, DeviceInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription joins compositeDisposable so that it is disposed with
                        // the presenter's other subscriptions.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Pair<Boolean, DeviceInfo> result) {
                        handleMasterInfo(result);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(PRESENTER_TAG, "[method = checkMasterConnect] 连接主收银失败", e);
                        // Only network errors without isHandle reach the view; handled errors and
                        // other error types are only logged.
                        if (e.isHandle()) {
                            return;
                        }

                        if (e.getErrorType() != ErrorType.NETWORK) {
                            return;
                        }

                        getView().showNetworkError();
                    }

                    /**
                     * 处理主收银连接
                     * @param result 主收银连接信息
                     */
                    private void handleMasterInfo(Pair<Boolean, DeviceInfo> result) {
                        LogHelper.monitor(PRESENTER_TAG, "[method = checkMasterConnect] result: " + result);
                        // A null pair or a false first value counts as a network error; a true
                        // first value must carry the master device in second.
                        if (result == null || !result.first) {
                            getView().showNetworkError();
                            return;
                        }

                        DeviceInfo masterDevice = result.second;
                        // The master is reselected only when its IP changed. Force-off pending is
                        // set only then, which makes later checkMasterConnect calls return early.
                        if (!StringUtils.contentEquals(masterDevice.deviceIp, currentIp)) {
                            DeviceDiscoverHelper.selectDevice(masterDevice);
                            AccountComponent.getInstance().setForceOffPending(true);
                        }
                    }
                });
    }

    @Override
    public void onMasterFound(DeviceInfo deviceInfo) {
        // Unlike handleMasterInfo, this sets the flag unconditionally and before selecting the
        // device.
        AccountComponent.getInstance().setForceOffPending(true);
        DeviceDiscoverHelper.selectDevice(deviceInfo);
    }
}
