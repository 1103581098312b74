/*
 * Extends the coupon extra from OrderPayExtraHelper with one int count, which defaults to 0 and is
 * set through a plain void setter.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.deal.data.sdk.transfer.OrderPayExtraHelper;

@Keep
public class UnionTableDouyinExtraVO extends OrderPayExtraHelper.CouponExtra {
    private int douyinCount;

    public int getDouyinCount() {
        return douyinCount;
    }

    public void setDouyinCount(int douyinCount) {
        this.douyinCount = douyinCount;
    }
}
