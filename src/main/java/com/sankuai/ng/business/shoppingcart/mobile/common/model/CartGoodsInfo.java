/*
 * Holds one goods item, a related goods list and a price range for dishes chosen inside a combo,
 * with plain getters and setters and no checks between the fields.
 */
package com.sankuai.ng.business.shoppingcart.mobile.common.model;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

/**
 * 菜品信息对象
 */
public class CartGoodsInfo {

    private IGoods goods;

    private List<IGoods> goodsList;
    // 套餐内选择菜品加价范围
    private double minPrice = -1;
    private double maxPrice = -1;

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public IGoods getGoods() {
        return goods;
    }

    public void setGoods(IGoods goods) {
        this.goods = goods;
    }

    public List<IGoods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<IGoods> goodsList) {
        this.goodsList = goodsList;
    }
}
