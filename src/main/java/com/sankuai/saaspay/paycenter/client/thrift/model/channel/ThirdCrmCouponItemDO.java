/*
 * Describes a third-party CRM member coupon payment as a Thrift struct that extends PayItemDO. It
 * holds member, card and coupon ids, the discount amount and the related order details as a
 * CrmIntegrateOrderTO. The getters feed equals, hashCode and toString over these six fields in
 * declaration order. None of them call the superclass, so state inherited from PayItemDO is left
 * out of comparison and hashing.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayItemDO;

@ThriftStruct
public class ThirdCrmCouponItemDO extends PayItemDO {

    /**
     * 会员ID
     */
    @ThriftField(1)
    @FieldDoc(name = "memberId", description = "会员ID", requiredness = Requiredness.REQUIRED)
    private String memberId;

    /**
     * 卡ID
     */
    @ThriftField(2)
    @FieldDoc(name = "cardId", description = "卡ID", requiredness = Requiredness.REQUIRED)
    private String cardId;

    /**
     * 卡号
     */
    @ThriftField(3)
    @FieldDoc(name = "cardNo", description = "卡号", requiredness = Requiredness.REQUIRED)
    private String cardNo;

    /**
     * 券ID
     */
    @ThriftField(4)
    @FieldDoc(name = "couponId", description = "券ID", requiredness = Requiredness.REQUIRED)
    private String couponId;

    /**
     * 优惠
     */
    @ThriftField(5)
    @FieldDoc(name = "discountAmount", description = "优惠", requiredness = Requiredness.REQUIRED)
    private Long discountAmount;

    /**
     * 订单信息
     */
    @ThriftField(6)
    @FieldDoc(name = "discountAmount", description = "优惠", requiredness = Requiredness.REQUIRED)
    private CrmIntegrateOrderTO orderInfo;

    /**
     * Overrides PayItemDO's canEqual so that an instance of this class never equals a PayItemDO of
     * another type. equals asks the other object, so the check holds in both directions.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof ThirdCrmCouponItemDO;
    }

    /**
     * Same reference gives true. Anything that is not a ThirdCrmCouponItemDO gives false.
     * Otherwise memberId, cardId, cardNo, couponId, discountAmount and orderInfo are checked in
     * turn, and the first mismatch returns false. Two nulls match, and a null never matches a
     * value.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ThirdCrmCouponItemDO)) {
            return false;
        } else {
            ThirdCrmCouponItemDO other = (ThirdCrmCouponItemDO)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each labeled block breaks out when the two values match. Reaching the return
                // false inside the block means they differ, which is the same result as the plain
                // if checks.
                label71: {
                    Object this$memberId = this.getMemberId();
                    Object other$memberId = other.getMemberId();
                    if (this$memberId == null) {
                        if (other$memberId == null) {
                            break label71;
                        }
                    } else if (this$memberId.equals(other$memberId)) {
                        break label71;
                    }

                    return false;
                }

                Object this$cardId = this.getCardId();
                Object other$cardId = other.getCardId();
                if (this$cardId == null) {
                    if (other$cardId != null) {
                        return false;
                    }
                } else if (!this$cardId.equals(other$cardId)) {
                    return false;
                }

                label57: {
                    Object this$cardNo = this.getCardNo();
                    Object other$cardNo = other.getCardNo();
                    if (this$cardNo == null) {
                        if (other$cardNo == null) {
                            break label57;
                        }
                    } else if (this$cardNo.equals(other$cardNo)) {
                        break label57;
                    }

                    return false;
                }

                Object this$couponId = this.getCouponId();
                Object other$couponId = other.getCouponId();
                if (this$couponId == null) {
                    if (other$couponId != null) {
                        return false;
                    }
                } else if (!this$couponId.equals(other$couponId)) {
                    return false;
                }

                // discountAmount is a Long. Long.equals compares the numeric value but only
                // against another Long.
                label43: {
                    Object this$discountAmount = this.getDiscountAmount();
                    Object other$discountAmount = other.getDiscountAmount();
                    if (this$discountAmount == null) {
                        if (other$discountAmount == null) {
                            break label43;
                        }
                    } else if (this$discountAmount.equals(other$discountAmount)) {
                        break label43;
                    }

                    return false;
                }

                // orderInfo is compared with CrmIntegrateOrderTO's own equals, so equality of the
                // whole item depends on how that class defines it.
                Object this$orderInfo = this.getOrderInfo();
                Object other$orderInfo = other.getOrderInfo();
                if (this$orderInfo == null) {
                    if (other$orderInfo != null) {
                        return false;
                    }
                } else if (!this$orderInfo.equals(other$orderInfo)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Starts at 1, multiplies by 59 for each field in equals order, and adds the field's hash or
     * 43 for null. With all six fields null, the result runs 102, 6061, 357642, and so on,
     * wrapping on int overflow. orderInfo contributes its own hashCode.
     */
    public int hashCode() {
        int result = 1;
        Object $memberId = this.getMemberId();
        result = result * 59 + ($memberId == null ? 43 : $memberId.hashCode());
        Object $cardId = this.getCardId();
        result = result * 59 + ($cardId == null ? 43 : $cardId.hashCode());
        Object $cardNo = this.getCardNo();
        result = result * 59 + ($cardNo == null ? 43 : $cardNo.hashCode());
        Object $couponId = this.getCouponId();
        result = result * 59 + ($couponId == null ? 43 : $couponId.hashCode());
        Object $discountAmount = this.getDiscountAmount();
        result = result * 59 + ($discountAmount == null ? 43 : $discountAmount.hashCode());
        Object $orderInfo = this.getOrderInfo();
        result = result * 59 + ($orderInfo == null ? 43 : $orderInfo.hashCode());
        return result;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * Setters assign without checking for null or sign. A negative or null discount is stored as
     * given.
     */
    public void setDiscountAmount(Long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Keeps the caller's CrmIntegrateOrderTO reference rather than a copy. Changing that object
     * afterwards changes this item's equals and hashCode.
     */
    public void setOrderInfo(final CrmIntegrateOrderTO orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Concatenation prints null fields as null and calls orderInfo's toString for the nested
     * order.
     */
    public String toString() {
        return "ThirdCrmCouponItemDO(memberId=" + this.getMemberId() + ", cardId=" + this.getCardId() + ", cardNo=" + this.getCardNo() + ", couponId=" + this.getCouponId() + ", discountAmount=" + this.getDiscountAmount() + ", orderInfo=" + this.getOrderInfo() + ")";
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getCardId() {
        return this.cardId;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getCouponId() {
        return this.couponId;
    }

    public Long getDiscountAmount() {
        return this.discountAmount;
    }

    public CrmIntegrateOrderTO getOrderInfo() {
        return this.orderInfo;
    }

    /**
     * Every field is null until it is set. The null branches in equals and hashCode exist for that
     * state.
     */
    public ThirdCrmCouponItemDO() {
    }
}
