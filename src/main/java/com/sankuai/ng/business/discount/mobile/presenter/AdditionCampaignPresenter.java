/*
 * Extends the goods-choosing presenter for add-on purchase and goods-reduce campaigns. After the
 * base class loads campaigns, it keeps only those whose ids are in the auto-use list. It builds
 * the selection hint from the first remaining campaign's title and type label. On start it marks
 * all auto-use campaigns invalid for auto-apply, closes the view and reports the unchanged order.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.shoppingcart.vo.CampaignCartInfo;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdditionCampaignPresenter extends CampaignOperatePresenter2 {
    /**
     * Maps a campaign type to the label for the goods the user must pick; a type missing from the
     * map makes showSelectGoodsHint fall back to the gift label.
     */
    Map<CampaignType, String> campaignTitles = new HashMap<>();

    public AdditionCampaignPresenter() {
        campaignTitles.put(CampaignType.ORDER_FULL_ADDITION, "加价购商品");
        campaignTitles.put(CampaignType.GOODS_FULL_ADDITION, "加价购商品");
        campaignTitles.put(CampaignType.ORDER_FULL_GOODS_REDUCE, "优惠商品");
    }

    @Override
    protected void showSelectGoodsHint() {
        // With an empty list no hint is shown; otherwise only the first campaign is used, so an
        // add-on type gives a message ending in 请选择加价购商品 with that campaign's discount title
        // filled in before it.
        if (!CollectionUtils.isEmpty(campaignList)) {
            ICampaign campaign = campaignList.get(0).getCampaign();
            String discountTitle = campaign.getDiscountTitle();
            final String title = campaignTitles.get(campaign.getCampaignType());
            String displayTitle = StringUtils.isEmpty(title) ? "赠品" : title;
            getView2().showError(String.format("已满足%s的条件，请选择%s", discountTitle, displayTitle));
        }
    }

    @Override
    protected void showDeferredSelect() {
        getView2().showMessage("不参与此活动");
    }

    @Override
    protected void loadCampaigns() {
        super.loadCampaigns();
        // Entries are collected first and removed after the loop, because removing from
        // campaignList inside the for-each would throw ConcurrentModificationException.
        List<CampaignCartInfo> remove = new ArrayList<>();
        for (CampaignCartInfo campaignCartInfo : campaignList) {
            if (!chooseParam.getAutoUseCampaignIds().contains(campaignCartInfo.getCampaign().getCampaignId())) {
                remove.add(campaignCartInfo);
            }
        }
        campaignList.removeAll(remove);
    }

    @Override
    public void start() {
        // The deferred-select entry reads "不参与此活动" here (showDeferredSelect): it marks all
        // auto-use campaigns as invalid for auto-apply and reports nothing as applied.
        chooseParam.getOrder().getBase().appendInvalidAutoApplyCampaign(chooseParam.getAutoUseCampaignIds());
        getView2().dismiss();
        // With no callback the view is still dismissed and the auto-use ids still marked, but no
        // result is reported.
        if (callback != null) {
            callback.onApplyResult(new DiscountApplyResult.Builder().setDiscountResult(chooseParam.getOrder(), false, false).build());
        }
    }
}
