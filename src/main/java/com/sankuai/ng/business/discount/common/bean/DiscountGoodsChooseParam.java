/*
 * Bundles the inputs for the discount goods-selection screen: the order being checked, the
 * campaign, the place the screen was opened from, and two optional mode values. Each constructor
 * sets order, campaign and source, and at most one of the auto-apply flag or the goods to replace.
 * Whatever a constructor leaves out stays false or null unless a setter fills it later.
 */
package com.sankuai.ng.business.discount.common.bean;

import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

/**
 * 优惠选择弹出商品界面的入参
 */
public class DiscountGoodsChooseParam {
    /**
     * 检测订单包含的商品
     */
    Order order;

    /**
     * 创建该界面的来源
     */
    DiscountShowFrom fromWhere;

    /**
     * 优惠活动
     */
    ICampaign campaign;

    /**
     * 限购商品单商品列表替换时为换完后要替换掉的商品
     */
    IGoods needReplaceGoods;

    /**
     * 是否跳过选品界面, 直接添加到订单中
     */
    boolean isAutoApply;

    /**
     * Basic form: isAutoApply stays false and needReplaceGoods stays null.
     */
    public DiscountGoodsChooseParam(Order order, ICampaign campaign, DiscountShowFrom fromWhere) {
        this.order = order;
        this.fromWhere = fromWhere;
        this.campaign = campaign;
    }

    public DiscountGoodsChooseParam(Order order, ICampaign campaign, DiscountShowFrom fromWhere,
            boolean isAutoApply) {
        this.order = order;
        this.fromWhere = fromWhere;
        this.isAutoApply = isAutoApply;
        this.campaign = campaign;
    }

    /**
     * Used for the limited-purchase replacement case; isAutoApply stays false.
     */
    public DiscountGoodsChooseParam(Order order, ICampaign campaign, DiscountShowFrom fromWhere,
            IGoods needReplaceGoods) {
        this.order = order;
        this.fromWhere = fromWhere;
        this.needReplaceGoods = needReplaceGoods;
        this.campaign = campaign;
    }

    public DiscountShowFrom getFromWhere() {
        return fromWhere;
    }

    public void setFromWhere(DiscountShowFrom fromWhere) {
        this.fromWhere = fromWhere;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order mOrder) {
        this.order = mOrder;
    }

    public ICampaign getCampaign() {
        return campaign;
    }

    public void setCampaign(ICampaign campaign) {
        this.campaign = campaign;
    }

    public IGoods getNeedReplaceGoods() {
        return needReplaceGoods;
    }

    public void setNeedReplaceGoods(IGoods needReplaceGoods) {
        this.needReplaceGoods = needReplaceGoods;
    }

    public boolean isAutoApply() {
        return isAutoApply;
    }

    public void setAutoApply(boolean autoApply) {
        isAutoApply = autoApply;
    }

    /**
     * Falls back to 0 when no campaign is set, so a result of 0 means either no campaign or a
     * campaign whose own id is 0.
     */
    public long getCampaignId() {
        if (this.campaign != null) {
            return this.campaign.getCampaignId();
        }
        return 0L;
    }

    /**
     * 确定按钮高亮颜色
     */
    public String getHighLightColor() {
        // Returns one fixed value no matter what this object holds.
        return "#FFF9ECC6";
    }
}
