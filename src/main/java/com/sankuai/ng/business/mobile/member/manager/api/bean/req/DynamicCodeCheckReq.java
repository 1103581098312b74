/*
 * Pairs a card id with a dynamic code; the empty constructor leaves them at 0 and null.
 */
package com.sankuai.ng.business.mobile.member.manager.api.bean.req;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class DynamicCodeCheckReq extends BaseReq {

    public long cardId;
    public String dynamicCode;

    public DynamicCodeCheckReq() {

    }

    public DynamicCodeCheckReq(long cardId, String dynamicCode) {
        this.cardId = cardId;
        this.dynamicCode = dynamicCode;
    }
}
