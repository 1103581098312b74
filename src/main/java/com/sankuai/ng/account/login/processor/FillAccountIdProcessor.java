/*
 * Login step that makes sure the UserTO carries an account id. If it already has a nonzero id, it
 * is emitted as is. Otherwise the id is looked up from the user's token and written into the same
 * UserTO object. A null id from the lookup and any request failure both end in an AccountException
 * with GET_ACCOUNT_INFO_ERROR passed as the code. That exception is reported to monitoring before
 * it is emitted.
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

public class FillAccountIdProcessor extends BaseProcessor<UserTO, UserTO> {

    public FillAccountIdProcessor(String logTag) {
        super(logTag);
    }

    public ObservableSource<UserTO> fillAccountId(final UserTO userTO) throws Exception {
        LogHelper.monitor(getTag(), "填充accountId");
        // 填充AccountId
        if (userTO.getAccountId() != 0) {
            // Zero means no id yet. Any nonzero value skips the network call.
            return Observable.just(userTO);
        }

        // The token is sent as read; it is not checked for empty here.
        String token = userTO.getToken();
        return NetworkManager.getService(RmsApi.class).queryAccountIdByToken(token)
                .compose(ErpObservableTransformer.<Integer>transformNoSubscribe())
                .flatMap(new Function<Integer, ObservableSource<UserTO>>() {
                    @Override
                    public ObservableSource<UserTO> apply(Integer accountId) throws Exception {
                        LogHelper.monitor(getTag(), "获取accountid " + accountId);
                        // The id is boxed, so a null body value is caught here before it is
                        // stored.
                        if (accountId == null) {
                            return Observable.error(LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.GET_ACCOUNT_INFO_ERROR));
                        } else {
                            // The caller's UserTO is changed in place rather than copied, so later
                            // steps see the filled id.
                            userTO.setAccountId(accountId);
                            return Observable.just(userTO);
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<UserTO>>() {
                    @Override
                    public ObservableSource<UserTO> apply(Throwable throwable) throws Exception {
                        LogHelper.monitor(getTag(), "获取accountId异常 ", throwable);
                        // The null-id error created above also reaches this handler, so it is
                        // converted and reported here once, the same way as a request failure.
                        AccountException exception = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.GET_ACCOUNT_INFO_ERROR);
                        AccountMonitorHelper.sendReport(AccountAction.GET_ACCOUNT_INFO, exception);
                        return Observable.error(exception);
                    }
                });
    }

    @Override
    public ObservableSource<UserTO> apply(UserTO userTO) throws Exception {
        return fillAccountId(userTO);
    }
}
