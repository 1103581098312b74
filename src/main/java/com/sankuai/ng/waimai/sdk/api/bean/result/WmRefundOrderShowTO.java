/*
 * Carries the order shown when a partial refund starts: the aggregate order ID plus one item group
 * reused from WmOrderDetailV2TO, which toString prints through its own toString.
 */
package com.sankuai.ng.waimai.sdk.api.bean.result;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;

@Keep
@TypeDoc(description = "自营外卖-部分退款-订单展示信息")
public class WmRefundOrderShowTO {
    @FieldDoc(description = "聚合外卖订单ID")
    public Long orderId;

    @FieldDoc(description = "菜品子项汇总信息")
    public WmOrderDetailV2TO.ItemGroup item;

    @Override
    public String toString() {
        return "WmRefundOrderShowTO(orderId=" + orderId + ", item=" + item + ")";
    }
}
