/*
 * Response struct for the joined-table order split that returns the order as a structured OrderTO
 * instead of text.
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
@TypeDoc(description = "拆分联台订单TO返回结果")
public class SplitUnionOrderTOResp {
    @FieldDoc(description = "返回状态", name = "status", requiredness = Requiredness.REQUIRED)
    @Getter(onMethod_ = {@ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)})
    @Setter(onMethod_ = @ThriftField)
    private Status status;

    /**
     * Optional under Thrift id 2, so it may be null after decoding and the status should be
     * checked first.
     */
    @FieldDoc(description = "订单信息", name = "orderTO", requiredness = Requiredness.OPTIONAL)
    @Getter(onMethod_ = {@ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)})
    @Setter(onMethod_ = @ThriftField)
    private OrderTO orderTO;

}
