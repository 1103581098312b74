/*
 * Applies a tiered campaign whose levels are keyed by a goods-count threshold, and returns the
 * result as a discount change. It resolves the target campaign and builds an operator from the
 * request's time state. It then asks that operator for the change at one threshold, taken from the
 * request or, by default, from the campaign's last available level. Update requests run exactly
 * the same path as picks.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignOperator;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignTimeStateFactory;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 阶梯满减/折扣优惠处理器
 */
public class CampaignLevelDiscountProcessor extends BaseCampaignProcessor {

    @Override
    protected DiscountApplyResult handlePick(CampaignDiscountReq discountReq) throws ApiException, CloneNotSupportedException {
        ICampaign campaign = getTargetCampaign(discountReq);
        // Only this operator's buildChangeParamByGoods is used, and which operator is built
        // depends on the request's time state.
        CampaignOperator campaignTimeState = CampaignTimeStateFactory.createTimeState(discountReq.getTimeState());
        Order curOrder = getOrder();
        List<CampaignUseLevel> oldCampaignUseLvl = discountReq.getApplyLevels();
        //如果没有传入使用的优惠等级，则默认使用商品满足的最后一级数量
        if (CollectionUtils.isEmpty(oldCampaignUseLvl)) {
            oldCampaignUseLvl = new ArrayList<>();
            // The fallback takes the last available level, so availableLevels must be non-empty,
            // or get(size - 1) throws IndexOutOfBoundsException.
            List<CampaignLevel> availableLevels = campaign.getAvailableLevels();
            oldCampaignUseLvl.add(new CampaignUseLevel.Builder()
                    .setThresholdGoodsCount(availableLevels.get(availableLevels.size() - 1).getThresholdGoodsCount())
                    .build());
        }
        // Only the first apply level's threshold is used, and any further levels in the request
        // are ignored. The match result comes straight from the campaign, with null for the third
        // argument.
        DiscountChangeParam discountChange = campaignTimeState.buildChangeParamByGoods(curOrder, campaign.getMatchResult(), null, oldCampaignUseLvl.get(0).getThresholdGoodsCount());
        return new DiscountApplyResult.Builder().setDiscountChangeData(discountChange).build();
    }

    @Override
    protected DiscountApplyResult handleUpdate(CampaignDiscountReq discountReq) throws ApiException, CloneNotSupportedException {
        // An update is handled as a fresh pick, so the change is rebuilt from the current request.
        return handlePick(discountReq);
    }

}
