/*
 * Batch pre-refund request: merchant scope inherited from BaseMerchantReq plus one
 * BatchPreRefundItem per trade to refund.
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
public class BatchPreRefundReq extends BaseMerchantReq {

    @FieldDoc(description = "预退款数据集合")
    @ThriftField(1)
    private List<BatchPreRefundItem> preRefundItems;
}
