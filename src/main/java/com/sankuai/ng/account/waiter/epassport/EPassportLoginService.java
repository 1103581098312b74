package com.sankuai.ng.account.waiter.epassport;

import android.util.Pair;

import com.sankuai.ng.account.waiter.to.EPassportUserTO;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.common.network.exception.ApiException;

import io.reactivex.Observable;

/**
 * 对外暴露的登录服务方法
 */
public interface EPassportLoginService {

    /**
     * e账号密码登录
     *
     * @param loginReqTO 登录请求
     */
    public Observable<EPassportUserTO> loginWithPassword(LoginReqTO loginReqTO);

    /**
     * 发送短信验证码
     *
     * @param mobile 手机号
     * @return Pair<Boolean, ApiException> 第一个参数: true 表示发送成功, false 表示需要验证 第二个参数: 需要验证时的异常信息
     */
    public Observable<Pair<Boolean, ApiException>> sendSmsCode(int type, String mobile);

    /**
     * 验证码登录
     *
     * @param mobile 手机号
     * @param code   验证码
     */
    public Observable<EPassportUserTO> loginByMobileCode(int type, String mobile, String code);

    /**
     * 取消登录
     */
    public void cancelLogin();
}
