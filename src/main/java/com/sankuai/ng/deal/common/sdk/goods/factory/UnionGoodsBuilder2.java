/*
 * Builds a UnionGoods shared across a list of sku ids. The total count is split evenly by integer
 * division, one goods is built for one share, and its count, or its weight for weighed goods, is
 * multiplied back by the number of shares. The goods is then wrapped in a UnionGoods over the same
 * id list.
 */
package com.sankuai.ng.deal.common.sdk.goods.factory;

import com.sankuai.ng.deal.data.sdk.OrderSceneInfo;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;

import java.util.List;

public class UnionGoodsBuilder2 {

    private OrderSceneInfo dataContext;
    /**
     * Its size decides into how many equal shares the count is split.
     */
    private List<String> skuIds;
    private int totalCount;
    private long spuId;
    private long skuId;
    /**
     * Passed to the goods builder as the exchange-goods flag.
     */
    private boolean manualPrice;

    public UnionGoodsBuilder2(OrderSceneInfo dataContext) {
        this.dataContext = dataContext;
    }

    public UnionGoodsBuilder2 withSkuIds(List<String> skuIds) {
        this.skuIds = skuIds;
        return this;
    }

    public UnionGoodsBuilder2 withSpuId(long spuId) {
        this.spuId = spuId;
        return this;
    }

    public UnionGoodsBuilder2 withSkuId(long skuId) {
        this.skuId = skuId;
        return this;
    }

    public UnionGoodsBuilder2 withCount(int count) {
        this.totalCount = count;
        return this;
    }

    public UnionGoodsBuilder2 withManualPrice(boolean manualPrice) {
        this.manualPrice = manualPrice;
        return this;
    }

    // 生成并且商品
    public UnionGoods build() {
        // 平均分配数量
        int unionsCount = skuIds.size();
        // An empty id list gives null.
        if (unionsCount == 0) {
            return null;
        }
        // 传入的count总数平均分为unionsCount份
        int count = totalCount / unionsCount;
        Goods goods = GoodsBuilders.createUnionBuilder(dataContext)
                .setSkuId(spuId)
                .setSpuId(skuId)
                .setCount(count)
                .setExchangeGoods(manualPrice)
                .buildGoods();

        // If the single goods cannot be built, no UnionGoods is created.
        if (goods == null) {
            return null;
        }
        // 用实际生成商品的count更新原有的count
        totalCount = goods.getCount();
        // Weighed goods hold the total as weight with count 1: a weight of 1.5 over 2 shares
        // becomes 3.0. Other goods get count times shares, for example 3 times 2 is 6, with weight
        // 0.
        if (goods.isWeight()) {
            double weight = goods.getWeight();
            goods.setWeight(weight * unionsCount);
            goods.setCount(1);
        } else {
            int realCount = goods.getCount();
            goods.setCount(realCount * unionsCount);
            goods.setWeight(0.0);
        }
        UnionGoods unionGoods = new UnionGoods(skuIds);
        unionGoods.addUnion(goods);
        unionGoods.equalDistribute();
        // The channel and channel category are copied from the built goods after distribution.
        unionGoods.setChannel(goods.getChannel());
        unionGoods.setChannelCateID(goods.getChannelCateID());
        return unionGoods;
    }
}
