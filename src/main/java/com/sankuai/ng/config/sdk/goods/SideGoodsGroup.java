/*
 * Holds a side goods group: a group-set id and name, its ComboGroup2 entries, a group id, and the
 * GoodsSideRule that governs choices. Builder2 stages the values, and build() copies them field by
 * field. The list and the rule are shared by reference with the builder's inputs.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.annotation.ConvertField;
import com.sankuai.ng.config.annotation.ExtraField;

import java.util.List;

/**
 * Side goods group.
 */
public final class SideGoodsGroup {
    long groupSetId;
    String groupSetName;

    // Currently represents goods
    @ConvertField("sideGoodsSpuList") @ExtraField.SetExtra(from = "id", to = "groupId")
    List<ComboGroup2> sideGoodsSpuList;
    /**
     * The SetExtra annotation on sideGoodsSpuList names groupId as its "to" target, so renaming
     * this field must go together with that annotation. setGroupId can also set it directly.
     */
    @ExtraField
    long groupId;
    /**
     * Stays null if never set. Callers reading getSideRule must allow for a group without a rule.
     */
    GoodsSideRule sideRule;

    public SideGoodsGroup() {
    }

    /**
     * The copy shares sideGoodsSpuList and sideRule with its source.
     */
    public SideGoodsGroup(SideGoodsGroup other) {
        this.groupSetId = other.groupSetId;
        this.groupSetName = other.groupSetName;
        this.sideGoodsSpuList = other.sideGoodsSpuList;
        this.groupId = other.groupId;
        this.sideRule = other.sideRule;
    }

    public long getGroupSetId() {
        return groupSetId;
    }

    public String getGroupSetName() {
        return groupSetName;
    }

    public List<ComboGroup2> getSideGoodsSpuList() {
        return sideGoodsSpuList;
    }

    public long getGroupId() {
        return groupId;
    }

    public GoodsSideRule getSideRule() {
        return sideRule;
    }

    public static class Builder2 {
        private SideGoodsGroup target = new SideGoodsGroup();

        public Builder2 setGroupSetId(long groupSetId) {
            target.groupSetId = groupSetId;
            return this;
        }

        public Builder2 setGroupSetName(String groupSetName) {
            target.groupSetName = groupSetName;
            return this;
        }

        public Builder2 setSideGoodsSpuList(List<ComboGroup2> sideGoodsSpuList) {
            target.sideGoodsSpuList = sideGoodsSpuList;
            return this;
        }

        public Builder2 setGroupId(long groupId) {
            target.groupId = groupId;
            return this;
        }

        public Builder2 setSideRule(GoodsSideRule sideRule) {
            target.sideRule = sideRule;
            return this;
        }

        public SideGoodsGroup build() {
            return new SideGoodsGroup(target);
        }
    }
}
