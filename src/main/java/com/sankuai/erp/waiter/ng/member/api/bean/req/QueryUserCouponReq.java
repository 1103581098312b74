/*
 * Coupon query request with card, member, phone and paging fields; only statusList gets a value at
 * construction.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.req;

import com.meituan.robust.ChangeQuickRedirect;
import com.sankuai.erp.waiter.ng.member.api.bean.base.BaseReq;

import java.util.ArrayList;
import java.util.List;

public class QueryUserCouponReq extends BaseReq {
    public static ChangeQuickRedirect changeQuickRedirect;
    public long cardId;
    public long memberId;
    public String memberTel;
    public int pageNo;
    public int pageSize;
    public String statusList;
    public transient List<Integer> statusListArray = new ArrayList();

    public QueryUserCouponReq() {
        this.statusListArray.add(0);
        this.statusListArray.add(1);
        this.statusListArray.add(2);
        this.statusListArray.add(3);
        // The field initializer has already created the list, so after the four adds statusList
        // holds the text "[0,1,2,3]". The list itself is transient and is not serialized.
        this.statusList = convertArray(this.statusListArray);
    }
}
