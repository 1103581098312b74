/*
 * Verification-code request that adds smsCode to the sending fields it inherits.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.req;

import com.meituan.robust.ChangeQuickRedirect;

public class CheckVerificationCodeReq extends SendVerificationCodeReq {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String smsCode;
}
