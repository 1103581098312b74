/*
 * Request naming a single card by id, set once through the constructor.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.req;

import com.meituan.robust.ChangeQuickRedirect;
import com.sankuai.erp.waiter.ng.member.api.bean.base.BaseReq;

public class CompleteCardInfoReq extends BaseReq {
    public static ChangeQuickRedirect changeQuickRedirect;
    public long cardId;

    public CompleteCardInfoReq(long cardId) {
        this.cardId = cardId;
    }
}
