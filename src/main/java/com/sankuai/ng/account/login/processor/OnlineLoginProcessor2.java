/*
 * Chains the online login as one RxJava pipeline. The request passes through ePassport login,
 * merchant selection, login check, device binding, device rule binding and saving user info to LS,
 * and each stage is a processor passed to flatMap. Between stages, doOnNext and map steps copy
 * fields of the returned UserTO or LoginCheckTO into the UserCenter2 singleton and push
 * LoadingStatus updates to the optional listener. Each stage starts only after the previous one
 * emits, and an error anywhere stops the chain before any later UserCenter2 writes. apply is the
 * untyped entry used when this processor is itself a chain stage.
 */
package com.sankuai.ng.account.login.processor;

import android.support.annotation.Nullable;

import com.sankuai.ng.account.common.AccountFacade;
import com.sankuai.ng.account.loading.LoadingStatus;
import com.sankuai.ng.account.loading.LoadingManager.LoadingListener;
import com.sankuai.ng.account.login.EPassportLogin;
import com.sankuai.ng.account.login.bean.LoginCheckTO;
import com.sankuai.ng.account.login.bean.LoginResultTO;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.common.discover.DeviceDiscoverManager;
import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class OnlineLoginProcessor2 extends BaseProcessor2 {

    private EPassportLogin loginManager;

    private AccountFacade accountContext;

    /**
     * Optional. Every use is null-checked, so the chain also runs with no loading display.
     */
    @Nullable
    private LoadingListener loadingView;

    public OnlineLoginProcessor2(String tag, EPassportLogin loginManager, AccountFacade accountContext, LoadingListener loadingView) {
        super(tag);
        this.loginManager = loginManager;
        this.accountContext = accountContext;
        this.loadingView = loadingView;
    }

    /**
     * Only the ONLINE_LOGIN status is pushed when this is called. Everything after it runs once
     * the returned source is subscribed.
     */
    public ObservableSource<LoginResultTO> login(final LoginReqTO req) throws Exception {
        setLoadingStatus(LoadingStatus.ONLINE_LOGIN);
        return Observable.just(req).flatMap(new OnlineLoginProcessor(getTag(), loginManager)).doOnNext(new Consumer<UserTO>() {
            @Override
            public void accept(UserTO userTO) throws Exception {
                onEpassportSuccess(userTO);
            }

            void onEpassportSuccess(UserTO userTO) throws Exception {
                LogHelper.monitor(getTag(), "EP登录成功 -> userTO： " + userTO);
                // A null status calls onComplete, which closes the ONLINE_LOGIN display before the
                // next status is shown.
                setLoadingStatus(null);
                UserCenter2.getInstance().setLoginToken(userTO.getToken());
                // userTO会有可能带 accountId 为0的返回，这里添加判断
                if (userTO.getAccountId() != 0) {
                    UserCenter2.getInstance().setAccountId(userTO.getAccountId());
                }
                // The merchant number comes from the request here. It is overwritten later by the
                // one on the user returned from merchant selection.
                UserCenter2.getInstance().setMerchantNo(req.getMerchantNo());
            }
        }).doOnNext(new Consumer<UserTO>() {
            @Override
            public void accept(UserTO userTO) throws Exception {
                onPoiStart(userTO);
            }

            void onPoiStart(UserTO userTO) throws Exception {
                setLoadingStatus(LoadingStatus.GET_POI_INFO);
            }
        }).map(new Function<UserTO, LoginCheckTO>() {
            @Override
            public LoginCheckTO apply(UserTO userTO) throws Exception {
                // Wraps the user with a false flag so that the merchant selection stage receives a
                // LoginCheckTO.
                return LoginCheckTO.build(false, userTO);
            }
        }).flatMap(new MerchantSelectProcessor(getTag(), accountContext, loadingView)).doOnNext(new Consumer<LoginCheckTO>() {
            @Override
            public void accept(LoginCheckTO loginCheckTO) throws Exception {
                onGroupNoFetched(loginCheckTO);
            }

            void onGroupNoFetched(LoginCheckTO loginCheckTO) throws Exception {
                LogHelper.monitor(getTag(), "门店号获取完成");
                UserTO userTO = loginCheckTO.getUserTO();
                UserCenter2.getInstance().setMerchantNo(userTO.merchantNo);
            }
        }).flatMap(new LoginCheckProcessor(getTag(), req, accountContext, loadingView)).doOnNext(new Consumer<LoginCheckTO>() {
            @Override
            public void accept(LoginCheckTO loginCheckTO) throws Exception {
                onLoginInfoVerified(loginCheckTO);
            }

            void onLoginInfoVerified(LoginCheckTO loginCheckTO) throws Exception {
                LogHelper.monitor(getTag(), "登录信息校验完成");
                UserTO userTO = loginCheckTO.getUserTO();
                // Unlike the earlier guarded write, this stores the account id even when it is 0.
                UserCenter2.getInstance().setAccountId(userTO.getAccountId());
                UserCenter2.getInstance().setUserName(userTO.getLogin());
                UserCenter2.getInstance().setStaffName(userTO.getAccountName());
                UserCenter2.getInstance().setPoiName(userTO.getPoiName());
                UserCenter2.getInstance().setPoiId(userTO.getPoiId());
                // An empty group number leaves any previously stored value in place.
                if (!StringUtils.isEmpty(loginCheckTO.getGroupNo())) {
                    UserCenter2.getInstance().setGroupNo(loginCheckTO.getGroupNo());
                }
                setLoadingStatus(LoadingStatus.BIND_DEVICE);
            }
        }).map(new Function<LoginCheckTO, UserTO>() {
            @Override
            public UserTO apply(LoginCheckTO loginCheckTO) throws Exception {
                // Drops the check wrapper so that device binding receives the bare UserTO.
                return extractUserTO(loginCheckTO);
            }

            UserTO extractUserTO(LoginCheckTO loginCheckTO) throws Exception {
                return loginCheckTO.getUserTO();
            }
        }).flatMap(new DeviceBindLoginProcessor(getTag(), req, accountContext, loadingView)).map(new Function<UserTO, UserTO>() {
            @Override
            public UserTO apply(UserTO userTO) throws Exception {
                return onDeviceBound(userTO);
            }

            UserTO onDeviceBound(UserTO userTO) throws Exception {
                LogHelper.monitor(getTag(), "绑定设备完成");
                UserCenter2.getInstance().setDeviceId(userTO.getDeviceId());
                // A master POS records its own device id and the default version code. Otherwise
                // the discovered master device is used, and if none is discovered both master
                // fields keep their previous values.
                if (UserCenter2.getInstance().isMasterPos()) {
                    UserCenter2.getInstance().setMasterPosDeviceId(String.valueOf(userTO.getDeviceId()));
                    UserCenter2.getInstance().setMasterPosVersionCode(AppInfo.DEFAULT_VERSION_CODE);
                } else {
                    DeviceInfo deviceInfo = DeviceDiscoverManager.getInstance().getDeviceInfo();
                    if (deviceInfo != null) {
                        UserCenter2.getInstance().setMasterPosDeviceId(String.valueOf(deviceInfo.deviceId));
                        // A version name that cannot be parsed as an int falls back to the default
                        // version code.
                        UserCenter2.getInstance().setMasterPosVersionCode(NumberUtils.parseIntOrDefault(deviceInfo.deviceVersonName, AppInfo.DEFAULT_VERSION_CODE));
                    }
                }
                return userTO;
            }
        }).flatMap(new DeviceRuleBindProcessor(getTag(), req, accountContext, loadingView)).doOnNext(new Consumer<UserTO>() {
            @Override
            public void accept(UserTO userTO) throws Exception {
                onStartLs(userTO);
            }

            void onStartLs(UserTO loginCheckTO) throws Exception {
                setLoadingStatus(LoadingStatus.SAVE_USER_INFO_LS);
                LogHelper.monitor(getTag(), "开始登录LS");
            }
        }).flatMap(new SaveUserInfoProcessor(getTag(), req, accountContext, new LoginCallback() {
            @Override
            public void onDismiss() {
                setLoadingStatus(null);
            }

            @Override
            public void onCancel() {
                if (loadingView != null) {
                    loadingView.onCancel();
                }
            }
        })).doOnNext(new Consumer<LoginResultTO>() {
            @Override
            public void accept(LoginResultTO loginCheckTO) throws Exception {
                onLsComplete(loginCheckTO);
            }

            void onLsComplete(LoginResultTO loginCheckTO) throws Exception {
                // Logging only. The LoginResultTO from the save stage is the value the returned
                // source emits.
                LogHelper.monitor(getTag(), "登录LS完成");
            }
        });
    }

    @Override
    public Object apply(Object req) throws Exception {
        // Any argument that is not a LoginReqTO fails here with ClassCastException.
        return login((LoginReqTO) req);
    }

    /**
     * Null means finished and calls onComplete. Any other status is forwarded as a change.
     */
    private void setLoadingStatus(LoadingStatus status) {
        if (loadingView == null) {
            return;
        }
        if (status == null) {
            loadingView.onComplete();
        } else {
            loadingView.onStatusChanged(status);
        }
    }
}
