/*
 * Carries an order list entry's packaging-box price and quantity. Thrift field ids 1 and 2 fix
 * each value's slot on the wire.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.facebook.swift.codec.ThriftField;
import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 订单列表项额外信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TradeOrderItemExtraTO {
    @ThriftField(1)
    @FieldDoc(description = "餐盒价格,单位: 分", example = "154")
    public Long boxPrice;
    /**
     * Quantity is a Double and can hold fractional counts, while the price stays in whole cents.
     */
    @ThriftField(2)
    @FieldDoc(description = "餐盒数量", example = "2")
    public Double boxNum;
}
