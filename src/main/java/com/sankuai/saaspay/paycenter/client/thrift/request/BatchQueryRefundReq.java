/*
 * Batch refund query with the same shape as BatchQueryPayReq, but its BatchBillItem list is named
 * billItems rather than batchBillItems.
 */
package com.sankuai.saaspay.paycenter.client.thrift.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@ThriftStruct
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
public class BatchQueryRefundReq extends BaseMerchantReq {

    @FieldDoc(description = "查询流水信息集合")
    @ThriftField(1)
    private List<BatchBillItem> billItems;
}
