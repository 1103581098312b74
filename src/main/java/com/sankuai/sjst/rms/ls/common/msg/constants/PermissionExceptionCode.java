/*
 * Holds one permission error code, 14401, whose message says the account is disabled.
 */
package com.sankuai.sjst.rms.ls.common.msg.constants;

public class PermissionExceptionCode extends LsExceptionCode {

    public static final LsExceptionCode ACCOUNT_BANNED = new LsExceptionCode(14401, "您的帐号已被停用");

}
