/*
 * Processed loyalty-center rule, as returned by LoyaltyIntegrateGate.getRule(). It holds an active
 * flag, tags, an activity name, the LoyaltyIntegrateOptions and an entrance config. Builder drafts
 * and build() copies into a new instance. Tags, options and entranceConfig are shared by
 * reference, so changing the options' public fields after build() shows through the built rule.
 */
package com.sankuai.ng.config.sdk.loyaltyIntegrateConfig;

import java.util.List;

public final class LoyaltyIntegrateRule {

    /**
     * 是否激活
     */
    boolean active;

    /**
     * 标签
     */
    List<String> tags;

    /**
     * 活动名
     */
    String name;

    /**
     * 规则
     */
    LoyaltyIntegrateOptions options;

    /**
     * 入口配置; null when not set, and readers then keep their own defaults
     */
    LoyaltyEntranceConfig entranceConfig;

    public LoyaltyIntegrateRule() {
    }

    /**
     * Also carries entranceConfig across, so a rule copied from another keeps the same entrance
     * object.
     */
    public LoyaltyIntegrateRule(LoyaltyIntegrateRule other) {
        active = other.active;
        tags = other.tags;
        name = other.name;
        options = other.options;
        entranceConfig = other.entranceConfig;
    }

    public boolean isActive() {
        return active;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getName() {
        return name;
    }

    public LoyaltyIntegrateOptions getOptions() {
        return options;
    }

    public LoyaltyEntranceConfig getEntranceConfig() {
        return entranceConfig;
    }

    /**
     * name and options use bare setter names, while active and tags use set-prefixed ones; both
     * kinds return this for chaining.
     */
    public static class Builder {
        private LoyaltyIntegrateRule target = new LoyaltyIntegrateRule();

        public Builder setActive(boolean active) {
            target.active = active;
            return this;
        }

        public Builder setTags(List<String> tags) {
            target.tags = tags;
            return this;
        }

        public Builder name(String name) {
            target.name = name;
            return this;
        }

        public Builder options(LoyaltyIntegrateOptions options) {
            target.options = options;
            return this;
        }

        public LoyaltyIntegrateRule build() {
            return new LoyaltyIntegrateRule(target);
        }
    }

}
