/*
 * Request bean holding only a card id, which the sole constructor requires.
 */
package com.sankuai.ng.business.mobile.member.manager.api.bean.req;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class CompleteCardInfoReq extends  BaseReq {


    public long cardId;

    public CompleteCardInfoReq(long cardId){
        this.cardId = cardId;
    }
}
