package com.sankuai.ng.deal.common.sdk.campaign;

import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignRuleQueryParams;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.CalculateResult;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.Date;
import java.util.List;

import io.reactivex.Observable;

/**
 * The store of the shop's campaigns and the order's discounts (implemented by CampaignManager):
 * campaigns valid at a time or for a sku, lookups by id or code, the order's discounts, and the
 * calculation of an order against the campaigns.
 */
public interface ICampaignStore extends ICampaignService {

    List<AbstractCampaign> getCampaignsByDate(Date date);

    CampaignsForSkuCollection getCampaignsForSkuByDate(Date date);

    CampaignsForSkuCollection queryCampaignsForSku(CampaignRuleQueryParams params);

    List<AbstractCampaign> getCampaignsAt(Date date);

    ICampaign getCampaignById(long campaignId);

    /** The discounts of the current order and the campaigns that apply to it. */
    List<? extends IDiscount> getDiscounts4();

    List<? extends IDiscount> getAllDiscounts();

    void reset();

    MatchCampaignResult matchCalculateResult(CalculateResult calculateResult);

    ICampaign getCampaignByCode(String uuid);

    List<OrderDiscount> getOrderDiscounts(Order order);

    List<OrderDiscount> getAppliedDiscounts(Order order);

    void reload();

    void removeCampaignsByIds(List<Long> ids);

    void setCampaignIds(List<Long> ids);

    List<IDiscount> getDiscountItems();

    void refreshOrder(OrderTO to);

    Observable<OrderTO> calculateOrderAsync(OrderTO to);

    List<Long> getCampaignIds();
}
