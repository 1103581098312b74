/*
 * Extends the coupon extra from OrderPayExtraHelper with one Integer count, null until set, whose
 * setter returns this so calls can be chained.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.deal.data.sdk.transfer.OrderPayExtraHelper;

@Keep
public class UnionTableKoubeiExtraVO extends OrderPayExtraHelper.CouponExtra {

    private Integer koubeiCount;

    public Integer getKoubeiCount() {
        return koubeiCount;
    }

    public UnionTableKoubeiExtraVO setKoubeiCount(Integer koubeiCount) {
        this.koubeiCount = koubeiCount;
        return this;
    }
}
