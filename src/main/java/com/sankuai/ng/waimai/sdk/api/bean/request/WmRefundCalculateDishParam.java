/*
 * Input for pricing a partial refund on a self-operated takeaway order, made through the Lombok
 * builder with public fields and no setters.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 部分退款算价
 **/
@ToString
@EqualsAndHashCode
@Keep
@Builder
@TypeDoc(description = "自营外卖-部分退款-算价接口入参")
public class WmRefundCalculateDishParam {
    @FieldDoc(description = "聚合外卖订单ID")
    public Long orderId;

    /**
     * One OperateGoodsParam per dish picked for refund; null if the builder never sets it.
     */
    @FieldDoc(description = "选择的退菜信息")
    public List<OperateGoodsParam> refundGoods;
}
