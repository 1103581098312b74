/*
 * Describes one payment line to refund, found by its original payment id and pay type, with
 * amounts in fen or points; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.Data;

/**
 * 退款支付项
 *
 */
@Data
public class RefundItem {
    /**
     * Every field is a boxed Long or Integer, so null marks a value that was not sent, unlike
     * zero.
     */
    @FieldDoc(description = "会员侧原始支付项id")
    public Long paymentId;
    @FieldDoc(description = "支付类型: 2-优惠券、4-会员余额、10-积分")
    public Integer payType;
    @FieldDoc(description = "要退的支付数量（对于金额类，单位为分。对于积分，单位为个）。券的话不需要传")
    public Long refundTotal;
    @FieldDoc(description = "优惠券id，payType为券时需要")
    public Long couponId;
    @FieldDoc(description = "该笔退款子项对应的退款金额，单位为分，对金额类和支付数量一致，对积分和券是抵扣的退款金额")
    public Long refundMoney;
    @FieldDoc(description = "要退的支付项实际收入，团购券、抵用券支付时关注实际收入金额")
    public Long income;
    @FieldDoc(description = "要退的储值主账户余额，单位为分，可选参数，仅在refundMainMoney、refundGiftMoney同时填充时生效")
    public Long refundMainMoney;
    @FieldDoc(description = "要退的储值赠送账户余额，单位为分，可选参数，仅在refundMainMoney、refundGiftMoney同时填充时生效")
    public Long refundGiftMoney;
}
