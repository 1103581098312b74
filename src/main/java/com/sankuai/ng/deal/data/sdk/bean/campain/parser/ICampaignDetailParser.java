/*
 * Extends the discount-detail queries with queries on an applied campaign detail: the goods it was
 * applied to, the selected goods and levels, how many times it was used, and the campaign behind
 * it. GoodsSpecialCampaignParser and OrderCateDiscountCampaignParser implement the selected-level
 * methods by building one level from getSelectedGoodsMap.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;

import java.util.List;
import java.util.Map;

public interface ICampaignDetailParser extends IDiscountDetailParser {


    /**
     * In GoodsSpecialCampaignParser the result is 0 or 1, depending on whether any detail in the
     * list carries the campaign id.
     */
    int getUsedDiscountsCountForSameCampaign(long campaignId, List<AbstractCampaignDetail> discounts);

    List<GoodsDetailBean> getAdditionGoodsBean(AbstractDiscountDetail discount);

    List<DiscountGoods> getDiscountGoods(AbstractCampaignDetail discount, Order commodity);

    Map<String, Integer> getSelectedGoodsMap(AbstractCampaignDetail discount);

    int getUsedDiscountCount(AbstractCampaignDetail discount);

    /**
     * The order-aware overload below also resolves sku counts against the order.
     */
    @Deprecated
    List<CampaignUseLevel> getSelectedLevels(AbstractCampaignDetail discount);

    List<CampaignUseLevel> getSelectedLevels(Order order, AbstractCampaignDetail discount);

    AbstractCampaign getCampaign(AbstractCampaignDetail discount);
}
