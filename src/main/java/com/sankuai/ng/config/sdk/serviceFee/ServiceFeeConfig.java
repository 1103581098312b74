/*
 * Describes one service fee: its charging type, name, ratio, tiered rules, count limits, goods
 * scope, effective period and labels. Builder2 sets fields on a private instance, and build() runs
 * the copy constructor, so every call returns a new object. The copy goes field by field and is
 * shallow, so tiers, goodsScope, dayTypes and labels are references shared by the builder's
 * instance, every config it has built and whatever the caller passed in.
 */
package com.sankuai.ng.config.sdk.serviceFee;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

public final class ServiceFeeConfig {
    /**
     * ServiceId
     */
    long id;

    //排序
    int sortOrder;
    /**
     * 状态
     */
    int status;

    /**
     * Null until setType is called; the builder never defaults it to ServiceFeeType.NONE.
     */
    ServiceFeeType type;

    String name;

    long createTime;

    double ratio;
    /**
     * Each tier is a ServiceFeeRule2 with its own index, label and item list; null if setTiers is
     * never called.
     */
    List<ServiceFeeRule2> tiers;

    /**
     * False unless setEnabled(true) is called before build().
     */
    @ConvertField(intTrue = 1, value = "enabled")
    boolean enabled;


    //服务费数量
    int minCount;
    /**
     * minCount and maxCount both default to 0 and are stored as given, without being compared.
     */
    int maxCount;

    //商品选择类型 -全部，排除以外，仅限
    FeeGoodsScope goodsScope;

    //可变价
    @ConvertField(intTrue = 1, value = "modifyByPos")
    boolean modifyByPos;

    /**
     * Null when unset, which differs from EffectiveType.NONE, the value EffectiveType.getType(int)
     * returns for unknown codes.
     */
    EffectiveType effectiveType;

    long startTime;
    long endTime;

    /**
     * Raw integer codes; this class maps them to no enum.
     */
    List<Integer> dayTypes;

    List<ServiceFeeLabel> labels;

    public ServiceFeeConfig() {}

    /**
     * Assigns all 18 fields; a field added to the class must also be assigned here, or build()
     * leaves it at its default. A null argument throws NullPointerException.
     */
    public ServiceFeeConfig(ServiceFeeConfig config) {
        this.id = config.id;
        this.sortOrder = config.sortOrder;
        this.status = config.status;
        this.type = config.type;
        this.name = config.name;
        this.createTime = config.createTime;
        this.ratio = config.ratio;
        // Only the list reference is copied, so changing the list passed to setTiers after build()
        // also changes what the built config returns.
        this.tiers = config.tiers;
        this.enabled = config.enabled;
        this.minCount = config.minCount;
        this.maxCount = config.maxCount;
        this.goodsScope = config.goodsScope;
        this.modifyByPos = config.modifyByPos;
        this.effectiveType = config.effectiveType;
        this.startTime = config.startTime;
        this.endTime = config.endTime;
        this.dayTypes = config.dayTypes;
        this.labels = config.labels;
    }

    public long getId() {
        return id;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getStatus() {
        return status;
    }

    public ServiceFeeType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public long getCreateTime() {
        return createTime;
    }

    public double getRatio() {
        return ratio;
    }

    /**
     * Returns the stored list itself, so changes made through it show in every config built from
     * the same builder after that list was set.
     */
    public List<ServiceFeeRule2> getTiers() {
        return tiers;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getMinCount() {
        return minCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public FeeGoodsScope getGoodsScope() {
        return goodsScope;
    }

    public boolean isModifyByPos() {
        return modifyByPos;
    }

    public EffectiveType getEffectiveType() {
        return effectiveType;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<Integer> getDayTypes() {
        return dayTypes;
    }

    public List<ServiceFeeLabel> getLabels() {
        return labels;
    }

    /**
     * The builder can be reused: each build() copies its current state, so configs built earlier
     * keep their scalar values when setters run again, while list and scope references set before
     * still point to the same objects.
     */
    public static class Builder2 {
        private ServiceFeeConfig config = new ServiceFeeConfig();

        public Builder2 setId(long id) {
            this.config.id = id;
            return this;
        }

        public Builder2 setSortOrder(int sortOrder) {
            this.config.sortOrder = sortOrder;
            return this;
        }

        public Builder2 setStatus(int status) {
            this.config.status = status;
            return this;
        }

        public Builder2 setType(ServiceFeeType type) {
            this.config.type = type;
            return this;
        }

        public Builder2 setName(String name) {
            this.config.name = name;
            return this;
        }

        public Builder2 setCreateTime(long createTime) {
            this.config.createTime = createTime;
            return this;
        }

        public Builder2 setRatio(double ratio) {
            this.config.ratio = ratio;
            return this;
        }

        public Builder2 setTiers(List<ServiceFeeRule2> tiers) {
            this.config.tiers = tiers;
            return this;
        }

        public Builder2 setEnabled(boolean enabled) {
            this.config.enabled = enabled;
            return this;
        }

        public Builder2 setMinCount(int minCount) {
            this.config.minCount = minCount;
            return this;
        }

        public Builder2 setMaxCount(int maxCount) {
            this.config.maxCount = maxCount;
            return this;
        }

        public Builder2 setGoodsScope(FeeGoodsScope goodsScope) {
            this.config.goodsScope = goodsScope;
            return this;
        }

        public Builder2 setModifyByPos(boolean modifyByPos) {
            this.config.modifyByPos = modifyByPos;
            return this;
        }

        public Builder2 setEffectiveType(EffectiveType effectiveType) {
            this.config.effectiveType = effectiveType;
            return this;
        }

        public Builder2 setStartTime(long startTime) {
            this.config.startTime = startTime;
            return this;
        }

        public Builder2 setEndTime(long endTime) {
            this.config.endTime = endTime;
            return this;
        }

        public Builder2 setDayTypes(List<Integer> dayTypes) {
            this.config.dayTypes = dayTypes;
            return this;
        }

        public Builder2 setLabels(List<ServiceFeeLabel> labels) {
            this.config.labels = labels;
            return this;
        }

        public ServiceFeeConfig build() {
            return new ServiceFeeConfig(config);
        }
    }
}
