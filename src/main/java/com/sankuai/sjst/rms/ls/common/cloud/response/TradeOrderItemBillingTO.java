/*
 * Holds an order list entry's income and expense totals as two nullable Long fields, with Lombok
 * supplying accessors and both constructors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 订单列表项收入/支出
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TradeOrderItemBillingTO {
    @FieldDoc(description = "订单总收入")
    public Long income;
    /**
     * Its field doc describes this as the total discount.
     */
    @FieldDoc(description = "订单总优惠")
    public Long expense;
}
