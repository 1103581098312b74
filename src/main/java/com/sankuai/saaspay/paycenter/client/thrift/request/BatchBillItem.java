/*
 * Pairs one pay-center trade number with the bill serial numbers under it; used as the list
 * element of the batch pay-query and refund-query requests.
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
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class BatchBillItem {

    @FieldDoc(description = "支付单号")
    @ThriftField(1)
    private String tradeNo;

    @FieldDoc(description = "流水号集合")
    @ThriftField(2)
    private List<String> billNos;
}
