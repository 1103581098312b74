/*
 * Checks, as one login step, whether the store's cashier point can still be used by sending a
 * control-function check to the server, and on success emits the given UserTO unchanged. apply
 * delegates to checkMainCashierDue. Any failure is converted to an AccountException and reported
 * to monitoring, so the error that reaches later steps is of that one type.
 */
package com.sankuai.ng.account.login.processor;

import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.net.RmsApi;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 门店收银点到期校验
 */
// 门店收银点到期校验
public class CheckCashierDueProcessor extends BaseProcessor<UserTO, UserTO> {

    /**
     * Code sent to verifyControlFunction; the same value is sent on every call.
     */
    public static final int CASHIER_DUE_REQUEST_CODE = 3678;

    public CheckCashierDueProcessor(String logTag) {
        super(logTag);
    }

    public ObservableSource<UserTO> checkMainCashierDue(final UserTO userTO) throws Exception {
        LogHelper.monitor(getTag(), "校验门店是否到期： ");
        AccountMonitorHelper.trackAction(AccountAction.CHECK_MAIN_CASHIER_DUE, true);
        return NetworkManager.getService(RmsApi.class).verifyControlFunction(CASHIER_DUE_REQUEST_CODE)
                .compose(ErpObservableTransformer.<Integer>transformNoSubscribe())
                .map(new Function<Integer, UserTO>() {
                    @Override
                    public UserTO apply(Integer integer) throws Exception {
                        // The Integer result is never inspected: any emitted value counts as
                        // success, the action is reported, and the same userTO object is emitted.
                        AccountMonitorHelper.reportAction(AccountAction.CHECK_MAIN_CASHIER_DUE);
                        return userTO;
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<UserTO>>() {
                    @Override
                    public ObservableSource<UserTO> apply(Throwable throwable) throws Exception {
                        LogHelper.monitor(getTag(), "校验门店是否到期异常 ", throwable);
                        // Every upstream error, including one raised by the transformer, is
                        // converted with CASHIER_IS_AVAILABLE passed as the code, reported for
                        // CHECK_MAIN_CASHIER_DUE, and re-emitted.
                        AccountException exception = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.CASHIER_IS_AVAILABLE);
                        AccountMonitorHelper.sendReport(AccountAction.CHECK_MAIN_CASHIER_DUE, exception);
                        return Observable.error(exception);
                    }
                });
    }

    @Override
    public ObservableSource<UserTO> apply(UserTO userTO) throws Exception {
        return checkMainCashierDue(userTO);
    }
}
