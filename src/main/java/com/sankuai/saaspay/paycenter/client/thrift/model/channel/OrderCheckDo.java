/*
 * Carries a points-payment check as a standalone Thrift struct that does not extend PayItemDO. It
 * holds the points rule id, amount paid, amount receivable, points used and the amount those
 * points deducted, all as Long. Setters fill the fields and getters feed equals, hashCode and
 * toString. The first two use the same five fields in the same order, so equal checks hash alike.
 * Nothing in the class relates one amount to another.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

@ThriftStruct
@TypeDoc(
        description = "会员请求OrderCheckDo"
)
public class OrderCheckDo {
    /**
     * Thrift ids run 2, 1, 3, 5, 4 down the class; the number, not the position, names each field
     * on the wire, so renumbering breaks existing data.
     */
    @ThriftField(2)
    @FieldDoc(
            description = "支付金额"
    )
    private Long payed;

    @ThriftField(1)
    @FieldDoc(
            description = "积分规则ID"
    )
    private Long pointsPayRuleId;

    @ThriftField(3)
    @FieldDoc(
            description = "实收"
    )
    private Long receivable;

    /**
     * Stored separately from usedPoint; nothing here derives one from the other or from payed and
     * receivable, so callers must keep them consistent.
     */
    @ThriftField(5)
    @FieldDoc(
            description = "积分抵扣"
    )
    private Long usedDeductAmount;

    @ThriftField(4)
    @FieldDoc(
            description = "使用积分"
    )
    private Long usedPoint;

    /**
     * Not an override, since the class extends only Object. equals calls other.canEqual(this), so
     * a subclass that overrides this to accept only itself stays unequal to a plain OrderCheckDo
     * in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof OrderCheckDo;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof OrderCheckDo)) {
            return false;
        } else {
            OrderCheckDo other = (OrderCheckDo)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Breaking out of the labelled block means the pair matched. Reaching the return
                // false at its end means a mismatch, which is the same rule as the plain if-chains
                // between these blocks.
                pointsPayRuleIdCheck: {
                    Object this$pointsPayRuleId = this.getPointsPayRuleId();
                    Object other$pointsPayRuleId = other.getPointsPayRuleId();
                    if (this$pointsPayRuleId == null) {
                        if (other$pointsPayRuleId == null) {
                            break pointsPayRuleIdCheck;
                        }
                    } else if (this$pointsPayRuleId.equals(other$pointsPayRuleId)) {
                        break pointsPayRuleIdCheck;
                    }

                    return false;
                }

                Object this$payed = this.getPayed();
                Object other$payed = other.getPayed();
                if (this$payed == null) {
                    if (other$payed != null) {
                        return false;
                    }
                } else if (!this$payed.equals(other$payed)) {
                    return false;
                }

                Object this$receivable = this.getReceivable();
                Object other$receivable = other.getReceivable();
                if (this$receivable == null) {
                    if (other$receivable != null) {
                        return false;
                    }
                } else if (!this$receivable.equals(other$receivable)) {
                    return false;
                }

                usedPointCheck: {
                    Object this$usedPoint = this.getUsedPoint();
                    Object other$usedPoint = other.getUsedPoint();
                    if (this$usedPoint == null) {
                        if (other$usedPoint == null) {
                            break usedPointCheck;
                        }
                    } else if (this$usedPoint.equals(other$usedPoint)) {
                        break usedPointCheck;
                    }

                    return false;
                }

                Object this$usedDeductAmount = this.getUsedDeductAmount();
                Object other$usedDeductAmount = other.getUsedDeductAmount();
                if (this$usedDeductAmount == null) {
                    if (other$usedDeductAmount != null) {
                        return false;
                    }
                } else if (!this$usedDeductAmount.equals(other$usedDeductAmount)) {
                    return false;
                }

                return true;
            }
        }
    }


    /**
     * Folds the same five fields as result * 59 plus each hash, or 43 for null, starting from 1.
     * With all fields null: 1*59+43 = 102, then 102*59+43 = 6061. With payed = 10L after a null
     * rule id: 102*59+10 = 6028.
     */
    public int hashCode()
    {
        Object $pointsPayRuleId = this.getPointsPayRuleId();
        int result = 1;
        result = result * 59 + ( $pointsPayRuleId == null ? 43 : $pointsPayRuleId.hashCode());

        Object $payed = this.getPayed();
        result = result * 59 + ( $payed == null ? 43 : $payed.hashCode());

        Object $receivable = this.getReceivable();
        result = result * 59 + ( $receivable == null ? 43 : $receivable.hashCode());

        Object $usedPoint = this.getUsedPoint();
        result = result * 59 + ( $usedPoint == null ? 43 : $usedPoint.hashCode());

        Object $usedDeductAmount = this.getUsedDeductAmount();
        result = result * 59 + ( $usedDeductAmount == null ? 43 : $usedDeductAmount.hashCode());
        return result;
    }

    /**
     * Setters store values as given, null and negatives included, with no checks.
     */
    public void setPayed(Long payed)
    {
        this.payed = payed;
    }

    public void setPointsPayRuleId(Long pointsPayRuleId)
    {
        this.pointsPayRuleId = pointsPayRuleId;
    }

    public void setReceivable(Long receivable)
    {
        this.receivable = receivable;
    }

    public void setUsedDeductAmount(Long usedDeductAmount)
    {
        this.usedDeductAmount = usedDeductAmount;
    }

    public void setUsedPoint(Long usedPoint)
    {
        this.usedPoint = usedPoint;
    }

    /**
     * Prints the five fields in equals order, null shown as "null".
     */
    public String toString() {
        return "OrderCheckDo(pointsPayRuleId=" + this.getPointsPayRuleId() + ", payed=" + this.getPayed() + ", receivable=" + this.getReceivable() + ", usedPoint=" + this.getUsedPoint() + ", usedDeductAmount=" + this.getUsedDeductAmount() + ")";
    }

    public OrderCheckDo() {
    }

    public Long getPointsPayRuleId() {
        return this.pointsPayRuleId;
    }

    public Long getPayed() {
        return this.payed;
    }

    public Long getReceivable() {
        return this.receivable;
    }

    public Long getUsedPoint() {
        return this.usedPoint;
    }

    public Long getUsedDeductAmount() {
        return this.usedDeductAmount;
    }
}
