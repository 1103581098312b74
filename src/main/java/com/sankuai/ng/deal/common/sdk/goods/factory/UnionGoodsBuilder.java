/*
 * Builds a goods line that is shared across several union items. It first builds one goods through
 * the combo builder, then scales that goods' count by the number of union items, and finally wraps
 * it in a UnionGoods that spreads the quantity evenly. The settings are collected through chained
 * setters, and build() must come last.
 */
package com.sankuai.ng.deal.common.sdk.goods.factory;

import com.sankuai.ng.deal.data.sdk.OrderSceneInfo;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;

import java.util.List;

public class UnionGoodsBuilder {
    private int count;
    private long skuId;
    private OrderSceneInfo context;
    private String remark;
    private List<String> unionItems;
    private boolean exchangeGoods;
    private ComboItemChoice comboItemChoice;

    public UnionGoodsBuilder(OrderSceneInfo context) {
        this.context = context;
    }

    public UnionGoodsBuilder setComboItemChoice(ComboItemChoice comboItemChoice) {
        this.comboItemChoice = comboItemChoice;
        return this;
    }

    public UnionGoodsBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public UnionGoodsBuilder setSkuId(long skuId) {
        this.skuId = skuId;
        return this;
    }

    public UnionGoodsBuilder setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public UnionGoodsBuilder setUnionItems(List<String> unionItems) {
        this.unionItems = unionItems;
        return this;
    }

    public UnionGoodsBuilder setExchangeGoods(boolean exchangeGoods) {
        this.exchangeGoods = exchangeGoods;
        return this;
    }

    /**
     * setUnionItems must have been called with a non-null list, since its size is read before
     * anything else.
     */
    public UnionGoods build() {
        int num = unionItems.size();
        Goods goods = GoodsBuilders.createGoodsBuilder(context)
                .setCount2(count)
                .setComboItemChoice(comboItemChoice)
                .setComboId(skuId)
                .setExchangeGoods(exchangeGoods).buildGoods();
        // Takes the count back from the built goods rather than trusting the field, so any
        // adjustment made by the builder is respected.
        count = goods.getCount();
        // 合并后的商品数量按联台数量放大，再平均分配
        goods.setCount(count * num);
        UnionGoods unionGoods = new UnionGoods(unionItems);
        unionGoods.addUnion(goods);
        // Distribution runs after the goods is added, because it works on the scaled count held by
        // the union.
        unionGoods.equalDistribute();
        return unionGoods;
    }
}
