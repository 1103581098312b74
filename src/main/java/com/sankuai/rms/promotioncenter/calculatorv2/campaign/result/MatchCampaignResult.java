/*
 * Gathers the newer engine's matching output, a MatchPromotionResult of CommonMatchResult entries,
 * into the older AbstractCampaignMatchResult form, sorted into direct-usable, upgradable,
 * conflicting and unusable buckets. merge only appends or puts, so calling it once per promotion
 * result accumulates across calls. Every conversion goes through a converter from
 * PromotionConverterFactory chosen by the promotion and its discount mode, and an entry with no
 * converter or a null conversion is dropped. Conflicts are derived rather than read: they come
 * from diffing the converted all-usable list against the converted direct-usable list.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.MatchResultUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.ICampaignConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.PromotionConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MatchCampaignResult {

    /**
     * 可以直接使用的结果
     */
    private List<AbstractCampaignMatchResult> campaignMatchResultList = new ArrayList<>();

    /**
     * 可以升级的结果
     */
    private Map<String, AbstractCampaignMatchResult> upgradableCampaigns = new HashMap<>();

    /**
     * 可用但未被直接使用的活动
     */
    @Deprecated
    private List<AbstractCampaignMatchResult> conflictCampaignList = new ArrayList<>();


    /**
    * 不可用结果
    */
    private List<AbstractCampaignMatchResult> unusableCampaignList = new ArrayList<>();

    /**
     * A null promotion result leaves every bucket unchanged.
     */
    public void merge(MatchPromotionResult promotionResult, List<AbstractCampaign> campaignList) {
        if (promotionResult == null) {
            return;
        }

        // Kept as an empty list unless direct-usable results exist, so the conflict diff below
        // always has a list to compare against.
        List<AbstractCampaignMatchResult> usableList = Lists.newArrayList();
        // 可用活动
        if (CollectionUtils.isNotEmpty(promotionResult.getDirectUsablePromotionMatchResultList())) {
            // The converted list is both appended and kept locally, because the conflict step
            // needs exactly this call's usable results, not everything accumulated so far.
            usableList = convertToCampaignMatchResultList(promotionResult.getDirectUsablePromotionMatchResultList(), campaignList);
            campaignMatchResultList.addAll(usableList);
        }

        // 不可用活动
        if (CollectionUtils.isNotEmpty(promotionResult.getUnusablePromotionMatchResultList())) {
            unusableCampaignList.addAll(convertToCampaignMatchResultList(promotionResult.getUnusablePromotionMatchResultList(), campaignList));
        }
        // 冲突活动
        List<AbstractCampaignMatchResult> conflictList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(promotionResult.getAllUsablePromotionMatchResultList())) {

            List<AbstractCampaignMatchResult> allUsableList = convertToCampaignMatchResultList(promotionResult.getAllUsablePromotionMatchResultList(), campaignList);
            // All-usable results are converted again here and handed to MatchResultUtilsV2 with
            // this call's usable list; what it returns is appended to the deprecated conflict
            // list.
            conflictList = MatchResultUtilsV2.diffCampaignMatchResult(allUsableList, usableList);
            conflictCampaignList.addAll(conflictList);
        }
        // 可升级活动
        if (CollectionUtils.isNotEmpty(promotionResult.getUpgradablePromotionResult())) {
            // Writes into the field's map by key, so a key already present from an earlier merge
            // is overwritten.
            matchUpgradableCampaign(promotionResult, upgradableCampaigns);
        }

    }

    /**
     * Converts each upgradable entry with the promotion's original campaign and stores it under
     * the same key it had in the input map; entries without a converter or whose conversion
     * returns null are left out.
     */
    private void matchUpgradableCampaign(final MatchPromotionResult matchPromotionResult, final Map<String, AbstractCampaignMatchResult> upgradableCampaigns) {
        for (Map.Entry<String, CommonMatchResult> entry : matchPromotionResult.getUpgradablePromotionResult().entrySet()) {
            AbstractCampaign originalCampaign = entry.getValue().getPromotion().getOriginalCampaign();
            if (originalCampaign == null) {
                originalCampaign =  entry.getValue().getPromotion().getOriginalCampaign();
            }
            // The converter is looked up by the promotion and the DiscountMode built from its
            // activity's promotion type.
            ICampaignConverter converter = PromotionConverterFactory.getConverter(entry.getValue().getPromotion(), DiscountMode.valueOf(entry.getValue().getPromotion().getActivity().getPromotionType()));
            if (converter == null) {
                continue;
            }
            AbstractCampaignMatchResult campaignMatchResult = converter.convertToOldVersionMatchResult(entry.getValue(), originalCampaign);
            if (campaignMatchResult == null) {
                continue;
            }
            upgradableCampaigns.put(entry.getKey(), campaignMatchResult);
        }
    }


    /**
     * CMR转 AbstractCampaignMatchResult 输出
     *
     * @param commonMatchResultList 匹配结果列表
     * @param campaignList          原始活动列表
     * @return 转化后的列表
     */
    private List<AbstractCampaignMatchResult> convertToCampaignMatchResultList(List<CommonMatchResult> commonMatchResultList, List<AbstractCampaign> campaignList) {
        // Returns a new empty list rather than null, so callers can pass the result straight to
        // addAll or the diff.
        if (CollectionUtils.isEmpty(commonMatchResultList)) {
            return Lists.newArrayList();
        }
        final List<AbstractCampaignMatchResult> matchResultList = Lists.newArrayList();
        for (final CommonMatchResult commonMatchResult : commonMatchResultList) {
            //转回老的活动结果
            final ICampaignConverter converter = PromotionConverterFactory.getConverter(commonMatchResult.getPromotion(), DiscountMode.valueOf(commonMatchResult.getPromotion().getActivity().getPromotionType()));
            if (converter == null) {
                continue;
            }
            final AbstractCampaignMatchResult campaignMatchResult = converter.convertToOldVersionMatchResult(commonMatchResult, commonMatchResult.getPromotion().getOriginalCampaign());

            // Null conversions are skipped, so the output can be shorter than the input while
            // keeping the input's order.
            if (campaignMatchResult == null) {
                continue;
            }
            matchResultList.add(campaignMatchResult);
        }
        return matchResultList;
    }
}
