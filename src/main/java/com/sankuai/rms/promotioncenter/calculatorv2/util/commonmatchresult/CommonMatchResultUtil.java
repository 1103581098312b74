package com.sankuai.rms.promotioncenter.calculatorv2.util.commonmatchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAvaliableGoodsFilterResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

/**
 * 通用匹配结果构造
 */
public class CommonMatchResultUtil {

    /**
     * An unusable result for the promotion carrying the filter's reasons. When the filter gave no
     * reason but a failed status, that status becomes the single reason.
     */
    public static CommonMatchResult buildCommonMatchResult(Promotion promotion, PromotionAvaliableGoodsFilterResult filterResult) {
        CommonMatchResult commonMatchResult = new CommonMatchResult();
        commonMatchResult.setPromotion(promotion);
        commonMatchResult.setUsable(false);
        List<UnusableReason> unusableReasonList = Lists.newArrayList();
        if (filterResult != null) {
            if (CollectionUtils.isNotEmpty(filterResult.getUnusableReasonList())) {
                unusableReasonList.addAll(filterResult.getUnusableReasonList());
            } else if (filterResult.getStatus() != null) {
                unusableReasonList.add(new UnusableReason(filterResult.getStatus().getCode(), filterResult.getStatus().getMsg()));
            }
        }
        commonMatchResult.setUnusableReasonList(unusableReasonList);
        return commonMatchResult;
    }
}
