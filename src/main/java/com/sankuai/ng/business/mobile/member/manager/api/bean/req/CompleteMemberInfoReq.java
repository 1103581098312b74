/*
 * Request bean holding only a member id, which the sole constructor requires.
 */
package com.sankuai.ng.business.mobile.member.manager.api.bean.req;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class CompleteMemberInfoReq extends  BaseReq {


    public long memberId;

    public CompleteMemberInfoReq(long memberId){
        this.memberId = memberId;
    }
}
