/*
 * Describes one SKU group of a combo: its id, name, group type, sort order, SKU list, check-box
 * flag, owning spu id, option type and min/max counts. Builder2 stages values in a private target,
 * and build() copies them field by field. groupType and optionType start at FIX_COMBO and
 * FIXED_OPTION. Every builder inherits these defaults because its target comes from the no-arg
 * constructor.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

/**
 * Combo SKU group config
 */
public final class ComboSkuGroupConfig {
    long groupId;
    String groupName;
    /**
     * This default holds until setGroupType is called. The setter does no null check, so
     * setGroupType(null) replaces FIX_COMBO with null, and optionType behaves the same way.
     */
    ComboSkuGroupType groupType = ComboSkuGroupType.FIX_COMBO;
    int sortOrder;
    List<GoodsSkuDetail> skuList;
    /**
     * A primitive boolean tagged with intTrue = 1. It defaults to false, and no code in this class
     * reads the annotation.
     */
    @ConvertField(intTrue = 1, value = "canCheckBox")
    boolean canCheckBox;
    long spuId;
    ComboSkuOptionType optionType = ComboSkuOptionType.FIXED_OPTION;
    /**
     * minCount and maxCount are stored exactly as given and both start at 0. No ordering between
     * them is enforced here, so a group built with only setMaxCount(3) reports a range of 0 to 3.
     */
    int minCount;
    int maxCount;

    public ComboSkuGroupConfig() {
    }

    /**
     * skuList is shared by reference, so both the copy and the builder's target point at the
     * caller's list.
     */
    public ComboSkuGroupConfig(ComboSkuGroupConfig other) {
        this.groupId = other.groupId;
        this.groupName = other.groupName;
        this.groupType = other.groupType;
        this.sortOrder = other.sortOrder;
        this.skuList = other.skuList;
        this.canCheckBox = other.canCheckBox;
        this.spuId = other.spuId;
        this.optionType = other.optionType;
        this.minCount = other.minCount;
        this.maxCount = other.maxCount;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public ComboSkuGroupType getGroupType() {
        return groupType;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public List<GoodsSkuDetail> getSkuList() {
        return skuList;
    }

    public boolean isCanCheckBox() {
        return canCheckBox;
    }

    public long getSpuId() {
        return spuId;
    }

    public ComboSkuOptionType getOptionType() {
        return optionType;
    }

    public int getMinCount() {
        return minCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * build() returns a new copy each time. Values set before one build stay in the target and
     * appear in every later build from the same builder.
     */
    public static class Builder2 {
        private ComboSkuGroupConfig target = new ComboSkuGroupConfig();

        public Builder2 setGroupId(long groupId) {
            target.groupId = groupId;
            return this;
        }

        public Builder2 setGroupName(String groupName) {
            target.groupName = groupName;
            return this;
        }

        public Builder2 setGroupType(ComboSkuGroupType groupType) {
            target.groupType = groupType;
            return this;
        }

        public Builder2 setSortOrder(int sortOrder) {
            target.sortOrder = sortOrder;
            return this;
        }

        public Builder2 setSkuList(List<GoodsSkuDetail> skuList) {
            target.skuList = skuList;
            return this;
        }

        public Builder2 setCanCheckBox(boolean canCheckBox) {
            target.canCheckBox = canCheckBox;
            return this;
        }

        public Builder2 setSpuId(long spuId) {
            target.spuId = spuId;
            return this;
        }

        public Builder2 setOptionType(ComboSkuOptionType optionType) {
            target.optionType = optionType;
            return this;
        }

        public Builder2 setMinCount(int minCount) {
            target.minCount = minCount;
            return this;
        }

        public Builder2 setMaxCount(int maxCount) {
            target.maxCount = maxCount;
            return this;
        }

        public ComboSkuGroupConfig build() {
            return new ComboSkuGroupConfig(target);
        }
    }
}
