/*
 * Records features found on a rule. For now it holds only whether forced checkout is set, which
 * starts as FALSE rather than null.
 */
package com.sankuai.sjst.rms.center.sdk.goods.model.mandatory;

/**
 * 规则特征结果
 */
public class RuleFeatureResult {

    /**
     * 规则是否设置了强制结账
     */
    private Boolean hasForceCheckout = Boolean.FALSE;

    public Boolean getHasForceCheckout() {
        return hasForceCheckout;
    }

    public void setHasForceCheckout(Boolean hasForceCheckout) {
        this.hasForceCheckout = hasForceCheckout;
    }

    @Override
    public String toString() {
        return "RuleFeatureResult{" +
                "hasForceCheckout=" + hasForceCheckout +
                '}';
    }
}
