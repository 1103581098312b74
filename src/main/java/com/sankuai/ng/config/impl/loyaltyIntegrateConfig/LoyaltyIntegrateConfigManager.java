/*
 * A singleton that holds the current points integration rule, tied to the loyalty integrate update
 * event, and answers two separate checks. isEligible judges a rule passed in by that rule's own
 * active flag. isActive reads the stored rule's options and reports their enabled flag. The two
 * checks therefore look at different fields and can give different answers for the same rule.
 */
package com.sankuai.ng.config.impl.loyaltyIntegrateConfig;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.ConfigHolder;
import com.sankuai.ng.config.sdk.loyaltyIntegrateConfig.LoyaltyIntegrateGate;
import com.sankuai.ng.config.sdk.loyaltyIntegrateConfig.LoyaltyIntegrateRule;

/**
 * 积分功能启用设置 配置管理器
 *
 */
public final class LoyaltyIntegrateConfigManager extends ConfigHolder<LoyaltyIntegrateRule> implements LoyaltyIntegrateGate {

    /**
     * The constructor is public, so instances other than the one returned by getInstance can be
     * created.
     */
    public LoyaltyIntegrateConfigManager() {
        super(ConfigUpdateEvent.LOYALTY_INTEGRATE);
    }

    public static LoyaltyIntegrateConfigManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        static final LoyaltyIntegrateConfigManager INSTANCE = new LoyaltyIntegrateConfigManager();
    }
    
    @Override
    public LoyaltyIntegrateRule getRule() {
        return get();
    }

    @Override
    public boolean isEligible(LoyaltyIntegrateRule rule) {
        // A null rule is never eligible.
        if (rule == null) {
            return false;
        }
        return rule.isActive();
    }

    @Override
    public boolean isActive() {
        LoyaltyIntegrateRule rule = get();
        // Returns false when no rule is stored or the stored rule has no options.
        if (rule != null && rule.getOptions() != null) {
            return rule.getOptions().isEnabled();
        }
        return false;
    }
}
