package com.sankuai.sjst.rms.ls.login.thrift.service;

import org.apache.thrift.TException;

/**
 * 账号服务: the local server's account service as a Thrift service. Iface is what the server
 * implements (AccountServiceThrift) and what other modules call (AccountRemote).
 */
public class IAccountServiceThrift {

    public interface Iface {

        /**
         * 按账号id查账号名称
         */
        String queryNameByAccountId(int accountId) throws TException;

        /**
         * 按登录token查账号id
         */
        int queryAccountIdByToken(String token) throws TException;
    }
}
