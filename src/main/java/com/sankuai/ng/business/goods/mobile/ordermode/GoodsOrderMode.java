package com.sankuai.ng.business.goods.mobile.ordermode;

/**
 * 点餐模式：id为存储的模式值（PoiSpUtil.DISH_MODE_FIRST 菜单模式，DISH_MODE_SECOND 搜索模式）
 */
public class GoodsOrderMode {

    private final int id;
    private final String title;
    private final String desc;

    public GoodsOrderMode(int id, String title, String desc) {
        this.id = id;
        this.title = title;
        this.desc = desc;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
