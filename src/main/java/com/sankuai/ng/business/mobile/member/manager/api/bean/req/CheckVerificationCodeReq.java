/*
 * Adds the received SMS code to the send-code request fields.
 */
package com.sankuai.ng.business.mobile.member.manager.api.bean.req;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class CheckVerificationCodeReq extends SendVerificationCodeReq {

    public String smsCode;
}
