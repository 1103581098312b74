/*
 * Batch payment query: merchant scope plus BatchBillItem entries, each naming a trade and the bill
 * numbers to look up.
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
public class BatchQueryPayReq extends BaseMerchantReq {

    @FieldDoc(description = "流水信息集合")
    @ThriftField(1)
    private List<BatchBillItem> batchBillItems;

}
