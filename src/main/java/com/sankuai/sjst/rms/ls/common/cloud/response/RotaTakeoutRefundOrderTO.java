/*
 * Carries one takeout refund order linked to its original order, with refunded amounts, diner
 * count, order and checkout times and a refund local id, as a plain data object.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok adds accessors, equals/hashCode, a builder and both empty and all-field constructors; the
 * fields are also public, so callers may skip the accessors.
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RotaTakeoutRefundOrderTO {
    @FieldDoc(
            description = "原订单id"
    )
    public Long originOrderId;
    @FieldDoc(
            description = "逆向订单id"
    )
    public Long orderId;
    /**
     * 外卖平台单号
     */
    @FieldDoc(
            description = "平台id"
    )
    public String platformOrderId;
    @FieldDoc(
            description = "逆向单就餐人数"
    )
    public Integer consumerCount;
    @FieldDoc(
            description = "逆向单实际退金额"
    )
    public Long refundedAmount;
    /**
     * 原单结账时间
     */
    @FieldDoc(
            description = "原单结账时间"
    )
    public Long checkoutTime;

    /**
     * 逆向单实际退入账金额
     */
    @FieldDoc(
            description = "逆向单实际退金额"
    )
    public Long refundedIncome;

    public Long orderTime;
    @FieldDoc(
            description = "逆向单localId"
    )
    public String refundLocalId;
}
