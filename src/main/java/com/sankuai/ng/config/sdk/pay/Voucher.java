/*
 * Holds one voucher template's data: identifiers, title and type, amount, validity period, shop
 * list, usage conditions, rule objects and audit fields. As with PayConfig, the nested
 * VoucherBuilder fills a private working Voucher, and build() returns a copy made by the copy
 * constructor. Each built voucher keeps its own primitive values, while lists and rule objects are
 * shared by reference. Fields are package-private and are read elsewhere through getters; the
 * class has no setters.
 */
package com.sankuai.ng.config.sdk.pay;

import java.util.List;

/**
 * Unlike PayConfig, this class is not final and has no public fields.
 */
public class Voucher {
    long templateId;
    long orgId;
    String title;
    CouponType type;
    long income;
    /**
     * Null until set; PeriodType.getType maps unknown ints to PERMANENT_EFFECTIVE.
     */
    PeriodType periodType;
    /**
     * startTime and endTime are stored as given, with no check that one comes before the other.
     */
    long startTime;
    long endTime;
    PayOptions timeLimit;
    /**
     * Stored and returned as the same list instance that was passed to withPoiIdList. No copy is
     * made anywhere in this class, so a change to that list shows up in every voucher built with
     * it.
     */
    List<Integer> poiIdList;
    int overlayNum;
    long conditionType;
    /**
     * Defaults to -1 rather than 0, so a voucher built without withAmountCondition reports -1 from
     * getAmountCondition; the copy constructor keeps that value.
     */
    long amountCondition = -1;
    String sourceNote;
    /**
     * A raw int, not an enum as PayConfig uses for its status; no mapping is applied here.
     */
    int status;
    long createdPoiId;
    /**
     * Set through withCashVoucherRule and withGoodsVoucherRule, whose names drop the TO suffix
     * that these fields and their getters keep.
     */
    PayItemScope cashVoucherRuleTO;
    GoodsVoucherRule goodsVoucherRuleTO;
    long createdTime;
    long modifiedTime;
    long creatorId;
    long modifierId;
    int periodShowStatus;
    boolean shared;

    /**
     * Leaves amountCondition at -1, other numbers at 0, shared false and references null;
     * VoucherBuilder starts from this state.
     */
    public Voucher() {
    }

    /**
     * Field-by-field copy used by build(). Any new field must be added here too, or built vouchers
     * fall back to its default. Object fields, including poiIdList, are shared rather than
     * duplicated.
     */
    public Voucher(Voucher o) {
        this.templateId = o.templateId;
        this.orgId = o.orgId;
        this.title = o.title;
        this.type = o.type;
        this.income = o.income;
        this.periodType = o.periodType;
        this.startTime = o.startTime;
        this.endTime = o.endTime;
        this.timeLimit = o.timeLimit;
        this.poiIdList = o.poiIdList;
        this.overlayNum = o.overlayNum;
        this.conditionType = o.conditionType;
        this.amountCondition = o.amountCondition;
        this.sourceNote = o.sourceNote;
        this.status = o.status;
        this.createdPoiId = o.createdPoiId;
        this.cashVoucherRuleTO = o.cashVoucherRuleTO;
        this.goodsVoucherRuleTO = o.goodsVoucherRuleTO;
        this.createdTime = o.createdTime;
        this.modifiedTime = o.modifiedTime;
        this.creatorId = o.creatorId;
        this.modifierId = o.modifierId;
        this.periodShowStatus = o.periodShowStatus;
        this.shared = o.shared;
    }

    public long getTemplateId() {
        return templateId;
    }

    public long getOrgId() {
        return orgId;
    }

    public String getTitle() {
        return title;
    }

    public CouponType getType() {
        return type;
    }

    public long getIncome() {
        return income;
    }

    public PeriodType getPeriodType() {
        return periodType;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public PayOptions getTimeLimit() {
        return timeLimit;
    }

    /**
     * Returns the stored list itself, which is null if it was never set.
     */
    public List<Integer> getPoiIdList() {
        return poiIdList;
    }

    public int getOverlayNum() {
        return overlayNum;
    }

    public long getConditionType() {
        return conditionType;
    }

    public long getAmountCondition() {
        return amountCondition;
    }

    public String getSourceNote() {
        return sourceNote;
    }

    public int getStatus() {
        return status;
    }

    public long getCreatedPoiId() {
        return createdPoiId;
    }

    public PayItemScope getCashVoucherRuleTO() {
        return cashVoucherRuleTO;
    }

    public GoodsVoucherRule getGoodsVoucherRuleTO() {
        return goodsVoucherRuleTO;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public long getModifierId() {
        return modifierId;
    }

    public int getPeriodShowStatus() {
        return periodShowStatus;
    }

    public boolean getShared() {
        return shared;
    }

    /**
     * Each with method sets one field and returns this, and build() can be called repeatedly on
     * the current state. For example, withTitle("A").build() followed by withTitle("B").build()
     * gives two vouchers titled A and B.
     */
    public static class VoucherBuilder {
        private Voucher voucher;

        public VoucherBuilder() {
            voucher = new Voucher();
        }

        public VoucherBuilder withTemplateId(long templateId) {
            this.voucher.templateId = templateId;
            return this;
        }

        public VoucherBuilder withOrgId(long orgId) {
            this.voucher.orgId = orgId;
            return this;
        }

        public VoucherBuilder withTitle(String title) {
            this.voucher.title = title;
            return this;
        }

        public VoucherBuilder withType(CouponType type) {
            this.voucher.type = type;
            return this;
        }

        public VoucherBuilder withIncome(long income) {
            this.voucher.income = income;
            return this;
        }

        public VoucherBuilder withPeriodType(PeriodType periodType) {
            this.voucher.periodType = periodType;
            return this;
        }

        public VoucherBuilder withStartTime(long startTime) {
            this.voucher.startTime = startTime;
            return this;
        }

        public VoucherBuilder withEndTime(long endTime) {
            this.voucher.endTime = endTime;
            return this;
        }

        public VoucherBuilder withTimeLimit(PayOptions timeLimit) {
            this.voucher.timeLimit = timeLimit;
            return this;
        }

        public VoucherBuilder withPoiIdList(List<Integer> poiIdList) {
            this.voucher.poiIdList = poiIdList;
            return this;
        }

        public VoucherBuilder withOverlayNum(int overlayNum) {
            this.voucher.overlayNum = overlayNum;
            return this;
        }

        public VoucherBuilder withConditionType(long conditionType) {
            this.voucher.conditionType = conditionType;
            return this;
        }

        /**
         * Overwrites the -1 default; passing -1 gives the same result as not calling this at all.
         */
        public VoucherBuilder withAmountCondition(long amountCondition) {
            this.voucher.amountCondition = amountCondition;
            return this;
        }

        public VoucherBuilder withSourceNote(String sourceNote) {
            this.voucher.sourceNote = sourceNote;
            return this;
        }

        public VoucherBuilder withStatus(int status) {
            this.voucher.status = status;
            return this;
        }

        public VoucherBuilder withCreatedPoiId(long createdPoiId) {
            this.voucher.createdPoiId = createdPoiId;
            return this;
        }

        public VoucherBuilder withCashVoucherRule(PayItemScope cashVoucherRuleTO) {
            this.voucher.cashVoucherRuleTO = cashVoucherRuleTO;
            return this;
        }

        public VoucherBuilder withGoodsVoucherRule(GoodsVoucherRule goodsVoucherRuleTO) {
            this.voucher.goodsVoucherRuleTO = goodsVoucherRuleTO;
            return this;
        }

        public VoucherBuilder withCreatedTime(long createdTime) {
            this.voucher.createdTime = createdTime;
            return this;
        }

        public VoucherBuilder withModifiedTime(long modifiedTime) {
            this.voucher.modifiedTime = modifiedTime;
            return this;
        }

        public VoucherBuilder withCreatorId(long creatorId) {
            this.voucher.creatorId = creatorId;
            return this;
        }

        public VoucherBuilder withModifierId(long modifierId) {
            this.voucher.modifierId = modifierId;
            return this;
        }

        public VoucherBuilder withPeriodShowStatus(int periodShowStatus) {
            this.voucher.periodShowStatus = periodShowStatus;
            return this;
        }

        public VoucherBuilder withShared(boolean shared) {
            this.voucher.shared = shared;
            return this;
        }

        /**
         * Returns a copy, so later with calls on this builder do not touch vouchers already
         * returned.
         */
        public Voucher build() {
            return new Voucher(this.voucher);
        }
    }
}
