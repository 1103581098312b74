package com.sankuai.ng.business.shoppingcart.vo;

import com.annimon.stream.Stream;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

/**
 * 菜品分组
 */
public class GoodsGroup {

    /**
     * sumCount does not read quantity; each goods' own count is used.
     */
    private long timestamp;

    private List<IGoods> goods;

    private int quantity;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public List<IGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<IGoods> goods) {
        this.goods = goods;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int sumCount() {
        // Each goods is mapped through GoodsCountMapper, which reads getCount, so goods must be
        // set.
        return Stream.ofNullable(goods).mapToInt(GoodsCountMapper.instance()).sum();
    }
}
