/*
 * Holds the same six Thrift fields as the first six of PreRefundReq, with matching ids 1 to 6 and
 * types, but without the inherited merchant fields or the two refund type codes. Because there are
 * no final fields, @Data supplies the accessors and only a no-argument constructor.
 */
package com.sankuai.saaspay.paycenter.client.thrift.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.saaspay.paycenter.client.annotation.ShepherdAPIReqField;
import com.sankuai.saaspay.paycenter.client.thrift.model.RefundItemDo;
import lombok.Data;

import java.util.List;

@Data
@ThriftStruct
public class PreRefundTO {
    @FieldDoc(description = "支付交易单号")
    @ThriftField(1)
    private String tradeNo;
    @FieldDoc(description = "退款集合")
    @ThriftField(2)
    private List<RefundItemDo> refundItemDos;
    @FieldDoc(description = "退款逆向单号")
    @ThriftField(3)
    private String refundOrderId;
    @FieldDoc(description = "退款账户")
    @ThriftField(4)
    @ShepherdAPIReqField(from = ShepherdAPIReqField.FieldFrom.CONTEXT, name = "accId")
    private String accountId;
    @FieldDoc(description = "退款原因")
    @ThriftField(5)
    private String reason;
    @FieldDoc(description = "退款设备")
    @ThriftField(6)
    private String deviceInfo;
}
