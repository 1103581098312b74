/*
 * Mutable result of a mandatory-dish match: the names of unmatched rules and a force-checkout
 * flag. Defaults are an immutable empty list and false. setUnMatchConfigs stores the given list as
 * is, so passing null makes the getter return null.
 */
package com.sankuai.ng.business.shoppingcart.common.bean;

import java.util.Collections;
import java.util.List;

/**
 * 必点菜匹配结果返回对象
 *
 */
public class MandatorySdkMatchResVO {
    /**
     * 未匹配的必点菜配置(名称)
     */
    private List<String> unMatchConfigs = Collections.emptyList();
    /**
     * 是否有强制结账规则
     */
    private boolean hasForceCheckoutRule = false;

    public void setUnMatchConfigs(List<String> unMatchConfigs) {
        this.unMatchConfigs = unMatchConfigs;
    }

    public void setHasForceCheckoutRule(boolean hasForceCheckoutRule) {
        this.hasForceCheckoutRule = hasForceCheckoutRule;
    }

    public List<String> getUnMatchConfigs() {
        return unMatchConfigs;
    }

    public boolean isHasForceCheckoutRule() {
        return hasForceCheckoutRule;
    }
}
