/*
 * Carries a pre-refund request over Thrift: the payment-center trade number, the items to refund,
 * the refund business order id, and an optional account, reason and device, plus two refund type
 * codes. It also carries the merchant fields inherited from BaseMerchantReq.
 */
package com.sankuai.saaspay.paycenter.client.thrift.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.saaspay.paycenter.client.annotation.ShepherdAPIReqField;
import com.sankuai.saaspay.paycenter.client.thrift.model.RefundItemDo;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
@TypeDoc(description = "预退款请求")
public class PreRefundReq extends BaseMerchantReq {

    @FieldDoc(description = "支付中心单号")
    @ThriftField(1)
    private String tradeNo;
    @FieldDoc(description = "退款明细")
    @ThriftField(2)
    private List<RefundItemDo> refundItems;
    @FieldDoc(description = "退款业务单号")
    @ThriftField(3)
    private String refundOrderId;
    @FieldDoc(description = "退款账户")
    @ThriftField(4)
    @ShepherdAPIReqField(from = ShepherdAPIReqField.FieldFrom.CONTEXT, name = "accId")
    private String accountId;
    @FieldDoc(description = "退款原因")
    @ThriftField(5)
    private String reason;
    @FieldDoc(description = "退款设备信息")
    @ThriftField(6)
    private String deviceInfo;

    /**
     * 业务退款类型
     */
    @FieldDoc(description = "会员通道预退款 退款类型，0（或不传）-店内订单部分退，1-店内逆向订单")
    @ThriftField(7)
    public Byte refundBusinessType;

    @ThriftField(8)
    @FieldDoc(description = "线上礼品卡/线下礼品卡退款 1半退 2全退")
    public Integer giftCardRefundType;
}
