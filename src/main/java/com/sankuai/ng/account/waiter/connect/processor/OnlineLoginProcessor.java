package com.sankuai.ng.account.waiter.connect.processor;

import com.sankuai.ng.account.waiter.login.processor.BaseProcessor2;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.to.ConnectReqTO;
import com.sankuai.ng.account.waiter.util.AccountHelper;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * @decs: 连接成功后的在线登录模块（离线登录模块 OfflineLoginProcessor 的在线对应）：
 * 取请求中的账号（没有时取缓存账号），把账号的登录凭证写入 UserCenter2，再把请求交给
 * SaveUserInfoProcessor 到主收银登录。没有可用账号时以 LOGIN_CONTROL_EMPTY 失败。
 */
public class OnlineLoginProcessor extends BaseProcessor2<ConnectReqTO, ObservableSource<ConnectReqTO>> {

    public OnlineLoginProcessor(String tag) {
        super(tag);
    }

    @Override
    public ObservableSource<ConnectReqTO> apply(ConnectReqTO connectReqTO) throws Exception {
        LogHelper.monitor(getLogTag(), "连接成功，在线登录 autoLogin: " + connectReqTO.isAutoLogin());
        UserTO userTO = connectReqTO.getUserTO();
        if (userTO == null) {
            userTO = AccountHelper.buildUserTO();
        }
        if (userTO == null) {
            LogHelper.monitor(getLogTag(), "在线登录 -> userTO = null");
            AccountException accountException = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.LOGIN_CONTROL_EMPTY);
            return Observable.error(accountException);
        }
        UserCenter2.getInstance().setUserName(userTO.getLogin());
        UserCenter2.getInstance().setLoginToken(userTO.getToken());
        UserCenter2.getInstance().setAccountId(userTO.getAccountId());
        UserCenter2.getInstance().saveUserInfo();
        return Observable.just(connectReqTO);
    }
}
