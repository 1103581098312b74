package com.sankuai.rms.promotion.apportion.util;

/**
 * @Description 自定义项ItemNo等工具类
 */
@SuppressWarnings({"unused", "Duplicates"})
public class CalculateItemNoUtils {

    /**
     * 获取商品ID对应的配送费商品ID
     *
     * @param goodsId 商品ID
     * @return 配送费商品ID
     */
    public static String getShippingFeeItemNo(String goodsId) {
        // Example: goods "g1" gives "g1#distribute".
        return goodsId + "#distribute";
    }

    /**
     * 创建商品属性的项编号
     *
     * @param goodsId         商品ID
     * @param goodsAttrItemId 商品属性id
     * @return 商品属性项编号
     */
    public static String createGoodsAttrItemNo(String goodsId, long goodsAttrItemId) {
        // Example: goods "g1" with attribute 5 gives "g1#5".
        return goodsId + "#" + goodsAttrItemId;
    }

}
