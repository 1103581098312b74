/*
 * Looks up an account's display name through the injected account Thrift client and turns every
 * missing, invalid or failed lookup into an empty string. The two-argument overload builds on that
 * to substitute a caller-supplied default.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.login.thrift.service.IAccountServiceThrift;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Singleton
@Slf4j
public class AccountRemote {

    @Inject
    IAccountServiceThrift.Iface accountServiceThrift;

    @Inject
    public AccountRemote() {
    }

    /**
     * Null, zero or negative ids skip the remote call entirely; any exception from the call is
     * logged and swallowed, so callers get "" instead of a throw.
     */
    public String queryAccountName(Integer accId) {
        try {
            String accountName = "";
            if (accId != null && accId > 0) {
                accountName = accountServiceThrift.queryNameByAccountId(accId);
                log.info("AccountRemote.queryAccountName, accId:{}, result: {}", accId, accountName);
                // A null or empty remote reply becomes the empty string.
                if (!StringUtils.isNotEmpty(accountName)) {
                    accountName = "";
                }
            }
            return accountName;
        }catch (Exception e){
            log.error("query account name by id error, id:{}", accId, e);
        }
        return "";
    }

    /**
     * The single-argument form returns "" on every failure, so a blank result here means the
     * default is used; for example, accId 0 yields defaultAccountName.
     */
    public String queryAccountName(Integer accId, String defaultAccountName) {
        String accountName = queryAccountName(accId);
        return StringUtils.isBlank(accountName) ? defaultAccountName : accountName;
    }


}
