package com.sankuai.erp.waiter.ng.campaign.util;

import android.text.TextUtils;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 购物车优惠提示的文字：订单已享的活动（“已享：A、B”），没有时列出订单能参加的活动（“可享：A、B”）。
 */
public final class CampaignTextFormatter {

    private static final String SEPARATOR = "、";

    private CampaignTextFormatter() {
    }

    /**
     * @param appliedOnly 只看已享的活动，不再匹配可参加的活动
     * @return 提示文字；都没有时为空串
     */
    public static String format(Order order, List<AbstractCampaign> campaigns, boolean appliedOnly) {
        if (order == null) {
            return "";
        }
        Set<String> applied = new LinkedHashSet<>();
        for (OrderDiscount discount : CampaignUtils2.getCampaignDiscounts(order.discounts)) {
            String name = discount.discountInfo;
            if (TextUtils.isEmpty(name)) {
                AbstractDiscountDetail detail = DiscountTransformUtils.transform(discount);
                name = detail == null ? null : detail.getDiscountName();
            }
            if (!TextUtils.isEmpty(name)) {
                applied.add(name);
            }
        }
        if (!applied.isEmpty()) {
            return "已享：" + TextUtils.join(SEPARATOR, applied);
        }
        if (appliedOnly || campaigns == null || campaigns.isEmpty()) {
            return "";
        }
        List<String> usable = usableTitles(order, campaigns);
        return usable.isEmpty() ? "" : "可享：" + TextUtils.join(SEPARATOR, usable);
    }

    private static List<String> usableTitles(Order order, List<AbstractCampaign> campaigns) {
        Set<String> titles = new LinkedHashSet<>();
        MatchCampaignResult match = DiscountCalculator.getInstance().matchCampaign(order.deepCopy(), campaigns, new Date());
        if (match != null && match.getCampaignMatchResultList() != null) {
            for (AbstractCampaignMatchResult result : match.getCampaignMatchResultList()) {
                AbstractCampaign campaign = find(campaigns, result.getCampaignId());
                if (campaign != null && !TextUtils.isEmpty(campaign.getTitle())) {
                    titles.add(campaign.getTitle());
                }
            }
        }
        return new ArrayList<>(titles);
    }

    private static AbstractCampaign find(List<AbstractCampaign> campaigns, long campaignId) {
        for (AbstractCampaign campaign : campaigns) {
            if (campaign != null && campaign.getCampaignId() == campaignId) {
                return campaign;
            }
        }
        return null;
    }
}
