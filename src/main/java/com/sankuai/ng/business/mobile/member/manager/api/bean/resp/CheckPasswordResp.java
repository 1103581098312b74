/*
 * Response carrying only a Status, whose code 0 marks success.
 */
package com.sankuai.ng.business.mobile.member.manager.api.bean.resp;

import com.sankuai.ng.business.mobile.member.manager.api.bean.Status;
import com.sankuai.ng.common.annotation.Keep;

@Keep
public class CheckPasswordResp {
    public Status status;
}
