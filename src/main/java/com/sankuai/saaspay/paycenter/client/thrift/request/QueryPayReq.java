/*
 * Asks for payment records by trade number and a list of bill numbers, plus the inherited merchant
 * fields. Thrift ids 1 and 2 identify these fields on the wire, so renumbering them breaks
 * existing clients.
 */
package com.sankuai.saaspay.paycenter.client.thrift.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
@TypeDoc(description = "支付查询请求")
public class QueryPayReq extends BaseMerchantReq {
    @FieldDoc(description = "")
    @ThriftField(1)
    private String tradeNo;
    @FieldDoc(description = "")
    @ThriftField(2)
    private List<String> billNo;
}
