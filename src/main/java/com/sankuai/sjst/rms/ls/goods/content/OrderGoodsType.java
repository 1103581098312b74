/*
 * Int codes for order item types; ItemTypeEnum switches on them, and code 3 is not defined.
 */
package com.sankuai.sjst.rms.ls.goods.content;

public class OrderGoodsType {
    /***
     * 正常菜品(普通菜品)
     */
    public static final int NORMAL = 1;

    /**
     * 加料
     */
    public static final int FEEDING = 2;

    /**
     * 套餐
     */
    public static final int COMBO = 4;

    /**
     * 餐盒
     */
    public static final int BOX = 5;

    /**
     * 宴会套餐
     */
    public static final int BANQUET_COMBO = 6;
}
