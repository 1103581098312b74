/*
 * Source-retention annotation holding distinct int codes 1 through 15, one per named case. The
 * compiler discards the annotation itself, so only the constants remain usable at runtime.
 */
package com.sankuai.ng.account.forceoff;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ForceOff {

    int CURRENT_POS_UNBIND = 1;

    int MASTER_POS_UNBIND = 2;

    int LOGIN_FAILED = 3;
    int ACCOUNT_IS_KICK = 4;
    int ACCOUNT_IS_UNBIND = 5;
    int ACCOUNT_IS_LOGOUT = 6;
    int ENV_CONFLICT = 7;
    int SHORT_ACOUNT_SWITCH_OFF = 8;
    int SYSTEM_TIME_ERROR = 9;

    int LOGIN_LIMIT = 10;

    //未进行登录
    int POS_NOT_LOGIN = 11;

    //年费欠费
    int POS_ANNUAL_DUE = 12;

    //未购买年费
    int POS_ANNUAL_NO_BUY = 13;

    int DEVICE_RULE_UNBIND = 14;

    int DEVICE_RULE_DISABLE = 15;
}
