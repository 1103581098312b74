/*
 * Response struct returning the single Bill found for an order passed in for invoicing, together
 * with a required status.
 */
package com.sankuai.rmsbill.orderbill.thrift.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.rmsbill.orderbill.thrift.model.Bill;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@ThriftStruct
@TypeDoc(description = "根据发票传入订单，获取账单结果")
public class QueryForInvoiceResp {
    /**
     * The Status type comes from a shared skeleton library and is used by every response struct in
     * this package.
     */
    @FieldDoc(description = "返回状态", name = "status", requiredness = Requiredness.REQUIRED)
    @Getter(onMethod_ = {@ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)})
    @Setter(onMethod_ = @ThriftField)
    private Status status;

    /**
     * Optional under Thrift id 2, so after decoding it can be null even when the response itself
     * is present.
     */
    @FieldDoc(description = "返回的账单", name = "bill", requiredness = Requiredness.OPTIONAL)
    @Getter(onMethod_ = {@ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)})
    @Setter(onMethod_ = @ThriftField)
    private Bill bill;

}
