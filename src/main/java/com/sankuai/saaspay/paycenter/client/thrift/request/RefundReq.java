/*
 * Requests a refund of the listed items against one payment-center trade number, adding only these
 * two Thrift fields to the merchant fields inherited from BaseMerchantReq.
 */
package com.sankuai.saaspay.paycenter.client.thrift.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.saaspay.paycenter.client.thrift.model.RefundItemDo;
import lombok.Data;

import java.util.List;

@Data
@ThriftStruct
public class RefundReq extends BaseMerchantReq {



    @FieldDoc(description = "支付中心单号")
    @ThriftField(1)
    private String tradeNo;
    @FieldDoc(description = "退款详细信息")
    @ThriftField(2)
    private List<RefundItemDo> refundItems;

}
