/*
 * Request that pairs a mobile number with the SMS code sent to it.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.req;

import com.sankuai.erp.waiter.ng.member.api.bean.base.BaseReq;

public class VerifyCodeReq extends BaseReq {
    public String mobile;
    public String smsCode;
}
