/*
 * Blocks short-account password logins when the master POS version code is below a fixed minimum
 * and the request is a first bind. Every other request passes through unchanged.
 */
package com.sankuai.ng.account.waiter.connect.processor;

import com.sankuai.ng.account.waiter.constant.LoginMethod;
import com.sankuai.ng.account.waiter.login.processor.BaseProcessor2;
import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.to.ConnectReqTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * @decs: 检测主POS版本是否支持短账号登录
 */
public class ShortAccountVersionCheck extends BaseProcessor2 {

    /**
     * Minimum master POS version code accepted for a first short-account bind. The comparison is a
     * strict less-than, so a code equal to it passes.
     */
    private int minSupportedVersion = 5081000;

    public ShortAccountVersionCheck(String tag) {
        super(tag);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return checkShortAccountVersion((ConnectReqTO) o);
    }

    public ObservableSource<ConnectReqTO> checkShortAccountVersion(ConnectReqTO connectReqTO) throws Exception {
        if (connectReqTO.getLoginMethod() != LoginMethod.SHORT_ACCOUNT_PASSWORD) {
            return Observable.just(connectReqTO);
        } else {
            // Both conditions must hold. For example, a code of 5080000 with firstBind true fails,
            // while the same code with firstBind false, or 5081000 with firstBind true, passes.
            if (UserCenter2.getInstance().getMasterPosVersionCode() < minSupportedVersion && connectReqTO.isFirstBind()) {
                AccountException accountException = ErrorSolutionHandler.fromCode(ExceptionCodeEnum.SHORT_ACCOUNT_VERSION_NOT_MATCH);
                // The failure is reported under SAVE_USER_INFO_LS, the same action the save step
                // uses.
                AccountMonitorHelper.reportActionFailure(AccountAction.SAVE_USER_INFO_LS, accountException);
                LogHelper.error(getLogTag(), "pos不支持短账号登录", accountException);
                return Observable.error(accountException);
            }
        }
        return Observable.just(connectReqTO);
    }
}
