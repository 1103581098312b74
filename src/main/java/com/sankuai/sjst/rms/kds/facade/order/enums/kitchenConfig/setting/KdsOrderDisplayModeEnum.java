/*
 * Lists the page layouts for showing orders by integer code: four orders per page, eight orders
 * per page or an order summary. getDefault picks the four-order layout, and getByType turns a
 * stored code back into its constant.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting;

public enum KdsOrderDisplayModeEnum {
    ONE_PAGE_FOUR_ORDER(1, "单页4个订单（适合正餐）", ""),
    ONE_PAGE_EIGHT_ORDER(2, "单页8个订单（适合快餐）", ""),
    ORDER_SUMMARY(3, "订单概要", "")
    ;

    /**
     * 类型
     */
    private int type;
    /**
     * 标题
     */
    private String title;
    /**
     * 描述
     */
    private String desc;

    KdsOrderDisplayModeEnum(int type, String title, String desc) {
        this.type = type;
        this.title = title;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Gets default.
     *
     * @return the default
     */
    public static Integer getDefault() {
        // Returns the code 1 rather than the constant, so it can be compared directly with the
        // codes that getByType accepts.
        return ONE_PAGE_FOUR_ORDER.getType();
    }

    /**
     * Gets by type.
     *
     * @param type the type
     * @return the by type
     */
    public static KdsOrderDisplayModeEnum getByType(Integer type) {
        for (KdsOrderDisplayModeEnum kdsPosPrintTypeEnum : KdsOrderDisplayModeEnum.values()) {
            if (type != null && type.equals(kdsPosPrintTypeEnum.getType())) {
                return kdsPosPrintTypeEnum;
            }
        }

        // A null input, or a code outside 1 to 3, falls through to here, so callers must check for
        // null before use.
        return null;
    }


}
