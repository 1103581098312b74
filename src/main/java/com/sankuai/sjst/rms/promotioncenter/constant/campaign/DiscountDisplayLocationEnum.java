/*
 * Lists the pages where a discount result can be shown, each with an int code from 1 to 4 and a
 * Chinese title. Both fields are final, and there is no code-to-constant lookup, so callers match
 * on getCode themselves.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

/**
 * 折扣配置-规则设计-输出结果-展示位置枚举类
 */
public enum DiscountDisplayLocationEnum {
    /**
     * 下单页
     */
    ORDER_PAGE(1,"下单页"),

    /**
     * 点餐页
     */
    CART_PAGE(2,"点餐页"),

    /**
     * 菜品详情页
     */
    GOODS_DETAIL_PAGE(3,"菜品详情页"),

    /**
     * 下单页弹窗
     */
    ORDER_PAGE_POPUP_WINDOW(4,"下单页弹窗");

    private final int code;
    private final String title;

    DiscountDisplayLocationEnum(int code, String title) {
        this.code = code;
        this.title = title;
    }

    /**
     * 获取枚举类型码
     * @return 枚举类型码
     */
    public int getCode() {
        return code;
    }

    /**
     * 获取枚举描述
     * @return 枚举描述
     */
    public String getTitle() {
        return title;
    }
}
