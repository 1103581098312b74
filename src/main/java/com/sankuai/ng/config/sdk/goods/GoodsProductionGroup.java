/*
 * Describes a goods production (cooking method) group: id, name, price-change items, a
 * single-or-multiple selection flag, a limit object, publisher and takeaway source. Conversion
 * fills selectType with intTrue = 2 on its annotation; Builder2 or the copy constructor set the
 * rest. The deprecated getSelectMode and SelectType turn the boolean back into a 1/2 code.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

/**
 * 商品做法组
 */
public final class GoodsProductionGroup {

    /**
     * 商品做法组id
     */
    long groupId;

    /**
     * 商品做法组名称
     */
    String groupName;

    /**
     * 做法项列表
     */
    List<GoodsPriceChange> items;

    /**
     * 商品做法组内的SKU可选方式: true多选, false单选
     */
    @ConvertField(value = "selectType", intTrue = 2)
    boolean selectType;


    /**
     * 做法组限制信息
     */
    GoodsMethodLimit category;

    /**
     * 发布方类型
     */
    GoodsPublishType publishType;

    /**
     * 外卖商品来源
     */
    WaimaiSourceType waimaiSource;

    public GoodsProductionGroup() {
    }

    /**
     * Copies each field. items, category and the two enum fields are copied as references, so the
     * list and the limit object are shared with group.
     */
    public GoodsProductionGroup(GoodsProductionGroup group) {
        groupId = group.groupId;
        groupName = group.groupName;
        items = group.items;
        selectType = group.selectType;
        category = group.category;
        publishType = group.publishType;
        waimaiSource = group.waimaiSource;
    }

    /**
     * SKU可选方式
     * Deprecated
     */
    @Deprecated
    public SelectType getSelectMode() {
        // true yields MULTIPLE (code 2) and false yields SINGLE (code 1), the same pairing as
        // intTrue = 2 on selectType.
        return selectType ? SelectType.MULTIPLE : SelectType.SINGLE;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<GoodsPriceChange> getItems() {
        return items;
    }

    /**
     * true means multiple selection and false means single, as the field comment states; an unset
     * flag reads false, that is single.
     */
    public boolean isSelectType() {
        return selectType;
    }

    public GoodsMethodLimit getCategory() {
        return category;
    }

    public GoodsPublishType getPublishType() {
        return publishType;
    }

    /**
     * May be null when neither conversion nor setWaimaiSource supplied a value; there is no
     * UNKNOWN default here.
     */
    public WaimaiSourceType getWaimaiSource() {
        return waimaiSource;
    }

    public static class Builder2 {
        private GoodsProductionGroup target = new GoodsProductionGroup();

        public Builder2 setGroupId(long groupId) {
            target.groupId = groupId;
            return this;
        }

        public Builder2 setGroupName(String groupName) {
            target.groupName = groupName;
            return this;
        }

        public Builder2 setItems(List<GoodsPriceChange> items) {
            target.items = items;
            return this;
        }

        public Builder2 setSelectType(boolean selectType) {
            target.selectType = selectType;
            return this;
        }

        public Builder2 setCategory(GoodsMethodLimit category) {
            target.category = category;
            return this;
        }

        public Builder2 setPublishType(GoodsPublishType publishType) {
            target.publishType = publishType;
            return this;
        }

        public Builder2 setWaimaiSource(WaimaiSourceType waimaiSource) {
            target.waimaiSource = waimaiSource;
            return this;
        }

        /**
         * Returns a copy of target that shares the items list and the category object with the
         * builder.
         */
        public GoodsProductionGroup build() {
            return new GoodsProductionGroup(target);
        }
    }

    /**
     * Unlike the sibling enums, SelectType does not implement TypeCode and has no lookup from int;
     * getSelectMode is the only way shown to obtain one.
     */
    @Deprecated
    public enum SelectType {
        /**
         * 单选（只允许选一个）
         */
        SINGLE(1),
        /**
         * 多选（可以选多个）
         */
        MULTIPLE(2);
        private int type;

        SelectType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
