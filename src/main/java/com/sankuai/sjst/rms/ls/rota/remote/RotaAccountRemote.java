/*
 * Looks up an account's name through the injected account Thrift client and returns it as a plain
 * string. A failed call, or an empty answer, is turned into an empty string, so callers get text
 * back rather than an exception.
 */
package com.sankuai.sjst.rms.ls.rota.remote;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.login.thrift.service.IAccountServiceThrift;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 账户相关
 */
@Slf4j
@Singleton
public class RotaAccountRemote {
    /**
     * Set by the members injector after construction, so it is not available inside the
     * constructor.
     */
    @Inject
    IAccountServiceThrift.Iface accountServiceThrift;


    @Inject
    public RotaAccountRemote() {
    }

    /**
     * 通过id获取账户名称
     *
     * @param accId id
     * @return 账户名称，查询失败或为空时返回空字符串
     */
    public String getAccountNameById(int accId) {
        String result;
        try {
            result = accountServiceThrift.queryNameByAccountId(accId);
            log.info("getAccountName, accId:{}, result: {}", accId, result);
            // An empty result from the service is replaced by "" so that callers see one uniform
            // value for no name.
            result = StringUtils.isNotEmpty(result) ? result : "";
        } catch (Exception e) {
            // Any exception is caught here, not only Thrift errors, so a failed lookup and an
            // unknown id both return "".
            result = "";
            log.error("getAccountName error, id:{}", accId, e);
        }
        return result;
    }


}
