/*
 * Plain field bag for an SMS code request; it does not extend BaseReq, so it has no convertToMap.
 */
package com.sankuai.ng.business.mobile.member.manager.api.bean.req;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class SendVerificationCodeReq {

    public String ip;
    public String memberId;
    public String mobile;
    public int smsType;
    public int deviceType;
    public String uuid;
    public String ua;
    public String version;
}
