/*
 * Carries the accounts that passed verification in the forgot-password flow. Each account has a
 * ticket, a login, a part key and type, and a list of business sources. The outer class and the
 * nested class are both Serializable.
 */
package com.sankuai.ng.business.epassport.common.to;

import android.support.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 忘记密码 -> 账号验证成功信息
 */
@Keep
public class ForgotVerifyAccInfo implements Serializable{

    private List<ForgotVerifyAccount> acctTicketTOS;

    /**
     * getList and setList read and write acctTicketTOS directly. The list is stored as given, not
     * copied, and may be null.
     */
    public List<ForgotVerifyAccount> getList() {
        return acctTicketTOS;
    }

    public void setList(List<ForgotVerifyAccount> acctTicketTOS) {
        this.acctTicketTOS = acctTicketTOS;
    }

    @Keep
    public static class ForgotVerifyAccount implements Serializable{

        public List<String> bgSources;
        public String partKey;
        public int partType;
        public String ticket;
        public String login;

        /**
         * The argument order differs from the field order: ticket and login come first, and
         * bgSources comes last.
         */
        public ForgotVerifyAccount(String ticket, String login, String partKey, int partType, List<String> bgSources) {
            this.ticket = ticket;
            this.login = login;
            this.partType = partType;
            this.partKey = partKey;
            this.bgSources = bgSources;
        }
    }
}
