/*
 * Describes one payment or refund record; its type decides which optional fields apply.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.Data;

@Data
public class Payment {
    @FieldDoc(description = "支付单id/退款单id")
    public Long id;
    @FieldDoc(description = "支付类型: 2-优惠券、4-会员余额、10-积分、27-礼品卡")
    public Integer type;
    @FieldDoc(description = "支付数量（对于金额类，单位为分。对于积分，单位为个）")
    public Long total;
    @FieldDoc(description = "主账户消费金额（仅type=会员余额时适用）")
    public Long depositMoney;
    /**
     * With depositMoney, splits a member-balance payment between main and gift accounts.
     */
    @FieldDoc(description = "赠送账户消费金额（仅type=会员余额时适用）")
    public Long giftMoney;
    @FieldDoc(description = "支付的券id（仅type=优惠券时适用）")
    public Long couponId;
    @FieldDoc(description = "支付状态 1.待支付，2.已支付，3.支付失败，4.退款, 5.退款失败，7.部分退款成功")
    public Integer payStatus;
    @FieldDoc(description = "失败原因")
    public String errorMessage;
    /**
     * For points payments, the cent value of the points counted in total.
     */
    @FieldDoc(description = "本次支付积分抵扣的金额，单位为分，仅在支付类型为积分时提供")
    public Long pointActMoney;
    @FieldDoc(description = "支付来源  @see com.sankuai.sjst.erp.erpcrmcommon.enums.OpSource")
    public Byte source;
    /**
     * Set on refund records, where id is the refund's own id, to point back at the paid record.
     */
    @FieldDoc(description = "退款单的原始支付单Id")
    public Long originalPaymentId;
    @FieldDoc(description = "支付子类型")
    public Integer subType;
    @FieldDoc(description = "外部业务id")
    public String outBizId;
}
