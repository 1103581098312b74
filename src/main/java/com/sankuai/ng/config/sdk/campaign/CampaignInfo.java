/*
 * Gathers a campaign's times, status, text fields, flags, quota numbers and many nested rule
 * objects into one value type that is read through Lombok getters. Instances are assembled with
 * the nested CampaignInfoBuilder, whose fluent setters write a private scratch instance and whose
 * build call returns a copy made by the copy constructor. Several fields carry ConvertField or
 * CustomConvertField annotations that name other field names and, for limitTO, the
 * CampaignLimitConverter.convert helper. After building, the public setNote method and the public
 * limitTO field are the public ways to change an instance.
 */
package com.sankuai.ng.config.sdk.campaign;

import com.sankuai.ng.config.annotation.ConvertField;
import com.sankuai.ng.config.annotation.CustomConvertField;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignLimitTO;
import lombok.Getter;

import java.util.List;

/**
 * 营销活动基本信息结构定义
 */
@Getter
public final class CampaignInfo {

    long startTime;
    long endTime;
    long createTime;
    long updateTime;
    /**
     * Starts as CampaignStatusType.NONE rather than null, so an instance built without calling
     * status(...) still reports NONE.
     */
    CampaignStatusType status = CampaignStatusType.NONE;
    String name;
    /**
     * Defaults to 0 when the builder's type(...) is never called, so an unset type cannot be told
     * apart from an explicit 0.
     */
    @ConvertField("type")
    int type = 0;
    /**
     * Lombok generates isEnabled() for this primitive boolean, not getEnabled().
     */
    boolean enabled;
    String code;
    String title;
    CampaignScopeFilter scope;
    List<Integer> ids;
    CampaignThreshold campaignThreshold;
    CampaignLimitConfig priceRule;
    CampaignReferenceList memberRule;
    CampaignIdRangeConfig quotaRule;
    FlaggedRuleConfig stockRule;
    CampaignRuleConfig dateRange;
    IdTripleListConfig timeRule;
    CampaignRule2 tierDetail;
    CampaignDiscountRule discountRule;
    CampaignLimitRule limitRule;
    CampaignTimeWindowList windowList;
    CampaignSchedule thresholdRule;
    CampaignPlan limitItem;
    RuleListConfig bonusRule;
    CampaignGroup cycleRule;
    TierRuleListConfig promoRule;
    QuotaListConfig extraRule;
    CampaignBudget budget;
    List<CampaignTargetGroup> targetGroups;
    /**
     * Like the other primitive long fields, this defaults to 0, so an unset quota reads the same
     * as an explicit 0.
     */
    long quota;
    /**
     * Although deprecated, this field is still copied by the copy constructor and can still be set
     * through the builder, so a value placed here survives a build.
     */
    @Deprecated
    long oldQuota;
    @Deprecated
    long oldLimit;
    @Deprecated
    long oldTotal;
    int mode;
    CampaignRuleGroup ruleGroup;
    boolean exclusive;
    CampaignStepList stepList;
    CampaignTierList tierList;
    @ConvertField("campaignSharedRelationLimit")
    List<CampaignSharedRelation2> sharedRelations;
    List<CampaignRangeLimit> rangeLimits;
    @ConvertField("orderFullGoodsReduceRule")
    TimeRangeListConfig fullGoodsRule;
    /**
     * The helper named here, CampaignLimitConverter, has a convert overload for CampaignLimitTO
     * that returns its argument unchanged, so a call through it yields the same object, null
     * included. This field is public, so unlike the other fields it can be reassigned directly on
     * a built instance.
     */
    @CustomConvertField(field = "campaignLimitTO",helperClass = CampaignLimitConverter.class,method = "convert")
    public CampaignLimitTO limitTO;
    String note;

    /**
     * Leaves status at NONE, type at 0, the other primitives at zero or false, and every other
     * reference null.
     */
    public CampaignInfo() {
    }

    /**
     * 复制构造函数
     */
    public CampaignInfo(CampaignInfo other) {
        this.startTime = other.startTime;
        this.endTime = other.endTime;
        this.createTime = other.createTime;
        this.updateTime = other.updateTime;
        this.status = other.status;
        this.name = other.name;
        this.type = other.type;
        this.enabled = other.enabled;
        this.code = other.code;
        this.title = other.title;
        this.scope = other.scope;
        this.ids = other.ids;
        this.campaignThreshold = other.campaignThreshold;
        this.priceRule = other.priceRule;
        this.memberRule = other.memberRule;
        this.quotaRule = other.quotaRule;
        this.stockRule = other.stockRule;
        this.dateRange = other.dateRange;
        this.timeRule = other.timeRule;
        this.tierDetail = other.tierDetail;
        this.discountRule = other.discountRule;
        this.limitRule = other.limitRule;
        this.windowList = other.windowList;
        this.thresholdRule = other.thresholdRule;
        this.limitItem = other.limitItem;
        this.bonusRule = other.bonusRule;
        this.cycleRule = other.cycleRule;
        this.promoRule = other.promoRule;
        this.extraRule = other.extraRule;
        this.targetGroups = other.targetGroups;
        this.quota = other.quota;
        this.oldQuota = other.oldQuota;
        this.oldLimit = other.oldLimit;
        this.oldTotal = other.oldTotal;
        this.mode = other.mode;
        this.ruleGroup = other.ruleGroup;
        this.exclusive = other.exclusive;
        this.stepList = other.stepList;
        this.tierList = other.tierList;
        this.sharedRelations = other.sharedRelations;
        this.rangeLimits = other.rangeLimits;
        this.fullGoodsRule = other.fullGoodsRule;
        this.budget = other.budget;
        this.limitTO = other.limitTO;
        this.note = other.note;
    }

    /**
     * Mutates this instance in place; because build returns a copy, calling this on a built object
     * touches neither the builder's scratch instance nor other builds.
     */
    public void setNote(String note) {
        this.note = note;
    }

    public static class CampaignInfoBuilder {
        /**
         * Scratch instance created once per builder and reused across build calls; every setter
         * writes into it directly.
         */
        private CampaignInfo target = new CampaignInfo();

        /**
         * Stores the value as given; startTime and endTime are not compared anywhere in this
         * class.
         */
        public CampaignInfoBuilder startTime(long startTime) {
            target.startTime = startTime;
            return this;
        }

        public CampaignInfoBuilder endTime(long endTime) {
            target.endTime = endTime;
            return this;
        }

        public CampaignInfoBuilder createTime(long createTime) {
            target.createTime = createTime;
            return this;
        }

        public CampaignInfoBuilder updateTime(long updateTime) {
            target.updateTime = updateTime;
            return this;
        }

        /**
         * Overwrites the NONE default; passing null leaves the built instance with a null status.
         */
        public CampaignInfoBuilder status(CampaignStatusType status) {
            target.status = status;
            return this;
        }

        public CampaignInfoBuilder note(String note) {
            target.note = note;
            return this;
        }

        public CampaignInfoBuilder name(String name) {
            target.name = name;
            return this;
        }

        public CampaignInfoBuilder type(int type) {
            target.type = type;
            return this;
        }

        public CampaignInfoBuilder enabled(boolean enabled) {
            target.enabled = enabled;
            return this;
        }

        public CampaignInfoBuilder code(String code) {
            target.code = code;
            return this;
        }

        public CampaignInfoBuilder title(String title) {
            target.title = title;
            return this;
        }

        public CampaignInfoBuilder scope(CampaignScopeFilter scope) {
            target.scope = scope;
            return this;
        }

        /**
         * Keeps the caller's list reference, so a later change to that list shows up in every
         * CampaignInfo built while this list was set.
         */
        public CampaignInfoBuilder ids(List<Integer> ids) {
            target.ids = ids;
            return this;
        }

        public CampaignInfoBuilder campaignThreshold(CampaignThreshold campaignThreshold) {
            target.campaignThreshold = campaignThreshold;
            return this;
        }

        public CampaignInfoBuilder priceRule(CampaignLimitConfig priceRule) {
            target.priceRule = priceRule;
            return this;
        }

        public CampaignInfoBuilder memberRule(CampaignReferenceList memberRule) {
            target.memberRule = memberRule;
            return this;
        }

        public CampaignInfoBuilder quotaRule(CampaignIdRangeConfig quotaRule) {
            target.quotaRule = quotaRule;
            return this;
        }

        public CampaignInfoBuilder stockRule(FlaggedRuleConfig stockRule) {
            target.stockRule = stockRule;
            return this;
        }

        public CampaignInfoBuilder dateRange(CampaignRuleConfig dateRange) {
            target.dateRange = dateRange;
            return this;
        }

        public CampaignInfoBuilder timeRule(IdTripleListConfig timeRule) {
            target.timeRule = timeRule;
            return this;
        }

        public CampaignInfoBuilder tierDetail(CampaignRule2 tierDetail) {
            target.tierDetail = tierDetail;
            return this;
        }

        public CampaignInfoBuilder discountRule(CampaignDiscountRule discountRule) {
            target.discountRule = discountRule;
            return this;
        }

        public CampaignInfoBuilder limitRule(CampaignLimitRule limitRule) {
            target.limitRule = limitRule;
            return this;
        }

        public CampaignInfoBuilder windowList(CampaignTimeWindowList windowList) {
            target.windowList = windowList;
            return this;
        }

        public CampaignInfoBuilder thresholdRule(CampaignSchedule thresholdRule) {
            target.thresholdRule = thresholdRule;
            return this;
        }

        public CampaignInfoBuilder limitItem(CampaignPlan limitItem) {
            target.limitItem = limitItem;
            return this;
        }

        public CampaignInfoBuilder bonusRule(RuleListConfig bonusRule) {
            target.bonusRule = bonusRule;
            return this;
        }

        public CampaignInfoBuilder cycleRule(CampaignGroup cycleRule) {
            target.cycleRule = cycleRule;
            return this;
        }

        public CampaignInfoBuilder promoRule(TierRuleListConfig promoRule) {
            target.promoRule = promoRule;
            return this;
        }

        public CampaignInfoBuilder extraRule(QuotaListConfig extraRule) {
            target.extraRule = extraRule;
            return this;
        }

        /**
         * Stores the reference; CampaignBudget has no public setters, so a budget shared this way
         * cannot be changed through its public methods.
         */
        public CampaignInfoBuilder budget(CampaignBudget budget) {
            target.budget = budget;
            return this;
        }

        /**
         * CampaignTargetGroup exposes public fields, so groups in this shared list can still be
         * changed after build, and a built CampaignInfo sees those changes.
         */
        public CampaignInfoBuilder targetGroups(List<CampaignTargetGroup> targetGroups) {
            target.targetGroups = targetGroups;
            return this;
        }

        public CampaignInfoBuilder quota(long quota) {
            target.quota = quota;
            return this;
        }

        public CampaignInfoBuilder oldQuota(long oldQuota) {
            target.oldQuota = oldQuota;
            return this;
        }

        public CampaignInfoBuilder oldLimit(long oldLimit) {
            target.oldLimit = oldLimit;
            return this;
        }

        public CampaignInfoBuilder oldTotal(long oldTotal) {
            target.oldTotal = oldTotal;
            return this;
        }

        public CampaignInfoBuilder mode(int mode) {
            target.mode = mode;
            return this;
        }

        public CampaignInfoBuilder ruleGroup(CampaignRuleGroup ruleGroup) {
            target.ruleGroup = ruleGroup;
            return this;
        }

        /**
         * Lombok exposes this flag as isExclusive().
         */
        public CampaignInfoBuilder exclusive(boolean exclusive) {
            target.exclusive = exclusive;
            return this;
        }

        public CampaignInfoBuilder stepList(CampaignStepList stepList) {
            target.stepList = stepList;
            return this;
        }

        public CampaignInfoBuilder tierList(CampaignTierList tierList) {
            target.tierList = tierList;
            return this;
        }

        public CampaignInfoBuilder sharedRelations(List<CampaignSharedRelation2> sharedRelations) {
            target.sharedRelations = sharedRelations;
            return this;
        }

        public CampaignInfoBuilder rangeLimits(List<CampaignRangeLimit> rangeLimits) {
            target.rangeLimits = rangeLimits;
            return this;
        }

        public CampaignInfoBuilder fullGoodsRule(TimeRangeListConfig fullGoodsRule) {
            target.fullGoodsRule = fullGoodsRule;
            return this;
        }

        /**
         * Sets the same public field that callers can also assign directly on a built instance.
         */
        public CampaignInfoBuilder limitTO(CampaignLimitTO limitTO) {
            target.limitTO = limitTO;
            return this;
        }

        /**
         * Each call returns a new instance copied from the scratch state; for example,
         * name("A").build() followed by name("B").build() gives two objects named A and B, and
         * both share any list or rule object passed in before the first build.
         */
        public CampaignInfo build() {
            return new CampaignInfo(target);
        }
    }

}
