package com.sankuai.ng.config.sdk.goods;

import java.util.List;

/**
 * @Description [商品套餐]
 */
public class GoodsSet {

    /**
     * 序列码
     */
    public long sequence;
    /**
     * 套餐名称
     */
    public String title;
    /**
     * 套餐商品数量
     */
    public int count;
    /**
     * SPU商品
     */
    public List<GoodsSpu> spus;
    /**
     * 套餐商品
     */
    public List<Goods2> combos;
}
