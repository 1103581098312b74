/*
 * Groups goods under a sku id with a separately stored count.
 */
package com.sankuai.ng.business.shoppingcart.vo;

import com.annimon.stream.Stream;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

/**
 * 菜品分组
 */
public class GoodsGroup {

    private long skuId;

    private List<IGoods> goods;

    /**
     * Changed only through setCount; sumCount never updates it.
     */
    private int count;

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public List<IGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<IGoods> goods) {
        this.goods = goods;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Recomputes the sum of the goods' counts on each call, independent of the stored count field;
     * null goods give 0.
     */
    public int sumCount() {
        return Stream.ofNullable(goods).mapToInt(GoodsCountMapper.instance()).sum();
    }
}
