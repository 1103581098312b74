/*
 * Groups a list of string codes with a list of rule details under an integer group id, built by a
 * nested builder whose build() returns a new RuleGroup.
 */
package com.sankuai.ng.config.sdk.role;

import java.util.List;

public class RuleGroup {

    int groupId;
    List<String> codes;
    List<RuleDetail> details;

    public RuleGroup() {
    }

    /**
     * The two lists are shared, not duplicated, so the built group and the builder's draft point
     * at the same List objects.
     */
    public RuleGroup(RuleGroup other) {
        this.groupId = other.groupId;
        this.codes = other.codes;
        this.details = other.details;
    }

    public int getGroupId() {
        return groupId;
    }

    public List<String> getCodes() {
        return codes;
    }

    public List<RuleDetail> getDetails() {
        return details;
    }

    public static class RuleGroupBuilder{
        private RuleGroup ruleGroup;
        public RuleGroupBuilder(){
            this.ruleGroup = new RuleGroup();
        }

        public RuleGroupBuilder setGroupId(int groupId) {
            ruleGroup.groupId = groupId;
            return this;
        }

        public RuleGroupBuilder setCodes(List<String> codes) {
            ruleGroup.codes = codes;
            return this;
        }

        public RuleGroupBuilder setDetails(List<RuleDetail> details) {
            ruleGroup.details = details;
            return this;
        }

        /**
         * Calling build() twice gives two distinct groups that share the same lists.
         */
        public RuleGroup build() {
            return new RuleGroup(ruleGroup);
        }
    }
}
