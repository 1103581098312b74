/*
 * Batch payment request: merchant scope from BaseMerchantReq plus a list of BatchPayItem, one per
 * trade.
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
@EqualsAndHashCode(callSuper = false)
public class BatchPayReq extends BaseMerchantReq {

    @FieldDoc(description = "批量支付数据")
    @ThriftField(1)
    private List<BatchPayItem> batchPayItems;
}
