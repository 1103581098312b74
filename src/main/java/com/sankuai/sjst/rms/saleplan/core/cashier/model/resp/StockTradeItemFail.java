/*
 * Failed trade item sent over Thrift. It inherits the StockTradeItem fields and adds a sell-out
 * status, oversell and check flags and the remaining quantity. Equality ignores the inherited
 * fields, but toString includes them.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.StockTradeItem;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 失败菜品
 */

@Data
@ThriftStruct
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class StockTradeItemFail extends StockTradeItem {

    /**
     * Ids from 51 up must stay clear of any Thrift ids on the inherited fields.
     */
    @ThriftField(51)
    @FieldDoc(description = "今天卖光状态")
    private Integer status;

    @ThriftField(52)
    @FieldDoc(description = "失败菜品是否允许超售")
    private boolean itemAllowOverSold;

    @ThriftField(53)
    @FieldDoc(description = "校验是否通过")
    private boolean checkPass;

    @ThriftField(54)
    @FieldDoc(description = "订单允许超售+库存不足时为true")
    private boolean willOversold;

    @ThriftField(55)
    @FieldDoc(description = "失败列表")
    private Double remainQuantity;
}
