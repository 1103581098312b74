/*
 * Extends the coupon extra from OrderPayExtraHelper with a nullable Integer count, null until set;
 * its setter returns the same object, so it can be chained with other calls.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.deal.data.sdk.transfer.OrderPayExtraHelper;

/**
 * 快手额外信息
 */
@Keep
public class UnionTableKuaishouExtraVO extends OrderPayExtraHelper.CouponExtra {
    private Integer kuaishouCount;

    public Integer getKuaishouCount() {
        return kuaishouCount;
    }

    public UnionTableKuaishouExtraVO setKuaishouCount(Integer kuaishouCount) {
        this.kuaishouCount = kuaishouCount;
        return this;
    }
}
