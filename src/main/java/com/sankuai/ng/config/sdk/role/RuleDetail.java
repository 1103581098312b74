/*
 * Holds one detail entry of a rule group: an integer id and type, a string name, code, remark and
 * extra, and a start and end held as long values. The builder collects values in a private draft,
 * and build() copies all eight fields into a new RuleDetail. The builder can therefore be reused,
 * and later changes do not alter details already built.
 */
package com.sankuai.ng.config.sdk.role;

public final class RuleDetail {

    int detailId;
    int detailType;
    String detailName;
    String detailCode;
    /**
     * The code sets no ordering between detailStart and detailEnd, and both read as 0 when unset.
     */
    long detailStart;
    String detailRemark;
    long detailEnd;
    String detailExtra;

    public RuleDetail() {
    }

    /**
     * The copies follow a different order from the declarations, but each of the eight fields is
     * copied once; a new field needs a line here, or builds will lose it.
     */
    public RuleDetail(RuleDetail other) {
        this.detailId = other.detailId;
        this.detailType = other.detailType;
        this.detailName = other.detailName;
        this.detailCode = other.detailCode;
        this.detailStart = other.detailStart;
        this.detailRemark = other.detailRemark;
        this.detailEnd = other.detailEnd;
        this.detailExtra = other.detailExtra;
    }

    public int getDetailId() {
        return detailId;
    }

    public int getDetailType() {
        return detailType;
    }

    public String getDetailName() {
        return detailName;
    }

    public String getDetailCode() {
        return detailCode;
    }

    public long getDetailStart() {
        return detailStart;
    }

    public String getDetailRemark() {
        return detailRemark;
    }

    public long getDetailEnd() {
        return detailEnd;
    }

    public String getDetailExtra() {
        return detailExtra;
    }

    public static class RuleDetailBuilder{
        private RuleDetail ruleDetail;
        public RuleDetailBuilder(){
            this.ruleDetail = new RuleDetail();
        }

        public RuleDetailBuilder setDetailId(int detailId) {
            ruleDetail.detailId = detailId;
            return this;
        }

        public RuleDetailBuilder setDetailType(int detailType) {
            ruleDetail.detailType = detailType;
            return this;
        }

        public RuleDetailBuilder setDetailName(String detailName) {
            ruleDetail.detailName = detailName;
            return this;
        }

        public RuleDetailBuilder setDetailCode(String detailCode) {
            ruleDetail.detailCode = detailCode;
            return this;
        }

        public RuleDetailBuilder setDetailStart(long detailStart) {
            ruleDetail.detailStart = detailStart;
            return this;
        }

        public RuleDetailBuilder setDetailRemark(String detailRemark) {
            ruleDetail.detailRemark = detailRemark;
            return this;
        }

        public RuleDetailBuilder setDetailEnd(long detailEnd) {
            ruleDetail.detailEnd = detailEnd;
            return this;
        }

        public RuleDetailBuilder setDetailExtra(String detailExtra) {
            ruleDetail.detailExtra = detailExtra;
            return this;
        }

        /**
         * Unset string fields build as null, and unset numbers build as 0.
         */
        public RuleDetail build() {
            return new RuleDetail(ruleDetail);
        }
    }
}
