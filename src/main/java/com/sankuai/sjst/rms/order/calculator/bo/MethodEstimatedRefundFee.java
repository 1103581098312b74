/*
 * Extends the payment-method entry with the figures of one estimated refund: fee in cents, payment
 * and trade numbers, detail type, points, coupon income and discount, member balance splits and
 * coupon count. Constructors either copy identity from an OrderPay or take it explicitly, and the
 * OrderPay forms may attach a fixed reason message when an OrderPayUtil check matches. Because
 * equals calls super, which compares only payType, two refunds are equal only when payType and
 * every field declared here match.
 */
package com.sankuai.sjst.rms.order.calculator.bo;

import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class MethodEstimatedRefundFee extends MethodEstimated {

    /**
     * 退款金额(单位：分)
     */
    private long refundFee;

    /**
     * 支付编号
     */
    private String payNo;

    /**
     * 支付流水号
     */
    private String tradeNo;

    /**
     * 支付业务类型
     */
    private int detailType = 0;

    /**
     * 退的积分数
     */
    private long refundPointNum;

    /**
     * 团购券收入金额
     */
    private long incomeAmount;

    /**
     * 团购券让利金额
     */
    private long discountAmount;

    /**
     * 退款到主账号的金额
     */
    private long refundMainMemberBalance;

    /**
     * 退款到赠送账号的金额
     */
    private long refundGiftMemberBalance;

    /**
     * 团购券退款张数
     */
    private long refundCount;

    /**
     * Amount-only form: payTypeName, payType, payNo and tradeNo stay null, detailType stays 0 and
     * reason stays null.
     */
    public MethodEstimatedRefundFee(long refundFee, long incomeAmount, long discountAmount) {
        this.refundFee = refundFee;
        this.incomeAmount = incomeAmount;
        this.discountAmount = discountAmount;
    }

    /**
     * Estimates a full refund: refundFee takes the whole paid amount from getPayed, while
     * incomeAmount and discountAmount stay 0.
     */
    public MethodEstimatedRefundFee(OrderPay orderPay) {
        super(orderPay.getPayTypeName(), orderPay.getPayType());
        this.refundFee = orderPay.getPayed();
        this.payNo = orderPay.getPayNo();
        this.tradeNo = orderPay.getTradeNo();
        this.detailType = orderPay.getPayDetailType();
        // Only a match here sets reason; otherwise it stays null as the parent constructor left
        // it.
        if (OrderPayUtil.isKouBeiGoodsPay(orderPay)) {
            this.reason = "\u9ad8\u5fb7/\u53e3\u7891\u56e2\u8d2d\u5238\u4ec5\u5728\u8ba2\u5355\u4e2d\u8bb0\u5f55\u4e3a\u5df2\u64a4\u9500\uff0c\u5982\u9700\u5c06\u5238\u9000\u8fd8\u7ed9\u987e\u5ba2\uff0c\u8bf7\u5728\u3010\u53e3\u7891\u638c\u67dcApp\u3011\u4e2d\u64cd\u4f5c\u9000\u6b3e";
        }
        // The coupon count is assigned on every call, whatever the check above found.
        this.refundCount = OrderPayUtil.getPayCouponCountFromOrderPay(orderPay);
    }

    /**
     * Copies identity as above but takes the amounts from the caller; refundCount and both member
     * balances stay 0.
     */
    public MethodEstimatedRefundFee(OrderPay orderPay, long refundFee, long incomeAmount, long discountAmount) {
        super(orderPay.getPayTypeName(), orderPay.getPayType());
        this.payNo = orderPay.getPayNo();
        this.tradeNo = orderPay.getTradeNo();
        this.detailType = orderPay.getPayDetailType();
        // The checks run in order and the first match wins; this form tests isKouBeiPayCoupon
        // rather than isKouBeiGoodsPay, and it also covers payTypes accepted by isFrontDeskCode.
        if (OrderPayUtil.isKouBeiPayCoupon(orderPay)) {
            this.reason = "\u9ad8\u5fb7/\u53e3\u7891\u56e2\u8d2d\u5238\u4ec5\u5728\u8ba2\u5355\u4e2d\u8bb0\u5f55\u4e3a\u5df2\u64a4\u9500\uff0c\u5982\u9700\u5c06\u5238\u9000\u8fd8\u7ed9\u987e\u5ba2\uff0c\u8bf7\u5728\u3010\u53e3\u7891\u638c\u67dcApp\u3011\u4e2d\u64cd\u4f5c\u9000\u6b3e";
        } else if (OrderPayUtil.isFrontDeskCode(orderPay.getPayType())) {
            this.reason = "\u524d\u53f0\u7801\u4ec5\u5728\u8ba2\u5355\u4e2d\u8bb0\u5f55\u4e3a\u5df2\u64a4\u9500\uff0c\u5982\u9700\u7ed9\u987e\u5ba2\u9000\u6b3e\uff0c\u8bf7\u5728\u3010\u62a5\u8868-\u652f\u4ed8\u660e\u7ec6\u3011\u4e2d\u64cd\u4f5c";
        }
        this.refundFee = refundFee;
        this.incomeAmount = incomeAmount;
        this.discountAmount = discountAmount;

    }

    /**
     * Explicit form with no reason; refundCount stays 0, while the overload below also sets it.
     */
    public MethodEstimatedRefundFee(String payTypeName, Integer payType, long refundFee,
                                    String payNo, String tradeNo, int detailType) {
        super(payTypeName, payType);
        this.refundFee = refundFee;
        this.payNo = payNo;
        this.tradeNo = tradeNo;
        this.detailType = detailType;
    }

    public MethodEstimatedRefundFee(String payTypeName, Integer payType,
                                    long refundFee, String payNo, String tradeNo, int detailType, long refundCount) {
        super(payTypeName, payType);
        this.refundFee = refundFee;
        this.payNo = payNo;
        this.tradeNo = tradeNo;
        this.detailType = detailType;
        this.refundCount = refundCount;
    }

    /**
     * Records a reason with refundFee fixed at 0, so the entry carries an explanation and no
     * amount.
     */
    public MethodEstimatedRefundFee(String payTypeName, Integer payType,
                                    String reason, String payNo, String tradeNo, int detailType) {
        super(payTypeName, payType, reason);
        this.refundFee = 0;
        this.payNo = payNo;
        this.tradeNo = tradeNo;
        this.detailType = detailType;
    }

    /**
     * Same as the form above, plus a coupon count.
     */
    public MethodEstimatedRefundFee(String payTypeName, Integer payType,
                                    String reason, String payNo, String tradeNo, int detailType, long refundCount) {
        super(payTypeName, payType, reason);
        this.refundFee = 0;
        this.payNo = payNo;
        this.tradeNo = tradeNo;
        this.detailType = detailType;
        this.refundCount = refundCount;
    }
}
