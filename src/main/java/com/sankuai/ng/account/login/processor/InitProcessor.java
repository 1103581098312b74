/*
 * Decides whether the login chain must pass through the initialization page before it continues.
 * apply takes the UserTO from the previous step, and runInit reads the QueryPosInitCheckTO held in
 * the LoginCheckTO that was given at construction. When showInitPage is true, it stores the
 * re-init entrance flag in StoreManager and loads page data through fetchInitData. It then hands
 * that data to the AccountFacade's showInitPage. A successful page result re-emits the same
 * UserTO; a cancelled one shows a toast and completes without a value, so the steps after this one
 * never run.
 */
package com.sankuai.ng.account.login.processor;

import com.sankuai.ng.account.common.AccountFacade;
import com.sankuai.ng.account.initialize.PageLoader2;
import com.sankuai.ng.account.initialize.QueryPosInitCheckTO;
import com.sankuai.ng.account.login.bean.LoginCheckTO;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.account.store.StoreManager;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * <B>初始化流程检查</B>
 **/
public class InitProcessor extends BaseProcessor2 {

    @Override
    public Object apply(Object o1) throws Exception {
        // The cast assumes the upstream step emits a UserTO; any other type throws
        // ClassCastException here.
        UserTO userTO = (UserTO) o1;
        return runInit(userTO);
    }

    private LoginCheckTO loginCheckTO;

    private AccountFacade initService;

    public InitProcessor(String logTag, LoginCheckTO loginCheckTO, AccountFacade initService) {
        super(logTag);
        this.loginCheckTO = loginCheckTO;
        this.initService = initService;
    }

    /**
     * 根据服务器返回的进入初始化标志，进入初始化流程
     */
    public ObservableSource<UserTO> runInit(final UserTO userTO) throws Exception {
        LogHelper.monitor(getTag(), "初始化流程: " + loginCheckTO);
        // A missing check object or facade counts as "no initialization needed", so the user goes
        // on unchanged instead of the login failing.
        if (loginCheckTO == null || initService == null) {
            LogHelper.monitor(getTag(), "跳过初始化流程: mLoginCheckTO = null ");
            return Observable.just(userTO);
        }
        if (loginCheckTO.getQueryPosInitCheckTO() == null) {
            LogHelper.monitor(getTag(), "跳过初始化流程: getQueryPosInitCheckTO = null ");
            return Observable.just(userTO);
        }
        QueryPosInitCheckTO queryPosInitCheckTO = loginCheckTO.getQueryPosInitCheckTO();
        // showInitPage is a boxed Boolean, so null counts as false and takes the skip branch
        // instead of throwing on unboxing.
        if (queryPosInitCheckTO.showInitPage != null && queryPosInitCheckTO.showInitPage) {
            Boolean showReInitEntrance = queryPosInitCheckTO.showReInitEntrance;
            final String name = queryPosInitCheckTO.executantName;
            final String mis = queryPosInitCheckTO.executantMis;
            // The entrance flag is stored before the page data loads, so it stays set even if
            // loading or the page fails later; a null flag is stored as false.
            StoreManager.getInstance().setShowSettingInitEntrance(showReInitEntrance != null && showReInitEntrance);
            LogHelper.monitor(getTag(), "进入初始化流程");
            return fetchInitData().flatMap(new Function<Object, ObservableSource<UserTO>>() {
                @Override
                public ObservableSource<UserTO> apply(Object o1) throws Exception {
                    return initService.showInitPage(name, mis, o1).toObservable().flatMap(new Function<Boolean, ObservableSource<UserTO>>() {
                        @Override
                        public ObservableSource<UserTO> apply(Boolean isInitSuccess) throws Exception {
                            if (isInitSuccess) {
                                LogHelper.monitor(getTag(), "初始化流程结束:");
                                return Observable.just(userTO);
                            } else {
                                LogHelper.monitor(getTag(), "初始化流程结束:");
                                ToastUtils.show("取消初始化流程");
                                // An empty stream completes with no value, so processors chained
                                // after this one by flatMap receive nothing and the login ends
                                // without an error.
                                return Observable.empty();
                            }
                        }
                    });
                }
            });
        } else {
            LogHelper.monitor(getTag(), "跳过初始化流程: " + queryPosInitCheckTO);
            return Observable.just(userTO);
        }
    }

    /**
     * 获取初始化数据
     */
    private Observable fetchInitData() {
        // Any load failure is logged and rewrapped as an account exception coded
        // GET_ACCOUNT_INFO_ERROR, so callers of runInit see a single error type whatever the
        // cause.
        return PageLoader2.loadNlcPage().onErrorResumeNext(new Function<Throwable, ObservableSource>() {
            @Override
            public ObservableSource apply(Throwable throwable) throws Exception {
                LogHelper.monitor(getTag(), "获取初始化数据异常 ", throwable);
                return Observable.error(LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.GET_ACCOUNT_INFO_ERROR));
            }
        });
    }

}
