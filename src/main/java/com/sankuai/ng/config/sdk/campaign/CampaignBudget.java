/*
 * Holds five budget-related values, four boxed integers and one CampaignPriorityRules reference,
 * readable only through Lombok getters. Instances are put together with the nested builder, which
 * fills a private scratch instance and hands out a field-by-field copy on each build call.
 */
package com.sankuai.ng.config.sdk.campaign;

import com.sankuai.ng.config.annotation.Beta;
import lombok.Getter;

@Getter
public final class CampaignBudget {

    private Integer budgetTotal;

    private Integer budgetUsed;

    private CampaignPriorityRules budgetRule;

    private Integer budgetStep;

    @Beta
    private Integer budgetExtra;

    /**
     * Leaves every field null, because all five are reference types; the builder starts from this
     * state.
     */
    public CampaignBudget() {
    }

    /**
     * 复制构造函数
     */
    public CampaignBudget(CampaignBudget other) {
        this.budgetTotal = other.budgetTotal;
        this.budgetUsed = other.budgetUsed;
        this.budgetRule = other.budgetRule;
        this.budgetStep = other.budgetStep;
        this.budgetExtra = other.budgetExtra;
    }

    /**
     * Builder模式
     */
    public static class CampaignBudgetBuilder {
        private CampaignBudget target;

        public CampaignBudgetBuilder() {
            this.target = new CampaignBudget();
        }

        public CampaignBudgetBuilder setBudgetTotal(Integer budgetTotal) {
            target.budgetTotal = budgetTotal;
            return this;
        }

        public CampaignBudgetBuilder setBudgetUsed(Integer budgetUsed) {
            target.budgetUsed = budgetUsed;
            return this;
        }

        public CampaignBudgetBuilder setBudgetRule(CampaignPriorityRules budgetRule) {
            target.budgetRule = budgetRule;
            return this;
        }

        public CampaignBudgetBuilder setBudgetStep(Integer budgetStep) {
            target.budgetStep = budgetStep;
            return this;
        }

        public CampaignBudgetBuilder setBudgetExtra(Integer budgetExtra) {
            target.budgetExtra = budgetExtra;
            return this;
        }

        /**
         * Returns a fresh copy of the scratch instance, so setters called after build do not
         * change earlier results; two build calls with no setter between them give two distinct
         * objects with equal values.
         */
        public CampaignBudget build() {
            return new CampaignBudget(this.target);
        }
    }
}
