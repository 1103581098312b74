/*
 * Builds the base promotion text for a campaign: a one-line participation notice and a
 * purchase-limit notice taken from the campaign's purchase limit. getDescription chooses the
 * branch, sending member campaigns to getNotice and others to the used or available notice by use
 * state. Subclasses override these hooks and buildLimitNotice to change wording, reusing the
 * protected helpers for levels, selected goods and counts.
 */
package com.sankuai.ng.business.discount.notice;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultDiscountNotice implements DiscountNoticeFormatter {
    public static final String CAN_PARTICIPATE_FORMAT = "可参与%s";
    public static final String ALREADY_PARTICIPATED_FORMAT = "已参与%s";
    /**
     * Filled with the per-order limit, then the per-dish limit; the two formats below cover the
     * cases where only one of them is non-zero.
     */
    public static final String BOTH_LIMITS_FORMAT = "折扣商品每单限%d份，每道菜限%d份，超出部分不享受优惠";
    public static final String SAME_LIMIT_FORMAT = "折扣商品每单限%d份，超出部分不享受优惠";
    public static final String SKU_LIMIT_FORMAT = "折扣商品每道菜限%d份，超出部分不享受优惠";

    @Override
    public String getDescription(ICampaign discount) {
        // A null campaign gives empty text instead of throwing.
        if (discount == null) {
            return "";
        }

        // Member campaigns skip the used or available split; getNotice here returns empty text, so
        // only subclasses give them wording.
        if (discount.isMemberCampaign()) {
            return getNotice(discount);
        }

        // Any state other than USED, null included, takes the available wording.
        return discount.getState() == DiscountUseStateEnum.USED ? getUsedNotice(discount) : getAvailableNotice(discount);
    }

    @Override
    public String getAvailableNotice(ICampaign discount) {
        // The title is inserted as is; String.format writes a null title as the word null.
        return String.format(CAN_PARTICIPATE_FORMAT, discount.getDiscountTitle());
    }

    @Override
    public String getUsedNotice(ICampaign discount) {
        return String.format(ALREADY_PARTICIPATED_FORMAT, discount.getDiscountTitle());
    }

    /**
     * 分层选择，返回选择档次中最后一档的档次信息，比如：【满300减10，满500减20】中，选中满500减20
     *
     * @param discount 优惠
     * @return 分层选择中最后一档，选择档次为空，或是discount为空，都返回空对象
     */
    protected CampaignUseLevel getSelectedUseLevel(ICampaign discount) {
        if (discount == null) {
            return new CampaignUseLevel();
        }

        List<CampaignUseLevel> useLevels = discount.getSelectedLevels();
        if (!CollectionUtils.isEmpty(useLevels)) {
            // Sorting a copy leaves the campaign's own list order untouched.
            List<CampaignUseLevel> selectedLevels = new ArrayList<>(useLevels);

            Collections.sort(selectedLevels, new Comparator<CampaignUseLevel>() {
                @Override
                public int compare(CampaignUseLevel level0, CampaignUseLevel level1) {
                    // Ascending by level key, so the last element holds the highest key; e.g. keys
                    // 500 and 300 sort to 300, 500 and the 500 level is returned.
                    return (int) (level0.getLevelKey() - level1.getLevelKey());
                }
            });

            return selectedLevels.get(useLevels.size() - 1);
        }

        // A null or empty selection returns a new empty level object rather than null.
        return new CampaignUseLevel();
    }

    /**
     * 获取可用的档次，返回第一档或是最后一档。
     *
     * @param discount 优惠
     * @return 可用档次信息，可用档次为空，或是discount为空，都返回空对象
     */
    protected CampaignLevel getAvailableLevel(ICampaign discount, boolean isLast) {
        if (discount == null) {
            return new CampaignLevel();
        }
        List<CampaignLevel> levels = discount.getAvailableLevels();

        if (CollectionUtils.isEmpty(levels)) {
            return new CampaignLevel();
        }
        // Sorted copy, as above, so the campaign's list is not reordered.
        List<CampaignLevel> availableLevels = new ArrayList<>(levels);
        Collections.sort(availableLevels, new Comparator<CampaignLevel>() {
            @Override
            public int compare(CampaignLevel level0, CampaignLevel level1) {
                return (int) (level0.getLevelKey() - level1.getLevelKey());
            }
        });

        // isLast picks the highest key, otherwise the lowest; e.g. keys 100, 300, 200 sort to 100,
        // 200, 300 and give 300 or 100.
        return availableLevels.get(isLast ? levels.size() - 1 : 0);
    }

    /**
     * Buckets goods by SKU id, keeping input order inside each bucket; the list must not be null,
     * since it is iterated directly.
     */
    protected Map<Long, List<IGoods>> groupGoodsBySku(List<IGoods> goods) {
        Map<Long, List<IGoods>> result = new HashMap<>();
        for (IGoods goodsInfo : goods) {
            List<IGoods> groupedList = result.get(goodsInfo.getSkuId());
            if (groupedList == null) {
                groupedList = new ArrayList<>();
                result.put(goodsInfo.getSkuId(), groupedList);
            }
            groupedList.add(goodsInfo);
        }
        return result;
    }

    protected int countGoods(List<IGoods> goodsList) {
        // A null list counts as zero goods; otherwise each item's count is added, e.g. counts 2
        // and 3 give 5.
        if (goodsList == null) {
            return 0;
        }
        int result = 0;
        for (IGoods goods : goodsList) {
            result += goods.getCount();
        }
        return result;
    }

    /**
     * 获取活动最终选择的商品信息
     **/
    protected List<IGoods> getSelectedGoods(ICampaign discount) {
        // Only the map's keys are used, resolved to goods objects through the shared goods
        // manager; the quantities are ignored, and discount must be non-null.
        if (CollectionUtils.isEmpty(discount.getSelectedGoodsMap())) {
            return Collections.emptyList();
        }
        List<String> goodsSet = new ArrayList<>(discount.getSelectedGoodsMap().keySet());
        return GoodsManager.getInstance().resolveGoods(goodsSet);
    }

    protected int countSelectedGoods(ICampaign discount) {
        // Totals the map's quantities, e.g. {a=2, b=1} gives 3; a null or empty map gives 0.
        Map<String, Integer> map = discount.getSelectedGoodsMap();
        if (CollectionUtils.isEmpty(map)) {
            return 0;
        }
        int result = 0;
        for (int value : map.values()) {
            result += value;
        }
        return result;
    }

    @Override
    public String buildLimitNotice(Integer maxCountPerOrder, Integer maxGoodsCount, String skuName) {
        // orDefaultInt turns a missing limit into 0, and 0 counts as no limit.
        int max = NumberUtils.orDefaultInt(maxCountPerOrder, 0);
        int min = NumberUtils.orDefaultInt(maxGoodsCount, 0);

        // E.g. per-order 5 and per-dish 2 fill the both-limits text; only 5 uses the per-order
        // text; neither gives empty text.
        if (max != 0 && min != 0) {
            return String.format(BOTH_LIMITS_FORMAT, max, min);
        } else if (max != 0) {
            return String.format(SAME_LIMIT_FORMAT, max);
        } else if (min != 0) {
            return String.format(SKU_LIMIT_FORMAT, min);
        }
        return "";
    }

    @Override
    public String getPurchaseLimitNotice(ICampaign campaign, long skuId,
                                         CampaignLevel level, String goodsName) {
        // A missing campaign, inner campaign or purchase limit gives empty text.
        if (campaign == null || campaign.getCampaign() == null
                || campaign.getCampaign().getPurchaseLimit() == null) {
            return "";
        }
        PurchaseLimit purchaseLimit = campaign.getCampaign().getPurchaseLimit();

        // 商品限购数量说明
        return buildLimitNotice(purchaseLimit.getGoodsCountForOrder(), purchaseLimit.getGoodsCountForSame(), goodsName);
    }

    @Override
    public int getGoodsLimitCount(ICampaign campaign, long skuId, CampaignLevel level, int defaultValue) {
        AbstractCampaign mCampaign = campaign.getCampaign();
        // No inner campaign, or one reporting no purchase limit, falls back to defaultValue.
        if (mCampaign == null || !mCampaign.hasPurchaseLimit()) {
            return defaultValue;
        }

        // 限定无限制商品数量时，使用默认值
        return NumberUtils.orDefaultInt(mCampaign.getPurchaseLimit().getGoodsCountForSame(), defaultValue);
    }

    @Override
    public Long getLevelLimit(ICampaign campaign, long skuId) {
        // No level-specific limit at this level; GoodsAdditionNotice overrides it.
        return null;
    }

    @Override
    public String getNotice(ICampaign discount) {
        // Empty by default, so member campaigns show nothing unless a subclass supplies text.
        return "";
    }


}
