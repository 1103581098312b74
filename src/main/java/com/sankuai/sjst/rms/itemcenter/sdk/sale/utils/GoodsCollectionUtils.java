package com.sankuai.sjst.rms.itemcenter.sdk.sale.utils;

/**
 * 商品集合工具类（售卖模块），与计价模块共用同一实现
 */
public class GoodsCollectionUtils extends com.sankuai.sjst.rms.itemcenter.sdk.pricing.utils.GoodsCollectionUtils {
}
