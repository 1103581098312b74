/*
 * Final step of a successful connection, turning the connect request into a LoginResultTO. When
 * the request asks for auto-login, it first runs the login package's OfflineLoginProcessor on the
 * embedded login request. It then copies the returned user's login, name, token and account id
 * into UserCenter2 and persists them. Finally it builds the result from the request's UserTO, or
 * from the cached user built by AccountHelper when none is attached, taking the business-test flag
 * from that user.
 */
package com.sankuai.ng.account.waiter.connect.processor;

import com.sankuai.ng.account.waiter.login.processor.BaseProcessor2;
import com.sankuai.ng.account.waiter.to.ConnectReqTO;
import com.sankuai.ng.account.waiter.to.LoginResultTO;
import com.sankuai.ng.account.waiter.util.AccountHelper;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * @decs: 连接成功后的离线登录模块
 */
public class OfflineLoginProcessor extends BaseProcessor2 {

    public OfflineLoginProcessor(String tag) {
        super(tag);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return loadOfflineLogin((ConnectReqTO) o);
    }

    /**
     * Returns a one-item stream. Errors from the nested offline login propagate unchanged, so in
     * that case no LoginResultTO is emitted.
     */
    public ObservableSource<LoginResultTO> loadOfflineLogin(ConnectReqTO connectReqTO) throws Exception {
        LogHelper.monitor(getLogTag(), "连接成功，离线登录");
        //是否执行自动登录
        return Observable.just(connectReqTO)
                .flatMap(new Function<ConnectReqTO, ObservableSource<ConnectReqTO>>() {
                    @Override
                    public ObservableSource<ConnectReqTO> apply(ConnectReqTO connectReqTO) throws Exception {
                        return autoLoginIfNeeded(connectReqTO);
                    }

                    public ObservableSource<ConnectReqTO> autoLoginIfNeeded(ConnectReqTO connectReqTO) throws Exception {
                        // Without auto-login the request passes straight through and UserCenter2
                        // is left untouched.
                        if (!connectReqTO.isAutoLogin()) {
                            return Observable.just(connectReqTO);
                        }

                        LogHelper.monitor(getLogTag(), "连接成功，自动登录：离线登录");
                        return Observable.just(connectReqTO.getLoginReqTO())
                                .flatMap(new com.sankuai.ng.account.waiter.login.processor.OfflineLoginProcessor(getLogTag()))
                                .map(new Function<UserTO, ConnectReqTO>() {
                                    @Override
                                    public ConnectReqTO apply(UserTO userTO) throws Exception {
                                        return saveUserInfoFromLogin(userTO);
                                    }

                                    // Overwrites the four UserCenter2 fields before saveUserInfo,
                                    // so the persisted record reflects the user just logged in.
                                    // The original request object is returned so the next step
                                    // still sees it.
                                    public ConnectReqTO saveUserInfoFromLogin(UserTO userTO) throws Exception {
                                        UserCenter2.getInstance().setUserName(userTO.getLogin());
                                        UserCenter2.getInstance().setStaffName(userTO.getAccountName());
                                        UserCenter2.getInstance().setLoginToken(userTO.getToken());
                                        UserCenter2.getInstance().setAccountId(userTO.getAccountId());
                                        UserCenter2.getInstance().saveUserInfo();
                                        return connectReqTO;
                                    }
                                });
                    }
                })
                .map(new Function<ConnectReqTO, LoginResultTO>() {
                    @Override
                    public LoginResultTO apply(ConnectReqTO source) throws Exception {
                        return buildLoginResult(source);
                    }

                    public LoginResultTO buildLoginResult(ConnectReqTO source) throws Exception {
                        // Reads the request captured by loadOfflineLogin, which is the same object
                        // autoLoginIfNeeded emits.
                        UserTO userTO = connectReqTO.getUserTO();
                        //获取缓存的用户信息
                        if (userTO == null) {
                            userTO = AccountHelper.buildUserTO();
                        }

                        // The first flag is always true here, and the second falls back to false
                        // when no user is available. For example, with no attached UserTO and no
                        // cached user the result is LoginResultTO(true, false).
                        if (userTO == null) {
                            return new LoginResultTO(true, false);
                        } else {
                            return new LoginResultTO(true, userTO.isBusinessTest());
                        }
                    }
                });

    }

}
