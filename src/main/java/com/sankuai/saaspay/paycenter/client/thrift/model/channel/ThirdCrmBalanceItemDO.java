/*
 * Describes a third-party CRM member balance payment as a Thrift struct that extends PayItemDO. It
 * holds the member, card and level ids, plus two lists: pay items and order payments. equals and
 * hashCode cover only these six fields, read through the getters in declaration order. They do not
 * call the superclass versions, so state inherited from PayItemDO plays no part in equality or
 * hashing here.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayItemDO;

import java.util.List;

@ThriftStruct
public class ThirdCrmBalanceItemDO extends PayItemDO {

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
     * levelId, payItemList and orderPayList have FieldDocs with an empty description and REQUIRED
     * requiredness. Their Thrift ids continue the sequence at 4, 5 and 6.
     */
    @ThriftField(4)
    @FieldDoc(name = "levelId", description = "", requiredness = Requiredness.REQUIRED)
    private String levelId;

    @ThriftField(5)
    @FieldDoc(name = "payItemList", description = "", requiredness = Requiredness.REQUIRED)
    private List<ThirdCrmPayItem> payItemList;

    /**
     * The Java field name differs from the name given in its FieldDoc. Code and documentation
     * refer to the same value under these two names.
     */
    @ThriftField(6)
    @FieldDoc(name = "orderPays", description = "", requiredness = Requiredness.REQUIRED)
    private List<ThirdCrmOrderPay> orderPayList;

    /**
     * Overrides PayItemDO's canEqual so that a PayItemDO, or any other non-ThirdCrmBalanceItemDO,
     * can never equal this class. equals checks it on the other object to keep the relation
     * symmetric.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof ThirdCrmBalanceItemDO;
    }

    /**
     * Same reference gives true. A non-ThirdCrmBalanceItemDO gives false. Otherwise the six fields
     * are compared in order until the first mismatch, with two nulls counting as a match.
     * Inherited fields are not compared.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ThirdCrmBalanceItemDO)) {
            return false;
        } else {
            ThirdCrmBalanceItemDO other = (ThirdCrmBalanceItemDO)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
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

                Object this$levelId = this.getLevelId();
                Object other$levelId = other.getLevelId();
                if (this$levelId == null) {
                    if (other$levelId != null) {
                        return false;
                    }
                } else if (!this$levelId.equals(other$levelId)) {
                    return false;
                }

                // Under the List contract, the two lists match only when they hold equal elements
                // in the same order. The result therefore rests on ThirdCrmPayItem's and
                // ThirdCrmOrderPay's own equals.
                Object this$payItemList = this.getPayItemList();
                Object other$payItemList = other.getPayItemList();
                if (this$payItemList == null) {
                    if (other$payItemList != null) {
                        return false;
                    }
                } else if (!this$payItemList.equals(other$payItemList)) {
                    return false;
                }

                Object this$orderPayList = this.getOrderPayList();
                Object other$orderPayList = other.getOrderPayList();
                if (this$orderPayList == null) {
                    if (other$orderPayList != null) {
                        return false;
                    }
                } else if (!this$orderPayList.equals(other$orderPayList)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Folds the six fields in with 59 as the multiplier and 43 for null, in the same order as
     * equals. A list field contributes its List.hashCode, which changes whenever its elements
     * change.
     */
    public int hashCode() {
        int result = 1;
        Object $memberId = this.getMemberId();
        result = result * 59 + ($memberId == null ? 43 : $memberId.hashCode());
        Object $cardId = this.getCardId();
        result = result * 59 + ($cardId == null ? 43 : $cardId.hashCode());
        Object $cardNo = this.getCardNo();
        result = result * 59 + ($cardNo == null ? 43 : $cardNo.hashCode());
        Object $levelId = this.getLevelId();
        result = result * 59 + ($levelId == null ? 43 : $levelId.hashCode());
        Object $payItemList = this.getPayItemList();
        result = result * 59 + ($payItemList == null ? 43 : $payItemList.hashCode());
        Object $orderPayList = this.getOrderPayList();
        result = result * 59 + ($orderPayList == null ? 43 : $orderPayList.hashCode());
        return result;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Both list setters store the caller's list reference without copying it. Adding to or
     * removing from that list later changes this object's equals and hashCode results.
     */
    public void setOrderPayList(final List<ThirdCrmOrderPay> orderPayList) {
        this.orderPayList = orderPayList;
    }

    public void setPayItemList(List<ThirdCrmPayItem> payItemList) {
        this.payItemList = payItemList;
    }

    public String toString() {
        return "ThirdCrmBalanceItemDO(memberId=" + this.getMemberId() + ", cardId=" + this.getCardId() + ", cardNo=" + this.getCardNo() + ", levelId=" + this.getLevelId() + ", payItemList=" + this.getPayItemList() + ", orderPayList=" + this.getOrderPayList() + ")";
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

    public String getLevelId() {
        return this.levelId;
    }

    public List<ThirdCrmPayItem> getPayItemList() {
        return this.payItemList;
    }

    public List<ThirdCrmOrderPay> getOrderPayList() {
        return this.orderPayList;
    }

    /**
     * Every field starts null. Both lists must be set before anything iterates them.
     */
    public ThirdCrmBalanceItemDO() {
    }

}
