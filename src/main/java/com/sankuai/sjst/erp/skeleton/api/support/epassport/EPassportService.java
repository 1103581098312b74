package com.sankuai.sjst.erp.skeleton.api.support.epassport;

import com.sankuai.sjst.erp.skeleton.api.context.LoginUser;

import org.apache.thrift.TException;

/**
 * EPassport 服务对接 + 本地登录保护
 *
 */
public interface EPassportService {

    /**
     * 获取 epassport用户
     *
     * @param token 登录token
     * @return epassport用户
     */
    EPassportUser getEPassportUser(String token) throws TException;

    /**
     * EPassport 服务异常错误码 (500、503) 或熔断时, 使用本地缓存进行登录保护
     * 其他错误码直接抛出
     *
     * @param token 登录token
     * @return 登录user
     */
    LoginUser login(String token) throws Exception;
}
