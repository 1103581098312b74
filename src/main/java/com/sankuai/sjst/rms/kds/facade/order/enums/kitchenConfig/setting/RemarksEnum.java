/*
 * Catalogues by integer code the kinds of content a remark can show, such as packing, package
 * name, specs, add-ons, cooking method, boxes and notes. Two default sets are derived from these
 * constants. Dish cards default to a mutable list. Order cards both default to and are limited to
 * one unmodifiable list. getByType maps a stored code back to its constant.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum RemarksEnum {

    PACK(1, "打包", "备注显示内容-打包"),
    DELIVERY_TRADEMARK(2, "外卖商标", "备注显示内容-外卖商标"),
    PACKAGE_NAME(3, "套餐名称", "备注显示内容-套餐名称"),
    SPECS(4, "规格", "备注显示内容-规格"),
    FEEDING(5, "加料", "备注显示内容-加料"),
    PRACTICE(6, "做法", "备注显示内容-做法"),
    BOX(7, "餐盒", "备注显示内容-餐盒"),
    RETURNING_AND_ADDING_MATERIALS_LUNCH_BOXES(8, "退加料/餐盒", "备注显示内容-退加料/餐盒"),
    ORDER_DISH_NOTES(9, "订单/菜品备注", "备注显示内容-订单/菜品备注"),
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

    RemarksEnum(int type, String title, String desc) {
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
    public static List<Integer> getDishCardRemarkDefault() {
        List<Integer> list = new ArrayList<>();
        // Holds codes 1, 3, 4, 5, 6, 7 and 9, leaving out delivery trademark (2) and returned
        // add-ons or boxes (8). A new mutable list is built on each call.
        Collections.addAll(list, PACK.getType(), PACKAGE_NAME.getType(), SPECS.getType(), FEEDING.getType(), PRACTICE.getType(), BOX.getType(), ORDER_DISH_NOTES.getType());
        return list;
    }

    /**
     * Gets default.
     *
     * @return the default
     */
    public static List<Integer> getOrderCardRemarkDefault() {
        // Returns the supported set itself, so by default every option an order card allows is on.
        // The list is unmodifiable, so an add or remove throws UnsupportedOperationException.
        return getOrderCardSupportRemarks();
    }

    /**
     * 订单卡片支持的类型
     *
     * @return the order card support remarks
     */
    public static List<Integer> getOrderCardSupportRemarks() {
        List<Integer> list = new ArrayList<>();
        // Holds codes 1, 4, 5, 6, 7 and 9, which unlike the dish-card default omits package name
        // (3).
        Collections.addAll(list, PACK.getType(), SPECS.getType(), FEEDING.getType(), PRACTICE.getType(), BOX.getType(), ORDER_DISH_NOTES.getType());
        return Collections.unmodifiableList(list);
    }

    /**
     * Gets by type.
     *
     * @param type the type
     * @return the by type
     */
    public static RemarksEnum getByType(Integer type) {
        for (RemarksEnum kdsPosPrintTypeEnum : RemarksEnum.values()) {
            if (type != null && type.equals(kdsPosPrintTypeEnum.getType())) {
                return kdsPosPrintTypeEnum;
            }
        }

        return null;
    }

}
