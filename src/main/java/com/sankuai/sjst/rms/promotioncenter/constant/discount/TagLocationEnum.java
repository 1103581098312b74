/*
 * Lists the places where a promotion tag or text can appear, each with a fixed integer code and a
 * Chinese description. codeOf turns a stored code back into its constant.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.discount;

/**
 * 标签位置枚举
 *
 */
public enum TagLocationEnum {

    DISH_TAG(1, "菜单菜品标签"),//菜单菜品标签;
    DISH_DETAIL_TAG(2, "菜品详情标签"),//菜品详情标签;
    STORE_CAROUSEL_TAG(3, "门店轮播文案"),//门店轮播文案;
    STORE_DETAIL_TAG(4, "门店详情页文案"),//门店详情页文案;
    ACTIVITY_SIMPLE_TAG(5, "活动简化标签（折、减、赠等）"),//活动简化标签（折、减、赠等）;
    PRINT_TAG(6, "打印标签"),//打印标签;
    ACTIVITY_CORNER_TAG(7, "活动角标标签"),//活动角标标签;
    POS_CART_DISH_TAG(8, "POS购物车-商品标签"),
    POS_CART_YELLOW_BAR_TAG_USABLE(9, "POS购物车-小黄条标签-可用"),
    POS_CART_YELLOW_BAR_TAG_USED(10, "POS购物车-小黄条标签-已用"),
    POS_DISCOUNT_POPUP_TAG(11, "POS加菜弹窗文案主文案"),
    POS_DISCOUNT_POPUP_LEVEL_TAG(12, "POS加菜弹窗文案梯度文案"),
    GOODS_LIMIT_TOAST_TAG(13, "商品限购toast标签"),
    MEMBER_DISPLAY_TAG(14, "会员权益展示标签");

    private final int code;

    private final String description;


    TagLocationEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code matches, so
     * codes must stay unique for a lookup to be unambiguous.
     */
    public static TagLocationEnum codeOf(int code) {
        for (TagLocationEnum tagLocation : values()) {
            if (tagLocation.getCode() == code) {
                return tagLocation;
            }
        }
        // An unknown code such as 0 or 15 throws instead of returning null, so callers that read
        // codes from outside data must be ready to catch it.
        throw new IllegalArgumentException("Invalid TagLocationEnum code: " + code);
    }
}
