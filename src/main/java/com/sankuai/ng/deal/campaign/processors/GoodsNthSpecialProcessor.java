/*
 * Applies an Nth-item special-price campaign by fixing a selection of goods lines, each with the
 * count to price specially, and converting that selection into a discount change. The selection is
 * taken from the campaign's match result when auto-picking or when no second-level choice is
 * required. Otherwise it is taken from the request's first apply level, either its explicit goods
 * map or a pick made from SKU counts. The action then routes the map: an empty update cancels, and
 * a pick validates its keys before building. The live order from getOrder() is used throughout.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.campaign.CampaignOperationHelper;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsNthSpecialMatchResult;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoodsNthSpecialProcessor extends BaseCampaignProcessor {
    private static final String processorName = "GoodsNthSpecialProcessor";

    @Override
    protected DiscountApplyResult handlePick(CampaignDiscountReq discountReq) throws ApiException, CloneNotSupportedException {
        ICampaign campaign = getTargetCampaign(discountReq);
        Order curOrder = getOrder();
        Map<String, Integer> selectGoodsMap;
        // The manual branch depends on the request carrying at least one apply level; an empty
        // list makes get(0) throw.
        if (discountReq.isAutoPickGoods() || !campaign.shouldSelectInSecondLevel()) {
            // 自动选择商品
            selectGoodsMap = collectDiscountGoods(curOrder, campaign);
        } else { // 手动选择商品，默认选给定的商品数量
            selectGoodsMap = discountReq.getApplyLevels().get(0).getSelectedGoodsMap();
            // With no explicit line selection, lines are picked from the SKU-to-count map of the
            // first level instead.
            if (CollectionUtils.isEmpty(selectGoodsMap)){
                selectGoodsMap = pickGoodsBySkuCount(curOrder, campaign, discountReq.getApplyLevels().get(0).getAdditionalSkuIds());
            }
        }
        DiscountChangeParam discountChange = null;
        switch (discountReq.getAction()) {
            case ACTION_UPDATE:
                // On update, nothing selected means the campaign no longer applies, so it is
                // cancelled instead of rebuilt.
                if (CollectionUtils.isEmpty(selectGoodsMap)) {
                    return handleCancel(discountReq);
                }
                discountChange = this.buildDiscountChangeByGoods(campaign, curOrder, selectGoodsMap);
                break;
            case ACTION_PICK:
                //新增加、强校验商品勾选
                this.validateGoodsSelected(selectGoodsMap.keySet());
                // Picks pass their goods numbers through validateGoodsSelected before the change
                // is built, and do not cancel when empty.
                discountChange = this.buildDiscountChangeByGoods(campaign, curOrder, selectGoodsMap);
                break;
            // For any other action the change stays null in the returned result.
            default:
                break;
        }
        return new DiscountApplyResult.Builder().setDiscountChangeData(discountChange).build();
    }

    /**
     * The helper's return value is discarded, so removing zero counts acts on skuCountMap
     * directly. Lines are then chosen against the campaign's selectable goods map.
     */
    private Map<String,Integer> pickGoodsBySkuCount(Order curOrder, ICampaign campaign, Map<Long, Integer> skuCountMap) throws ApiException {
        CampaignOperationHelper.removeZeroCounts(skuCountMap);
        return CampaignOperationHelper.selectGoodsByCountSorted(curOrder, campaign.getSelectAbleGoodsMap(),
                skuCountMap, true);
    }

    /**
     * Reads the discount goods from the match result into a LinkedHashMap of goods number to
     * discount count, in list order; a later duplicate goods number overwrites the earlier count.
     * Any other match-result type, or no matched goods, gives an empty map.
     */
    private Map<String, Integer> collectDiscountGoods(Order orderInfo, ICampaign campaign) {
        Map<String, Integer> goodsLineNumberCountMap = new LinkedHashMap<>();

        /**
         * 1 获取商品集合规则的命中结果
         */
        AbstractCampaignMatchResult matchResult = campaign.getMatchResult();

        /**
         * 2 处理命中的商品
         */
        if (matchResult instanceof GoodsNthSpecialMatchResult) {
            List<GoodsDetailBean> matchedGoods = ((GoodsNthSpecialMatchResult) matchResult).getDiscountGoodsList();
            if (!CollectionUtils.isEmpty(matchedGoods)){
                for (GoodsDetailBean matchedGood : matchedGoods){
                    goodsLineNumberCountMap.put(matchedGood.getGoodsNo(),matchedGood.getDiscountCount());
                }
            }
        }
        return goodsLineNumberCountMap;
    }


    @Override
    protected DiscountApplyResult handleUpdate(CampaignDiscountReq discountReq) throws ApiException, CloneNotSupportedException {
        // An update simply re-runs the pick logic on the current request.
        return handlePick(discountReq);
    }
}
