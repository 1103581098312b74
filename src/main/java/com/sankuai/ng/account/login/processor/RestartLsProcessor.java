/*
 * Marks the cashier as logged in and reconciles the test-environment flag between the login
 * request and the LS result. On a secondary cashier, it stores the LS result's flag in UserCenter2
 * and passes the result on. On the master, it stores the request's flag. When the two flags
 * differ, it stops AliveManager's checker, waits 500 ms, and then waits for AliveManager to report
 * the LS started, failing with LS_START_FAILURE if it does not.
 */
package com.sankuai.ng.account.login.processor;

import com.sankuai.ng.account.login.bean.LoginResultTO;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.common.alive.AliveManager;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 如果是主机：
 * 如果测试环境与非测试环境直接来回切换，重新启动LS
 *
 * 如果是副机：
 * 参数保存到缓存
 *
 * 测试环境或非测试环境都可能变化
 */
public class RestartLsProcessor extends BaseProcessor<LoginResultTO, LoginResultTO> {
    /**
     * LS启动超时时间
     */
    public static final long LS_START_TIMEOUT_MS = 30 * 1000;

    /**
     * Supplies the test flag chosen at login, which is compared with the flag in the LS result.
     */
    private LoginReqTO loginReq;

    public RestartLsProcessor(String logTag, LoginReqTO loginReq) {
        super(logTag);
        this.loginReq = loginReq;
    }

    public ObservableSource<LoginResultTO> restartLsIfEnvChanged(LoginResultTO loginResultTO) throws Exception {
        LogHelper.monitor(getTag(), "当前是否是测试环境： " + loginReq.isBusinessTest()
                + " LS当前是否是测试环境：" + loginResultTO.isBusinessTest());

        boolean isMaster = UserCenter2.getInstance().isMasterPos();
        //收银已登录
        UserCenter2.getInstance().setLoggedIn(true);

        // Logged-in is set before any check, so it stays true even when the master later fails
        // with LS_START_FAILURE.
        if (!isMaster) {
            //副收银不能切换
            UserCenter2.getInstance().setUpdated(loginResultTO.isBusinessTest());
            return Observable.just(loginResultTO);
        }

        // On the master, the request's flag is stored even while the LS still reports the other
        // value.
        UserCenter2.getInstance().setUpdated(loginReq.isBusinessTest());

        // Example: request true and LS true pass straight through; request true and LS false take
        // the restart path.
        if (loginReq.isBusinessTest() == loginResultTO.isBusinessTest()) {
            //环境一致
            return Observable.just(loginResultTO);
        }

        //重启LS
        AliveManager.getInstance().stopChecker();
        AccountMonitorHelper.trackAction(AccountAction.TEST_RESTART_LS, true);

        // delay runs on RxJava's computation scheduler by default, so the flatMap and its
        // waitForStarted call run there rather than on the subscribing thread.
        return Observable.just(loginResultTO)
                .delay(500, TimeUnit.MILLISECONDS)
                .flatMap(new Function<LoginResultTO, ObservableSource<LoginResultTO>>() {
                    @Override
                    public ObservableSource<LoginResultTO> apply(LoginResultTO loginResultTO) throws Exception {
                        // Waits at most LS_START_TIMEOUT_MS, which is 30 * 1000 = 30000 ms. A
                        // false result becomes an AccountException with LS_START_FAILURE, which is
                        // reported before it is emitted.
                        boolean isLSStarted = AliveManager.getInstance().waitForStarted(LS_START_TIMEOUT_MS);
                        if (isLSStarted) {
                            AccountMonitorHelper.reportAction(AccountAction.TEST_RESTART_LS);
                            return Observable.just(loginResultTO);
                        } else {
                            LogHelper.error(getTag(), "LS启动失败");
                            AccountException exception = LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.LS_START_FAILURE);
                            AccountMonitorHelper.sendReport(AccountAction.TEST_RESTART_LS, exception);
                            return Observable.error(exception);
                        }
                    }
                });
    }

    @Override
    public ObservableSource<LoginResultTO> apply(LoginResultTO loginResultTO) throws Exception {
        return restartLsIfEnvChanged(loginResultTO);
    }
}
