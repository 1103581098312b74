package com.sankuai.erp.waiter.ng.entry.login;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.modules.login.model.AccountLoginInfo;
import com.meituan.epassport.modules.login.model.User;
import com.sankuai.erp.waiter.ng.localServer.LocalServerChecker;
import com.sankuai.erp.waiter.ng.scanbind.BoundDeviceStore;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.service.actions.scan.DeviceInfo;
import com.sankuai.ng.account.waiter.constant.LoginMethod;
import com.sankuai.ng.account.waiter.epassport.EPassportLoginProvider;
import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.account.waiter.login.LoadingView;
import com.sankuai.ng.account.waiter.login.LoginUiActions;
import com.sankuai.ng.account.waiter.login.processor.AccountInfoProcessor;
import com.sankuai.ng.account.waiter.login.processor.BindDeviceProcessor;
import com.sankuai.ng.account.waiter.login.processor.OnlineLoginProcessor;
import com.sankuai.ng.account.waiter.login.processor.PoiInfoProcessor;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.store.AccountStore;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.account.waiter.to.PoiListTo;
import com.sankuai.ng.account.waiter.util.LoginValidator;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.SingleSubject;

/**
 * The waiter login: the account's e-passport login, then the shop's account and poi info and the
 * binding of this device, through the account module's login processors (the same steps as its
 * own online login). The user ends up in UserCenter2, which WaiterUser reads; the local server
 * device picked on the screen is kept as the binding.
 */
public class LoginPresenterImpl implements LoginContract.LoginPresenter, LoginUiActions, LoadingView {
    private static final String TAG = "LoginPresenterImpl";

    private LoginContract.LoginView mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private EPassportLoginProvider mEPassport;
    @Nullable
    private DeviceInfo mDevice;
    /** The request and result of the last e-passport login, for the steps after it. */
    private LoginReqTO mLoginReq;
    private UserTO mLoginUser;
    /** Answers the force-bind prompt shown through the view. */
    private SingleSubject<Boolean> mForceBindAnswer;

    public LoginPresenterImpl(@NonNull LoginContract.LoginView view) {
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void bindDevice(@Nullable DeviceInfo deviceInfo) {
        mDevice = deviceInfo;
    }

    @Override
    public boolean hasDevice() {
        return mDevice != null;
    }

    @Override
    public void refresh() {
        DeviceInfo bound = LocalServerChecker.getLocalDevice();
        if (bound != null && bound.isValid()) {
            mDevice = bound;
        }
    }

    @Override
    public void login(boolean tenantVisible, AccountLoginInfo info) {
        // the shop number is the typed one when the tenant field shows, else the found device's
        String merchantNo = tenantVisible || mDevice == null ? info.getPartKey() : mDevice.merchantNo;
        if (TextUtils.isEmpty(merchantNo)) {
            error("请输入门店号");
            return;
        }
        mLoginReq = new LoginReqTO.Builder()
                .setLoginMethod(LoginMethod.ACCOUNT_PASSWORD)
                .setMerchantNo(merchantNo)
                .setUserName(info.getLogin())
                .setPassword(info.getPassword())
                .setRememberPwd(info.getRememberPwd() == 1)
                .build();
        // 非空检查
        if (!LoginValidator.isLoginReqValid(mLoginReq)) {
            showToast(ExceptionCodeEnum.LOGIN_PARMS_ERROR.getMsg());
            return;
        }
        mLoginUser = null;
        showLoading();
        // the e-passport login starts on the screen's thread (it shows its progress there) and sends on its own
        mDisposables.add(Observable.just(mLoginReq)
                .flatMap(new OnlineLoginProcessor(TAG, getEPassport()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userTO -> {
                    dismissLoading();
                    mLoginUser = userTO;
                    if (mView != null) {
                        mView.onLoginSuccess(toUser(userTO, info));
                    }
                }, throwable -> {
                    dismissLoading();
                    LogHelper.error(TAG, "登录失败", throwable);
                    if (mView != null) {
                        // the screen shows e-passport errors: the login step's failure goes as the server's code and message
                        mView.onLoginFailed(throwable instanceof AccountException ? new ServerException(((AccountException) throwable).getCode(),
                                ((AccountException) throwable).getShowMessage()) : throwable);
                    }
                }));
    }

    @Override
    public void handleLoginSuccess(Activity activity, User user) {
        final UserTO userTO = mLoginUser != null ? mLoginUser : fromUser(user);
        final LoginReqTO loginReq = mLoginReq != null ? mLoginReq : new LoginReqTO.Builder()
                .setLoginMethod(LoginMethod.ACCOUNT_PASSWORD)
                .setMerchantNo(userTO.getMerchantNo())
                .setUserName(user.getLogin())
                .build();
        UserCenter2.getInstance().setLoginToken(userTO.getToken());
        UserCenter2.getInstance().setAvatar(userTO.getToken());
        UserCenter2.getInstance().setAccountId(userTO.getAccountId());
        UserCenter2.getInstance().setMerchantNo(userTO.getMerchantNo());
        showLoading();
        mDisposables.add(Observable.just((Object) userTO)
                .subscribeOn(Schedulers.io())
                .flatMap(new AccountInfoProcessor(TAG, loginReq))
                .map(o -> {
                    UserTO u = (UserTO) o;
                    UserCenter2.getInstance().setLoginToken(u.getToken());
                    UserCenter2.getInstance().setUserName(u.getLogin()).setStaffName(u.getAccountName());
                    return (Object) u;
                })
                .flatMap(new PoiInfoProcessor(TAG))
                .map(o -> {
                    UserTO u = (UserTO) o;
                    UserCenter2.getInstance().setPoiName(u.getPoiName());
                    UserCenter2.getInstance().setPoiId(u.getPoiId());
                    return (Object) u;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new BindDeviceProcessor(TAG, this, this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> onBound((UserTO) o, loginReq), throwable -> onBindError((Throwable) throwable)));
    }

    private void onBound(UserTO userTO, LoginReqTO loginReq) {
        dismissLoading();
        UserCenter2.getInstance().setDeviceId(userTO.getDeviceId());
        AccountStore.recordLogin(loginReq);
        // the user centre is saved: the account state the push handlers read, as the account module's UserCenterProcessor sets it
        AccountComponent.getInstance().setConfigReady(true);
        if (mDevice != null && mDevice.isValid()) {
            BoundDeviceStore.getInstance().save(mDevice);
        }
        if (mView != null) {
            mView.gotoMain();
        }
    }

    private void onBindError(Throwable throwable) {
        dismissLoading();
        LogHelper.error(TAG, "绑定失败", throwable);
        String msg = throwable instanceof AccountException ? ((AccountException) throwable).getShowMessage() : null;
        error(TextUtils.isEmpty(msg) ? "登录失败，请重试" : msg);
    }

    @Override
    public void forceBind(boolean force) {
        SingleSubject<Boolean> answer = mForceBindAnswer;
        mForceBindAnswer = null;
        if (answer != null) {
            answer.onSuccess(force);
        }
    }

    @Override
    public void cancel() {
        forceBind(false);
        mDisposables.clear();
        dismissLoading();
    }

    @Override
    public void release() {
        mForceBindAnswer = null;
        mDisposables.clear();
        if (mEPassport != null) {
            mEPassport.cancelLogin();
        }
        mView = null;
    }

    private EPassportLoginProvider getEPassport() {
        if (mEPassport == null) {
            mEPassport = new EPassportLoginProvider(this);
        }
        return mEPassport;
    }

    private static User toUser(UserTO userTO, AccountLoginInfo info) {
        return new User(userTO.getAccountId(), 0, info.getPartKey(), userTO.getToken(), info.getLogin(), 0);
    }

    private UserTO fromUser(User user) {
        UserTO userTO = new UserTO();
        userTO.setToken(user.getAccessToken());
        userTO.setAccountId(user.getBizAcctId());
        userTO.setMerchantNo(mDevice != null ? mDevice.merchantNo : user.getPartKey());
        return userTO;
    }

    // LoadingView: the processors hide the progress while they prompt and show it again after

    @Override
    public void showLoading() {
        if (mView != null) {
            mView.showLoading();
        }
    }

    @Override
    public void dismissLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    // LoginUiActions: the prompts the login steps need, shown through the login screen

    /** The shop is the one found or typed on the screen; else the first of the account's shops. */
    @Override
    public Single<String> selectPoi(List<PoiListTo.Merchant> pois) {
        String merchantNo = mLoginReq != null ? mLoginReq.getMerchantNo() : null;
        for (PoiListTo.Merchant poi : pois) {
            if (TextUtils.equals(poi.merchantNo, merchantNo)) {
                return Single.just(poi.merchantNo);
            }
        }
        return pois.isEmpty() ? Single.error(new IllegalStateException("no shop for this account"))
                : Single.just(pois.get(0).merchantNo);
    }

    @Override
    public void updateLoginBtnEnable(boolean enable) {
        // the e-passport form keeps its own button state
    }

    @Override
    public void showErrorDialog(String errorMsg) {
        error(errorMsg);
    }

    /** Unbinding is confirmed on the screen before it reaches here. */
    @Override
    public Single<Boolean> showUnBindDialog() {
        return Single.just(true);
    }

    @Override
    public void showToast(String toast) {
        ToastUtils.show(toast);
    }

    @Override
    public Single<Boolean> showForceBind(String title, String hint) {
        SingleSubject<Boolean> answer = SingleSubject.create();
        mForceBindAnswer = answer;
        if (mView != null) {
            mView.forceBindPoi(hint);
        }
        return answer;
    }

    @Override
    public void showShortAccountCloseDialog(String sessionId) {
        error("简易账号登录已关闭，请使用账号密码登录");
    }

    private void error(String msg) {
        if (mView != null) {
            mView.error(msg);
        }
    }
}
