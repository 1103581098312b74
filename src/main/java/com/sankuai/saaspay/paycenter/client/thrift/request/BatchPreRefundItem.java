/*
 * One pre-refund within a batch: the trade, its refund lines, the refund business order, account,
 * reason, device, and two type codes for member-channel and gift-card refunds.
 */
package com.sankuai.saaspay.paycenter.client.thrift.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.saaspay.paycenter.client.annotation.ShepherdAPIReqField;
import com.sankuai.saaspay.paycenter.client.thrift.model.RefundItemDo;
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
public class BatchPreRefundItem {

    @FieldDoc(description = "支付中心单号")
    @ThriftField(1)
    private String tradeNo;

    @FieldDoc(description = "退款明细")
    @ThriftField(2)
    private List<RefundItemDo> refundItems;

    @FieldDoc(description = "退款业务单号")
    @ThriftField(3)
    private String refundOrderId;

    /**
     * Filled from CONTEXT under the name accId, not accountId.
     */
    @FieldDoc(description = "退款账户")
    @ShepherdAPIReqField(from = ShepherdAPIReqField.FieldFrom.CONTEXT, name = "accId")
    @ThriftField(4)
    private String accountId;

    @FieldDoc(description = "退款原因")
    @ThriftField(5)
    private String reason;

    @FieldDoc(description = "退款设备信息")
    @ThriftField(6)
    private String deviceInfo;

    /**
     * Boxed and public, so null means not passed, which counts like 0 (partial refund of an
     * in-store order); 1 is an in-store reverse order.
     */
    @FieldDoc(description = "会员通道预退款 退款类型，0（或不传）-店内订单部分退，1-店内逆向订单")
    @ThriftField(7)
    public Byte refundBusinessType;

    /**
     * Online or offline gift-card refund mode: 1 partial, 2 full.
     */
    @FieldDoc(description = "线上礼品卡/线下礼品卡退款 1半退 2全退")
    @ThriftField(8)
    public Integer giftCardRefundType;
}
