/*
 * Campaign execution for the TIMEOUT time state. It matches a given rule list against the root
 * order with the calculator's time-expired matching, which takes shared relations and the member's
 * used discount limits into account. Its own query paths are switched off: rule queries and
 * expired-campaign lookups return empty lists, and both SKU lookups return null.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignProvider;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignRuleQueryParams;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCampaignParam;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 过期营销提供者
 * 按过期时间规则匹配营销活动
 *
 */
public class TimeoutCampaignProvider extends AbstractCampaignExecution {

    @Override
    protected MatchCampaignResult matchCampaignRules(OrderTO rootOrderTO, List<AbstractCampaign> campaignRuleList, Date checkTime) {
        MatchCampaignParam param = new MatchCampaignParam();
        param.setCampaignList(campaignRuleList);
        // Only the inner order is passed, not the whole TO.
        param.setOrder(rootOrderTO.getOrder());
        param.setCheckTime(checkTime);
        // The used member limits are looked up by the vip card id read through public fields, so
        // rootOrderTO, its order and its base must all be non-null here.
        param.setDiscountLimitUsedList(CampaignProvider.getInstance().getMemberLimitUsed(rootOrderTO.order.base.vipCardId));
        // Uses the time-expired variant of matching rather than the normal one, which is what sets
        // this provider apart.
        return DiscountCalculator.getInstance().matchTimeExpiredCampaignWithSharedRelation(param);
    }

    @Override
    protected CampaignTimeState getCampaignTimeState() {
        // Differs from the NORMAL state that CampaignCalcContext starts with.
        return CampaignTimeState.TIMEOUT;
    }

    @Override
    public List<AbstractCampaign> queryCampaigns(CampaignRuleQueryParams params) {
        // 过期提供者不执行查询
        return Collections.emptyList();
    }

    /**
     * Returns null rather than an empty collection, so callers must null-check the result.
     */
    @Override
    public CampaignsForSkuCollection queryCampaignsForSku(CampaignRuleQueryParams params) {
        // 不支持按SKU查询
        return null;
    }

    /**
     * Same null result as queryCampaignsForSku.
     */
    @Override
    public CampaignsForSkuCollection getCampaignsForSku(Order order, Date date) {
        // 不支持SKU维度
        return null;
    }

    @Override
    public List<AbstractCampaign> getExpiredCampaigns(Order order, Date date) {
        // 不获取过期营销
        return Collections.emptyList();
    }
}
