/*
 * One commission scheme: id, name, scheme type, apply type, sort order, a nested
 * OriginalCommissionConfig, a permanent-effective flag and an optional start and end time. Built
 * through CommissionRuleBuilder, whose build() copies the working rule field by field. The config
 * is copied as a reference, so the rule and any other holder of that config see the same object.
 * CommissionRepository returns these rules and CommissionRuleGroup holds lists of them.
 */
package com.sankuai.ng.config.sdk.commission;

import com.sankuai.ng.config.annotation.ConvertField;

public final class CommissionRule {
    long id;                                  // 主键
    String name;                              // 提成方案名称
    /**
     * Starts as NONE instead of null, so a rule built without setSchemeType still returns a usable
     * enum; setSchemeType(null) would replace that default with null.
     */
    CommissionSchemeType schemeType = CommissionSchemeType.NONE;  // 方案类型
    /**
     * applyType and sortOrder are raw ints with no enum mapping in this class, and both default to
     * 0.
     */
    int applyType;           // 适用类型
    int sortOrder;           // 排序
    OriginalCommissionConfig config;              // 提成设置
    @ConvertField(intTrue = 1, value = "permanentEffective")
    boolean permanentEffective;               // 是否永久生效，1 为是
    /**
     * Boxed Long, so startTime and endTime are null when unset; nothing here ensures that
     * startTime precedes endTime or that either is set when permanentEffective is false.
     */
    Long startTime;                           // 生效时间
    Long endTime;                             // 失效时间

    public CommissionRule() {
    }

    /**
     * Copies the config reference rather than building a new OriginalCommissionConfig, so the copy
     * is shallow for that field.
     */
    public CommissionRule(CommissionRule source) {
        this.id = source.id;
        this.name = source.name;
        this.schemeType = source.schemeType;
        this.applyType = source.applyType;
        this.sortOrder = source.sortOrder;
        this.config = source.config;
        this.permanentEffective = source.permanentEffective;
        this.startTime = source.startTime;
        this.endTime = source.endTime;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public CommissionSchemeType getSchemeType() {
        return schemeType;
    }

    public int getApplyType() {
        return applyType;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public OriginalCommissionConfig getConfig() {
        return config;
    }

    public boolean getPermanentEffective() {
        return permanentEffective;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public static class CommissionRuleBuilder {
        private CommissionRule commissionRule = new CommissionRule();

        public CommissionRuleBuilder() {
        }

        public CommissionRuleBuilder setId(long id) {
            commissionRule.id = id;
            return this;
        }

        public CommissionRuleBuilder setName(String name) {
            commissionRule.name = name;
            return this;
        }

        public CommissionRuleBuilder setSchemeType(CommissionSchemeType schemeType) {
            commissionRule.schemeType = schemeType;
            return this;
        }

        public CommissionRuleBuilder setApplyType(int applyType) {
            commissionRule.applyType = applyType;
            return this;
        }

        public CommissionRuleBuilder setSortOrder(int sortOrder) {
            commissionRule.sortOrder = sortOrder;
            return this;
        }

        public CommissionRuleBuilder setConfig(OriginalCommissionConfig config) {
            commissionRule.config = config;
            return this;
        }

        public CommissionRuleBuilder setPermanentEffective(boolean permanentEffective) {
            commissionRule.permanentEffective = permanentEffective;
            return this;
        }

        public CommissionRuleBuilder setStartTime(Long startTime) {
            commissionRule.startTime = startTime;
            return this;
        }

        public CommissionRuleBuilder setEndTime(Long endTime) {
            commissionRule.endTime = endTime;
            return this;
        }

        public CommissionRule build() {
            return new CommissionRule(commissionRule);
        }
    }
}
