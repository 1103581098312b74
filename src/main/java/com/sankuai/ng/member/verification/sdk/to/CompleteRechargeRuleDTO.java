/*
 * Holds a recharge rule: an id, integer codes for gift type, consume type and customer recharge, a
 * byte limitPoi value, and the list of recharge rule details.
 */
package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class CompleteRechargeRuleDTO implements Serializable {
    private long id;

    private int giftType;

    private int consumeType;

    private int customerRecharge;

    /**
     * Stored as a primitive byte, so it defaults to 0 and is limited to the range -128 through
     * 127.
     */
    private byte limitPoi;

    private List<RechargeRuleDetail> rechargeRuleDetails;

    public byte getLimitPoi() {
        return limitPoi;
    }

    public void setLimitPoi(byte limitPoi) {
        this.limitPoi = limitPoi;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public int getConsumeType() {
        return consumeType;
    }

    public void setConsumeType(int consumeType) {
        this.consumeType = consumeType;
    }

    public int getCustomerRecharge() {
        return customerRecharge;
    }

    public void setCustomerRecharge(int customerRecharge) {
        this.customerRecharge = customerRecharge;
    }

    /**
     * Returns the detail list by reference, and null when it was never set, so callers must check
     * before iterating.
     */
    public List<RechargeRuleDetail> getRechargeRuleDetails() {
        return rechargeRuleDetails;
    }

    public void setRechargeRuleDetails(List<RechargeRuleDetail> rechargeRuleDetails) {
        this.rechargeRuleDetails = rechargeRuleDetails;
    }
}
