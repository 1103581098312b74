/*
 * Applies a goods-package special-price campaign, with the chosen goods held per package element
 * under that element's threshold. A manual request builds the nested map from its apply levels
 * through buildLevelGoodsMap. An auto request builds it from each element's default discount goods
 * and throws a state-changed ApiException when the match result has no elements. The map is then
 * converted into a discount change, except that an update with an empty manual selection cancels
 * the campaign.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageElementMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageSpecialMatchResult;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoodsPackageSpecialProcessor extends BaseCampaignProcessor {

    private static final String processorName = "GoodsPackageSpecialProcessor";

    @Override
    protected DiscountApplyResult handlePick(CampaignDiscountReq discountReq) throws ApiException, CloneNotSupportedException {
        ICampaign campaign = getTargetCampaign(discountReq);
        Order curOrder = getOrder();
        Map<Integer, Map<String, Integer>> selectGoodsMap;
        // Manual selection is chosen whenever auto pick is off, and no second-level check applies.
        if (!discountReq.isAutoPickGoods()) { // 手动选择商品
            selectGoodsMap = buildLevelGoodsMap(curOrder, campaign, discountReq.getApplyLevels());
        } else { // 自动选择商品，默认选给定的商品数量
            selectGoodsMap = collectPackageGoods(curOrder, campaign);
            // An empty auto selection throws with a state-changed message instead of silently
            // cancelling.
            if (CollectionUtils.isEmpty(selectGoodsMap)) {
                throw ApiException.builder().errorMsg("优惠状态已变更，条件不满足了");
            }
        }

        DiscountChangeParam discountChange = null;
        switch (discountReq.getAction()) {
            case ACTION_UPDATE:
                // Only a manual selection can be empty here, since the auto branch has already
                // thrown on empty.
                if (CollectionUtils.isEmpty(selectGoodsMap)) {
                    return handleCancel(discountReq);
                }
                discountChange = this.buildDiscountChange(campaign, curOrder, selectGoodsMap);
                break;
            case ACTION_PICK:
                //新增加、强校验商品勾选
                this.validateGoodsSelected(selectGoodsMap.keySet());
                // For a pick, the map's threshold keys go to validateGoodsSelected before the
                // change is built.
                discountChange = this.buildDiscountChange(campaign, curOrder, selectGoodsMap);
                break;
            default:
                break;
        }
        return new DiscountApplyResult.Builder().setDiscountChangeData(discountChange).build();
    }

    private Map<Integer, Map<String, Integer>> collectPackageGoods(Order curOrder, ICampaign campaign) {
        Map<Integer, Map<String, Integer>> packageGoods = new LinkedHashMap<>();
        // The match result must be a GoodsPackageSpecialMatchResult, or the cast throws
        // ClassCastException.
        List<GoodsPackageElementMatchResult> elementMatchResultList = ((GoodsPackageSpecialMatchResult)campaign.getMatchResult()).getElementMatchResultList();

        if(CollectionUtils.isEmpty(elementMatchResultList)){
            // Returning an empty map signals no match, and handlePick turns that into an
            // ApiException.
            return new HashMap<>();
        }
        for (GoodsPackageElementMatchResult tempMatchResult : elementMatchResultList){
            // Turns one element's default discount goods into a map of goods number to discount
            // count.
            Map<String, Integer> goodsNoCountMap = ConverterFactory.toValueMap(tempMatchResult.getDefaultDiscountGoodsList(),
                    new CollectionUtils.Transformer<GoodsDetailBean, String>() {
                        @Override
                        public String transferTo(GoodsDetailBean goodsDetail) {
                            return goodsDetail.getGoodsNo();
                        }
                    },
                    new CollectionUtils.Transformer<GoodsDetailBean, Integer>() {
                        @Override
                        public Integer transferTo(GoodsDetailBean goodsDetail) {
                            return goodsDetail.getDiscountCount();
                        }
                    });
            // Elements are stored in list order under their thresholds, for example {1={...},
            // 2={...}}, and a repeated threshold keeps only the later element's goods.
            packageGoods.put(tempMatchResult.getThreshold(), goodsNoCountMap);
        }
        return packageGoods;
    }

    @Override
    protected DiscountApplyResult handleUpdate(CampaignDiscountReq discountReq) throws ApiException, CloneNotSupportedException {
        // An update goes through the same selection and change building as a pick.
        return handlePick(discountReq);
    }

}
