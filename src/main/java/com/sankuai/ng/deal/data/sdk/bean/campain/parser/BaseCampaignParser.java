/*
 * Shared base for campaign parsers that turns promotion-center campaign details and match results
 * into values the order side reads, such as used counts, selected goods counts, selectable levels
 * and labels. Several results are built from hooks this class does not define (getSelectAbleGoods,
 * getExtraAmount, getCampaignAdditionCount, getMatchDiscountCount), so getAvailableLevels,
 * getMaxAdditionGoodsCount and getMaxSelectAbleSkuCount change with what a subclass returns. The
 * other hooks get neutral defaults here: empty lists, false flags and a null special-price map.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.deal.data.sdk.util.DiscountGoodsUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseCampaignParser implements ICampaignDetailParser, ICampaignParser {

    private static final String TAG = "BaseCampaignParser";
    protected static final int DEFAULT_RATE = 100;


    /**
     * Returns the rule the detail was built from, or null when the detail is null.
     */
    @Override
    public AbstractCampaign getCampaign(AbstractCampaignDetail abstractCampaignDetail) {
        return (abstractCampaignDetail != null) ? abstractCampaignDetail.getCampaignRule() : null;
    }


    /**
     * A null detail counts as 0, and a missing discount count on the detail falls back to the
     * default 0 passed to NumberUtils.orDefaultInt.
     */
    @Override
    public int getUsedDiscountCount(AbstractCampaignDetail abstractCampaignDetail) {
        return (abstractCampaignDetail != null) ? NumberUtils.orDefaultInt(abstractCampaignDetail.getDiscountCount(), 0) : 0;
    }

    /**
     * Sums used counts over each detail whose campaign id matches. For example, two details of
     * campaign 7 with counts 2 and 1 give 3. The list and its elements must be non-null because
     * they are iterated and dereferenced without checks.
     */
    @Override
    public int getUsedDiscountsCountForSameCampaign(long campaignId, List<AbstractCampaignDetail> abstractCampaignDetails) {
        int count = 0;
        for (AbstractCampaignDetail detail : abstractCampaignDetails) {
            if (detail.getCampaignId() == campaignId) {
                count += getUsedDiscountCount(detail);
            }
        }
        return count;
    }

    @Override
    public List<String> getUnableMergeGoodsNos(AbstractDiscountDetail promotionDetail) {
        return promotionDetail.getDiscountGoodsNoList();
    }

    /**
     * The label is the title of the CampaignType looked up from the campaign's type value; a null
     * campaign gives an empty string.
     */
    @Override
    public String getCampaignLabelName(AbstractCampaign abstractCampaign, Long goodsSku) {
        if (abstractCampaign == null) {
            return "";
        }
        return CampaignType.valueOf(abstractCampaign.getCampaignType()).getTitle();
    }

    /**
     * Casts the detail to AbstractCampaignDetail, so passing any other kind of detail throws
     * ClassCastException.
     */
    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail promotionDetail, String unionUuid, long skuId, long cateId) {
        return getCampaignLabelName(getCampaign((AbstractCampaignDetail) promotionDetail), skuId);
    }

    /**
     * Null goods are logged and given the fallback label "折". Otherwise the goods' first union
     * UUID, sku and category are forwarded, so the union UUID list must have at least one entry.
     */
    @Override
    public String getGoodsJoinLevelName(AbstractDiscountDetail promotionDetail, IGoods goodsSpecs) {
        if (goodsSpecs == null) {
            LogHelper.error(TAG, "{method = getGoodsJoinLevelName} goods为null");
            return "折";
        }
        return getGoodsJoinLevelName(promotionDetail, goodsSpecs.getUnionsUUidList().get(0), goodsSpecs.getSkuId(), goodsSpecs.getCateId());
    }

    @Override
    public List<Long> getComboSkuIdList(AbstractCampaign abstractCampaign) {
        return Collections.emptyList();
    }

    @Override
    public List<Long> getSkuIdList(AbstractCampaign abstractCampaign) {
        return Collections.emptyList();
    }

    /**
     * Returns null rather than an empty map, so callers must null-check before reading special
     * prices.
     */
    @Override
    public Map<Long, Long> getSpecialPrice(AbstractCampaign abstractCampaign) {
        return null;
    }

    @Override
    public boolean isSupportDisplayInCategory(AbstractCampaign abstractCampaign) {
        return false;
    }


    @Override
    public boolean isEachFullCampaign(AbstractCampaign abstractCampaign) {
        return false;
    }


    @Override
    public boolean isAutoUseNeedChooseGoods() {
        return false;
    }

    @Override
    public boolean isConditionNeedSameGoods(AbstractCampaign abstractCampaign) {
        return false;
    }

    @Override
    public boolean shouldSelectInSecondLevel(AbstractCampaign abstractCampaign) {
        return false;
    }

    /**
     * Counts how often each goods number appears in the detail's discount goods list, so [a, b, a]
     * gives {a=2, b=1}. A null detail gives an immutable empty map, and an empty list gives an
     * empty HashMap.
     */
    @Override
    public Map<String, Integer> getSelectedGoodsMap(AbstractCampaignDetail abstractCampaignDetail) {
        if (abstractCampaignDetail == null) {
            return Collections.emptyMap();
        }
        Map<String, Integer> resultMap = new HashMap<>();
        List<String> discountNoList = abstractCampaignDetail.getDiscountGoodsNoList();
        if (!CollectionUtils.isEmpty(discountNoList)) {
            for (String sku : discountNoList) {
                int count = 0;
                if (resultMap.containsKey(sku)) {
                    count = resultMap.get(sku);
                }
                count++;
                resultMap.put(sku, count);
            }
        }
        return resultMap;
    }


    /**
     * Gives every additional sku of every available level a cap of gifts per match times match
     * count, so 2 gifts and 3 matches give 6 per sku. Because the cap does not depend on the
     * level, a sku listed in several levels ends with that same value.
     */
    @Override
    public Map<Long, Integer> getMaxSelectAbleSkuCount(AbstractCampaignMatchResult matchResult) {
        if (matchResult == null) {
            return Collections.emptyMap();
        }

        Map<Long, Integer> resultMap = new HashMap<>();
        List<CampaignLevel> levelList = getAvailableLevels(matchResult);

        for (CampaignLevel level : levelList) {
            List<Long> skulist = level.getAdditionalSkuIds();
            int countOfSku = getCampaignAdditionCount(matchResult) * getMatchDiscountCount(matchResult);
            if (!CollectionUtils.isEmpty(skulist)) {
                for (Long skuId : skulist) {
                    resultMap.put(skuId, countOfSku);
                }
            }
        }
        return resultMap;
    }

    /**
     * Builds one level from the subclass hooks: selectable skus, extra amount, gifts per match and
     * the overall maximum. It then maps each selectable sku to that maximum; the sku list is
     * iterated without a null check.
     */
    @Override
    public List<CampaignLevel> getAvailableLevels(AbstractCampaignMatchResult matchResult) {
        CampaignLevel campaignLevel = new CampaignLevel();
        campaignLevel.setAdditionalSkuIds(getSelectAbleGoods(matchResult));
        campaignLevel.setExtraMoneyValue(getExtraAmount(matchResult));
        campaignLevel.setPresentGoodsCount(getCampaignAdditionCount(matchResult));
        campaignLevel.setAvailableGoodsCount(getMaxAdditionGoodsCount(matchResult));
        Map<Long, Integer> map = new HashMap<>();
        for (Long skuId : campaignLevel.getAdditionalSkuIds()) {
            map.put(skuId, campaignLevel.getAvailableGoodsCount());
        }
        campaignLevel.setSkuCountMap(map);
        return Collections.singletonList(campaignLevel);
    }

    /**
     * Reads the present goods count of the last level in the list; an empty list gives 0.
     */
    protected int getAdditionFromLevels(List<CampaignLevel> levels) {
        if (!CollectionUtils.isEmpty(levels)) {
            return levels.get(levels.size() - 1).getPresentGoodsCount();
        }
        return 0;
    }

    /**
     * Match count times gifts per match, so 3 matches of 2 gifts allow 6 goods; either factor
     * being 0 gives 0.
     */
    @Override
    public int getMaxAdditionGoodsCount(AbstractCampaignMatchResult matchResult) {
        return getMatchDiscountCount(matchResult) * getCampaignAdditionCount(matchResult);
    }

    @Override
    public List<GoodsDetailBean> getResultGoodsDetailList(AbstractDiscountDetail abstractDiscountDetail) {
        return Collections.emptyList();
    }

    /**
     * Converts the detail's discount goods details against the given order through
     * DiscountGoodsUtils; the detail must be non-null.
     */
    @Override
    public List<DiscountGoods> getDiscountGoods(AbstractCampaignDetail promotionDetail, Order order) {
        return DiscountGoodsUtils.detailsToDiscountGoods(order, promotionDetail.getDiscountGoodsDetailList());
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList(AbstractDiscountDetail abstractDiscountDetail) {
        return Collections.emptyList();
    }

    @Override
    public boolean isSupportSide() {
        return false;
    }

    /**
     * Labels are needed only when OrderDiscountUtils accepts the detail's sub-type under the
     * CAMPAIGN mode.
     */
    @Override
    public boolean isDiscountGoodsNeedLabel(AbstractDiscountDetail promotionDetail) {
        return OrderDiscountUtils.isSupportedDiscountType(DiscountMode.CAMPAIGN, promotionDetail.getSubDiscountTypeOfMode());
    }
}
