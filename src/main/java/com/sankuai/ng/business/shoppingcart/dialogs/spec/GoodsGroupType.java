/*
 * Defines the group kinds as distinct bit flags, each with a display name. GoodsSpecGroup reports
 * the ATTR flag and TitleSpecGroup reports the TITLE flag.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

/**
 *
 * 商品分组组件类型
 *
 */
public enum GoodsGroupType {

    GOODS_GROUP_SPEC(1 << 0, "规格分组"),
    /**
     * Each constant doubles the previous type, which gives 1, 2, 4 and 8, so the flags never share
     * a bit.
     */
    GOODS_GROUP_ATTR(GOODS_GROUP_SPEC.getType() << 1, "做法分组"),
    GOODS_GROUP_SIDE(GOODS_GROUP_ATTR.getType() << 1, "加料分组"),
    GOODS_GROUP_TITLE(GOODS_GROUP_SIDE.getType() << 1, "做法关联分组");

    int type;
    String name;

    GoodsGroupType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }


    public String getName() {
        return name;
    }

}
