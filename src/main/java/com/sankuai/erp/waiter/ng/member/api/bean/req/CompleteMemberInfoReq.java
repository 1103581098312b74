/*
 * Request naming a single member by id; convertToMap yields one memberId entry.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.req;

import com.meituan.robust.ChangeQuickRedirect;
import com.sankuai.erp.waiter.ng.member.api.bean.base.BaseReq;

public class CompleteMemberInfoReq extends BaseReq {
    public static ChangeQuickRedirect changeQuickRedirect;
    public long memberId;

    public CompleteMemberInfoReq(long memberId) {
        this.memberId = memberId;
    }
}
