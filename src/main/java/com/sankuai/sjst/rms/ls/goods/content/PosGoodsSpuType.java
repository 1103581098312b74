package com.sankuai.sjst.rms.ls.goods.content;

/**
 * POS菜品类型
 */
public class PosGoodsSpuType {

    /**
     * 普通菜 0
     */
    public static final int COMMON_TYPE = 0;

    /**
     * 套餐 2
     */
    public static final int COMBO_TYPE = 2;

    /**
     * 称重商品 3
     */
    public static final int WEIGHT_TYPE = 3;

    /**
     * 盒装商品 4
     */
    public static final int BOX_TYPE = 4;

    /**
     * 小件商品 5
     */
    public static final int SIDE_TYPE = 5;

    /**
     * 宴会商品 6
     */
    public static final int BANQUET_TYPE = 6;

}
