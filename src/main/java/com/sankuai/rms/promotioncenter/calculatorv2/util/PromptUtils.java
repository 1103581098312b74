/*
 * Builds the prompt texts shown when a campaign cannot be used, and marks match results unusable
 * on share-group conflicts. Conflict messages gather display names into a LinkedHashSet, which
 * keeps each name once in first-seen order, and list at most ten of them joined by an enumeration
 * comma. Threshold messages fill PromptMsg templates through String.format. buildFailMessage
 * chooses among the threshold messages according to the goods limit.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.PromptMsg;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.result.AbstractMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupEntityItem;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;

import java.math.BigDecimal;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PromptUtils {

    /**
     * 当不能使用的营销大于10个时,只显示前10个
     *
     * @param detailList 使用了商品的营销
     * @return 优惠中提示语
     */
    public static String buildMessageForMatchCampaignWhenOrderConflict(List<AbstractDiscountDetail> detailList) {
        // detailList must not be null; a repeated display name is kept once, at its first
        // position.
        Set<String> displayNameSet = new LinkedHashSet<>();
        for (AbstractDiscountDetail detail : detailList) {
            displayNameSet.add(detail.getDisplayName());
        }
        return buildMessageWhenOrderConflict(displayNameSet);
    }

    /**
     * 当不能使用的营销大于10个时,只显示前10个
     *
     * @param displayNameSet 冲突的优惠展示名称
     * @return 优惠中提示语
     */
    public static String buildMessageWhenOrderConflict(Set<String> displayNameSet) {
        StringBuilder sb = new StringBuilder();
        sb.append("不能与");
        int count = 0;
        for (String displayName : displayNameSet) {
            // count is tested before it is incremented, so the eleventh name breaks the loop and
            // at most ten names are appended.
            if (count++ >= 10) {
                break;
            }
            sb.append(displayName).append("、");
        }
        // Drops the separator left after the last appended name, so names A and B end up as A、B
        // between the fixed prefix and suffix.
        sb.deleteCharAt(sb.length() - 1);
        sb.append("同享");
        return sb.toString();
    }

    /**
     * 当不能使用的营销大于10个时,只显示前10个
     *
     * @param detailList 使用了商品的营销
     * @return 优惠中提示语
     */
    public static String buildMessageForMatchCampaignWhenGoodsUsed(List<AbstractDiscountDetail> detailList) {
        Set<String> displayNameSet = new LinkedHashSet<>();
        for (AbstractDiscountDetail detail : detailList) {
            displayNameSet.add(detail.getDisplayName());
        }
        return buildMessageWhenGoodsUsed(displayNameSet);
    }

    /**
     * 当不能使用的营销大于10个时,只显示前10个
     *
     * @param displayNameSet 冲突的优惠展示名称
     * @return 优惠中提示语
     */
    public static String buildMessageWhenGoodsUsed(Set<String> displayNameSet) {
        StringBuilder sb = new StringBuilder();
        sb.append("适用菜品已参加和当前活动互斥的优惠: ");
        int count = 0;
        for (String displayName : displayNameSet) {
            if (count++ >= 10) {
                break;
            }
            sb.append(displayName).append("、");
        }
        // Same trailing-separator removal as in the order-conflict message.
        sb.deleteCharAt(sb.length() - 1);
        sb.append("。请取消互斥活动后再参加");
        return sb.toString();
    }

    /**
     * 当门槛设置为重量时,构建提示语的方法
     *
     * @param thresholdValue 门槛值
     * @return 提示信息
     */
    public static String buildMessageForMatchCampaignWhenThresholdCountMissingWithWeight(BigDecimal thresholdValue) {
        // Shares the count template with the integer variant but passes a BigDecimal value.
        return String.format(PromptMsg.NOT_SATISFY_THRESHOLD_COUNT.getMsg(), thresholdValue);
    }


    /**
     * 当门槛设置为数量时,构建提示语的方法
     *
     * @param thresholdValue 门槛差额
     * @return 提示信息
     */
    public static String buildMessageForMatchCampaignWhenThresholdCountMissing(int thresholdValue) {
        return String.format(PromptMsg.NOT_SATISFY_THRESHOLD_COUNT.getMsg(), thresholdValue);
    }

    /**
     * 当门槛设置为金额时,构建提示语的方法
     *
     * @param thresholdValue 门槛差额
     * @return 提示信息
     */
    public static String buildMessageForMatchCampaignWhenThresholdAmountMissing(long thresholdValue) {
        // The amount is first turned into display text by CampaignUtils, so the template receives
        // a string rather than the raw number.
        String thresholdAmountText = CampaignUtils.getAmountDisplayString(thresholdValue);
        return String.format(PromptMsg.NOT_SATISFY_THRESHOLD_AMOUNT.getMsg(), thresholdAmountText);
    }

    /**
     * 同品折的数量门槛和其他不同,多了个不成倍的报错提示,
     * 这里单独提取出来
     * @param thresholdValue 门槛数量
     * @return 提示信息
     */
    public static String buildMessageForMatchCampaignWhenSameGoodsThresholdCountNotSuitable(long thresholdValue) {
        return String.format(PromptMsg.NOT_SATISFY_SAME_GOODS_THRESHOLD_COUNT.getMsg(), thresholdValue);
    }

    /**
     * 构建商品冲突的营销失败内容
     *
     * @param matchResult  匹配结果
     * @param shareGroupEntityItems  冲突的共享组实体
     * @param unusableReason 不能使用的原因
     * @return 快速匹配结果
     */
    public static AbstractMatchResult buildMatchResultForGoodsConflict(AbstractMatchResult matchResult,
                                                                List<ShareGroupEntityItem> shareGroupEntityItems,
                                                                CampaignUnusableReason unusableReason) {

        // Entity numbers go into the reason's extra data, while display names feed the message
        // text.
        List<String> conflictResourceKeyList = ShareGroupUtils.listEntityNo(shareGroupEntityItems);
        Set<String> conflictDisplayNameList = ShareGroupUtils.buildDisplayNameSet(shareGroupEntityItems);

        // Mutates and returns the caller's result; any earlier unusable reasons are replaced by
        // this single reason.
        matchResult.setUsable(false);
        matchResult.setUnusableReasonList(
                Lists.newArrayList(
                        UnusableReason.builder()
                                .code(unusableReason.getCode())
                                .msg(buildMessageWhenGoodsUsed(conflictDisplayNameList))
                                .extra(new UnusableReason.Extra(conflictResourceKeyList))
                                .build()
                )
        );
        return matchResult;
    }

    /**
     * 构建订单冲突的营销失败内容
     *
     * @param matchResult  匹配结果
     * @param shareGroupEntityItems  冲突的共享组实体
     * @param unusableReason 不能使用的原因
     * @return 快速匹配结果
     */
    public static AbstractMatchResult buildMatchResultForOrderConflict(AbstractMatchResult matchResult,
                                                                List<ShareGroupEntityItem> shareGroupEntityItems,
                                                                CampaignUnusableReason unusableReason) {

        List<String> conflictResourceKeyList = ShareGroupUtils.listEntityNo(shareGroupEntityItems);
        Set<String> conflictDisplayNameList = ShareGroupUtils.buildDisplayNameSet(shareGroupEntityItems);

        // Same as the goods-conflict builder, except that the message uses the order-conflict
        // wording.
        matchResult.setUsable(false);
        matchResult.setUnusableReasonList(
                Lists.newArrayList(
                        UnusableReason.builder()
                                .code(unusableReason.getCode())
                                .msg(buildMessageWhenOrderConflict(conflictDisplayNameList))
                                .extra(new UnusableReason.Extra(conflictResourceKeyList))
                                .build()
                )
        );
        return matchResult;
    }

    /**
     * Price-based limits report the threshold minus differenceValue as an amount; batchable count
     * limits report the full threshold; all others report the remaining count or weight as a
     * BigDecimal, for example threshold 10 and difference 4 formats 6.
     */
    public static String buildFailMessage(ConditionGoodsLimit goodsLimit, BigDecimal differenceValue, boolean canBatch) {
        BigDecimal thresholdValue = goodsLimit.getThresholdValue();
        if (goodsLimit.isBasedOnPriceProperty()) {
            // intValue drops any fraction, so 5000.9 minus 0 becomes 5000 before it is widened to
            // long.
            return buildMessageForMatchCampaignWhenThresholdAmountMissing(thresholdValue.subtract(differenceValue).intValue());
        }

        if (canBatch) {
            return buildMessageForMatchCampaignWhenSameGoodsThresholdCountNotSuitable(thresholdValue.intValue());
        }

        return buildMessageForMatchCampaignWhenThresholdCountMissingWithWeight(thresholdValue.subtract(differenceValue));
    }
}
