/*
 * Turns a MatchCampaignResult into two lists of wrapped Campaign objects plus a map from campaign
 * id to unusable reasons. Usable campaigns come from the match list. Disabled campaigns come from
 * the conflict list first, then from unusable entries whose id is not already there, and each
 * carries readable disable reasons. isCampaignUsable reads the reason map, and treats an id as
 * unusable only when its reasons include no-suitable-goods or time-not-suitable, unless
 * ignoreLimit was set.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.Campaign;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 营销活动转换结果
 *
 */
public class CampaignMatchSummary {

    /**
     * 可用营销列表
     */
    private List<ICampaign> usableCampaigns;

    /**
     * 营销活动ID到不可用原因的映射
     */
    private Map<Long, List<UnusableReason>> unusableReasons;

    /**
     * 不可用营销列表
     */
    private List<ICampaign> disabledCampaigns;

    /**
     * When true, isCampaignUsable answers true for every id. Only fromResultWithFlag sets it.
     */
    private boolean ignoreLimit;

    /**
     * 构造函数
     */
    public CampaignMatchSummary() {
        // A default instance has empty collections. fromResult then swaps unusableReasons for the
        // collected map, which may be the immutable empty map.
        this.usableCampaigns = new ArrayList<>();
        this.unusableReasons = new HashMap<>();
        this.disabledCampaigns = new ArrayList<>();
    }

    /**
     * Returns the internal list itself, so changes made by the caller show up in this summary.
     */
    public List<ICampaign> getUsableCampaigns() {
        return usableCampaigns;
    }

    public List<ICampaign> getDisabledCampaigns() {
        return disabledCampaigns;
    }

    /**
     * 从算价结果构建CampaignMatchSummary
     *
     * @param matchResult 算价结果，可为null
     * @return CampaignMatchSummary 营销匹配汇总，matchResult为null时返回null
     */
    public static CampaignMatchSummary fromResult(MatchCampaignResult matchResult) {
        if (matchResult == null) {
            return null;
        }
        CampaignMatchSummary summary = new CampaignMatchSummary();
        // 收集不可用原因映射
        summary.unusableReasons = collectUnusableReasons(matchResult.getUnusableCampaignList());

        // 处理可用营销
        if (!CollectionUtils.isEmpty(matchResult.getCampaignMatchResultList())) {
            for (AbstractCampaignMatchResult item : matchResult.getCampaignMatchResultList()) {
                Campaign campaign = new Campaign(item, null);
                summary.usableCampaigns.add(campaign);
            }
        }

        // 处理冲突营销
        if (!CollectionUtils.isEmpty(matchResult.getConflictCampaignList())) {
            for (AbstractCampaignMatchResult item : matchResult.getConflictCampaignList()) {
                Campaign campaign = new Campaign(item, null);
                // 冲突营销设置禁用原因为 unusableReasons
                long campaignId = campaign.getCampaignId();
                // Conflict entries take the reasons recorded for the same id in the unusable list;
                // an id with no such entry gives null here.
                List<UnusableReason> reasons = summary.unusableReasons.get(campaignId);
                campaign.setDisableReason(buildDisableReasons(reasons));
                summary.disabledCampaigns.add(campaign);
            }
        }

        // Indexes the conflict campaigns by id so the pass below adds each id at most once. For
        // example, id 7 present in both lists appears only once, as the conflict entry with the
        // borrowed reasons.
        Map<Long, ICampaign> disabledMap = ConverterFactory.toHashMap(summary.disabledCampaigns, new CollectionUtils.Transformer2() {
            @Override
            public Object transferTo(Object o) {
                return toCampaignId((ICampaign) o);
            }

            public Long toCampaignId(ICampaign campaign) {
                return campaign.getCampaignId();
            }
        });

        // 处理不可用营销（补充）
        if (!CollectionUtils.isEmpty(matchResult.getUnusableCampaignList())) {
            for (AbstractCampaignMatchResult item : matchResult.getUnusableCampaignList()) {
                if (!disabledMap.containsKey(item.getCampaignId())) {
                    Campaign campaign = new Campaign(item, null);
                    // 不可用营销设置禁用原因
                    campaign.setDisableReason(buildDisableReasons(item.getUnusableReasonList()));
                    summary.disabledCampaigns.add(campaign);
                }
            }
        }

        return summary;
    }

    public static CampaignMatchSummary fromResultWithFlag(MatchCampaignResult matchResult, boolean ignoreLimit) {
        CampaignMatchSummary result = fromResult(matchResult);
        // Precondition: matchResult must be non-null, because fromResult returns null for null
        // input and this line would then throw NullPointerException.
        result.ignoreLimit = ignoreLimit;
        return result;
    }

    /**
     * 构建禁用原因字符串列表
     *
     * @param reasons 不可用原因列表
     * @return List<String> 禁用原因字符串列表
     */
    private static List<String> buildDisableReasons(List<UnusableReason> reasons) {
        // Maps each UnusableReason to one message string, in order.
        return ConverterFactory.toList(reasons, new CollectionUtils.Transformer2() {
            @Override
            public Object transferTo(Object o) {
                return toMessage((UnusableReason) o);
            }

            public String toMessage(UnusableReason campaign) {
                // For PAY_DISCOUNT_ERROR the msg is put into the template twice; msg X yields
                // "不能与X同享，请撤销X后参与". Every other code uses the msg unchanged.
                if (campaign.getCode() == CampaignUnusableReason.PAY_DISCOUNT_ERROR.getCode()) {
                    return String.format("不能与%s同享，请撤销%s后参与", campaign.getMsg(), campaign.getMsg());
                }
                return campaign.getMsg();
            }
        });
    }

    /**
     * 判断不可用原因是否可忽略（即营销活动仍可用）
     *
     * @param reasons 不可用原因
     * @return 无商品不适用或时间不适用原因时返回true
     */
    public static boolean isIgnorableReasons(List<UnusableReason> reasons) {
        // A null or empty reason list counts as ignorable.
        if (CollectionUtils.isEmpty(reasons)) {
            return true;
        }

        for (UnusableReason reason : reasons) {
            // One NO_SUITABLE_GOODS or TIME_NOT_SUITABLE reason makes the whole list
            // non-ignorable. A list made only of other codes, such as PAY_DISCOUNT_ERROR, stays
            // ignorable.
            if (reason.getCode() == CampaignUnusableReason.NO_SUITABLE_GOODS.getCode() || reason.getCode() == CampaignUnusableReason.TIME_NOT_SUITABLE.getCode()) {
                return false;
            }
        }

        return true;
    }

    /**
     * 收集不可用原因映射
     *
     * @param unusableCampaignList 不可用营销活动列表
     * @return Map<Long, List < UnusableReason>> 活动ID到不可用原因的映射
     */
    private static Map<Long, List<UnusableReason>> collectUnusableReasons(
            List<AbstractCampaignMatchResult> unusableCampaignList) {
        // Returns the immutable empty map; this class never writes to it afterwards.
        if (CollectionUtils.isEmpty(unusableCampaignList)) {
            return Collections.emptyMap();
        }

        Map<Long, List<UnusableReason>> result = new HashMap<>();
        for (AbstractCampaignMatchResult campaignMatchResult : unusableCampaignList) {
            // Campaigns with no reasons get no entry, so isCampaignUsable reports them usable. If
            // an id repeats, HashMap.put keeps the later list.
            if (!CollectionUtils.isEmpty(campaignMatchResult.getUnusableReasonList())) {
                result.put(campaignMatchResult.getCampaignId(), campaignMatchResult.getUnusableReasonList());
            }
        }

        return result;
    }

    /**
     * 判断营销活动是否可用
     *
     * @param campaignId 营销活动ID
     * @return boolean 是否可用
     */
    public boolean isCampaignUsable(long campaignId) {
        // Checked in order: ignoreLimit first, then an empty map, then a missing id, and only then
        // the reason codes.
        if (ignoreLimit) {
            return true;
        }
        if (CollectionUtils.isEmpty(unusableReasons)) {
            return true;
        }

        if (!unusableReasons.containsKey(campaignId)) {
            return true;
        }

        return isIgnorableReasons(unusableReasons.get(campaignId));
    }
}
