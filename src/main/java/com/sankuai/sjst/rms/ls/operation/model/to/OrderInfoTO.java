/*
 * Carries one order's summary inside an operation log entry: pickup number, order number, source
 * code, amounts, order-center id, status codes and a refund flag. Lombok generates the accessors,
 * equals/hashCode, a builder and both constructors. The builder calls the all-args constructor,
 * while the no-args constructor lets frameworks create an empty instance and fill in its fields.
 */
package com.sankuai.sjst.rms.ls.operation.model.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OrderInfoTO {

    @FieldDoc(
            description = "取餐号",
            name = "operatorName"
    )
    public String pickupNo;

    @FieldDoc(
            description = "订单编号",
            name = "orderNo"
    )
    public String orderNo;

    @FieldDoc(
            description = "来源",
            name = "source",
            rule = "参考：OrderSourceEnum"
    )
    public Integer source;

    @FieldDoc(
            description = "优惠前金额",
            name = "amount"
    )
    public Long amount;

    @FieldDoc(
            description = "收入金额",
            name = "incomeAmt"
    )
    public Long incomeAmt;

    @FieldDoc(
            description = "优惠金额",
            name = "discountAmt"
    )
    public Long discountAmt;

    @FieldDoc(
            description = "订单中心的localId",
            name = "localId"
    )
    public String orderId;

    @FieldDoc(
            description = "订单状态：100-已创建, 200-已下单, 300-已结账, 600-已取消",
            name = "orderStatus"
    )
    public Integer orderStatus;

    @FieldDoc(
            description = "展示状态：1-展示, 2-不展示",
            name = "displayStatus"
    )
    public Integer displayStatus;

    /**
     * Because this is a primitive boolean, an unset value reads as false (not a refund) rather
     * than null, and Lombok names its getter isRefundOrder.
     */
    @FieldDoc(
            description = "是否退单，false-否，true-是",
            name = "refundOrder"
    )
    public boolean refundOrder;

}
