/*
 * Carries an order, one goods item and an optional count difference into a campaign limit check.
 * The constructor used decides the mode: with diffCount it marks a goods-count update, without it
 * a plain check. Every field except the update flag can be replaced later through setters.
 */
package com.sankuai.ng.business.discount.common.bean;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.math.BigDecimal;

public class CampaignGoodsLimitCheckParam {
    Order order;
    IGoods iGoods;
    BigDecimal diffCount;
    boolean isUpdateGoodsCount;

    public CampaignGoodsLimitCheckParam(Order order, IGoods iGoods, BigDecimal diffCount) {
        this.order = order;
        this.iGoods = iGoods;
        this.diffCount = diffCount;
        // Only this constructor sets the update flag to true, so a non-null diffCount and
        // isUpdateGoodsCount() == true always arrive together.
        isUpdateGoodsCount = true;
    }

    public CampaignGoodsLimitCheckParam(Order order, IGoods iGoods) {
        this.order = order;
        this.iGoods = iGoods;
        // diffCount is left null here, so callers should test isUpdateGoodsCount() before reading
        // getDiffCount().
        this.isUpdateGoodsCount = false;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public IGoods getiGoods() {
        return iGoods;
    }

    public void setiGoods(IGoods iGoods) {
        this.iGoods = iGoods;
    }

    public BigDecimal getDiffCount() {
        return diffCount;
    }

    public void setDiffCount(BigDecimal diffCount) {
        this.diffCount = diffCount;
    }

    public boolean isUpdateGoodsCount() {
        return isUpdateGoodsCount;
    }
}
