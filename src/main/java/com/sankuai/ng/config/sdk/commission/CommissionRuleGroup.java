/*
 * Pairs a list of commission rules with a list of staff, set through CommissionRuleGroupBuilder.
 * build() copies only the two list references, so the returned group shares both lists with
 * whoever passed them to the setters and with later groups built from the same builder. Either
 * list is null if its setter was never called.
 */
package com.sankuai.ng.config.sdk.commission;

import java.util.List;

public final class CommissionRuleGroup {
    private List<CommissionRule> rules;     // 提成方案
    private List<CommPoiStaff> staffs;             // 员工

    public CommissionRuleGroup() {
    }

    public CommissionRuleGroup(CommissionRuleGroup source) {
        this.rules = source.rules;
        this.staffs = source.staffs;
    }

    public List<CommissionRule> getRules() {
        return rules;
    }

    public List<CommPoiStaff> getStaffs() {
        return staffs;
    }

    public static class CommissionRuleGroupBuilder {
        private CommissionRuleGroup commissionRuleGroup = new CommissionRuleGroup();

        public CommissionRuleGroupBuilder() {
        }

        public CommissionRuleGroupBuilder setRules(List<CommissionRule> rules) {
            commissionRuleGroup.rules = rules;
            return this;
        }

        public CommissionRuleGroupBuilder setStaffs(List<CommPoiStaff> staffs) {
            commissionRuleGroup.staffs = staffs;
            return this;
        }

        public CommissionRuleGroup build() {
            return new CommissionRuleGroup(commissionRuleGroup);
        }
    }
}
