/*
 * Response struct for an order income and discount query. Unlike the Bill-based responses, it
 * returns the order as an OrderTO from the order center model.
 */
package com.sankuai.rmsbill.orderbill.thrift.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderTO;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@ThriftStruct
@TypeDoc(description = "查询订单收入折扣返回结果")
public class QueryOrderIncomeResp {
    @FieldDoc(description = "返回状态", name = "status", requiredness = Requiredness.REQUIRED)
    @Getter(onMethod_ = {@ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)})
    @Setter(onMethod_ = @ThriftField)
    private Status status;

    /**
     * Optional. When it is set, it carries the whole order object under Thrift id 2, and a null
     * value is left out of the encoded struct.
     */
    @FieldDoc(description = "订单信息", name = "orderTO", requiredness = Requiredness.OPTIONAL)
    @Getter(onMethod_ = {@ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)})
    @Setter(onMethod_ = @ThriftField)
    private OrderTO orderTO;
}
