/*
 * Member-price processor: matching is the same as its parent's, and batch calculation is
 * overridden. Every promotion detail in the batch is applied in turn to one cloned order, and
 * failures are collected as it goes. If anything failed, the whole batch fails and the input order
 * comes back unchanged. Otherwise the cloned, calculated order is returned.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.processors;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ShareRelationUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.BatchCalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.MatchPromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Set;

/**
 * 会员特价
 *
 */
public class MemberPriceApi extends CampaignApi {

    /**
     * Shared instance that PromotionApiFactory registers for the VIP member-price group key.
     */
    public static final MemberPriceApi INSTANCE = new MemberPriceApi();

    @Override
    public CommonMatchResult match(MatchPromotionContext matchContext) {
        return super.match(matchContext);
    }

    @Override
    public CalculateResult batchCalculateOrder(BatchCalculatePromotionContext batchContext) {
        // A null or invalid batch returns null, not a failed CalculateResult, so callers must
        // check for null.
        if (batchContext == null || !batchContext.isValid()) {
            return null;
        }
        // The same copy goes into every detail's context, and the share-relation matrix is rebuilt
        // from it for each detail. Any failure therefore leaves the caller's order untouched.
        OrderInfo calculatedOrder = CloneUtils.clone(batchContext.getCalculatedOrder());
        // A linked set drops duplicate error infos but keeps first-seen order, so errorList.get(0)
        // is the first failure reported.
        Set<ConflictDiscountDetailInfo> errorDiscountInfos = Sets.newLinkedHashSet();
        // A failing detail does not stop the loop, so errors from all details are gathered.
        for (CommonDiscountDetail promotionDetail : batchContext.getPromotionDetailList()) {
            CalculatePromotionContext calculateContext = CalculatePromotionContext.builder()
                    .calculatedOrderInfo(calculatedOrder)
                    .originalOrderInfo(batchContext.getOriginalOrder())
                    .defaultCheckTime(batchContext.getDefaultCheckTime())
                    .promotionDiscountDetail(promotionDetail)
                    .shareRelationMatrix(ShareRelationUtils.generateShareRelationMatrixByOrderAndPromotion(calculatedOrder, promotionDetail.getPromotion()))
                    .build();
            CalculateResult result = calculateOrder(calculateContext);
            if (!result.calculateSuccess()) {
                if (result.getErrorDiscountInfo() != null) {
                    errorDiscountInfos.add(result.getErrorDiscountInfo());
                }
                if (CollectionUtils.isNotEmpty(result.getErrorDiscountInfoList())) {
                    errorDiscountInfos.addAll(result.getErrorDiscountInfoList());
                }
            }
        }

        // Example: detail A succeeds and detail B fails with error e. The result then holds the
        // uncloned input order, e, and [e].
        if (CollectionUtils.isNotEmpty(errorDiscountInfos)) {
            List<ConflictDiscountDetailInfo> errorList = Lists.newArrayList(errorDiscountInfos);
            return new CalculateResult(batchContext.getCalculatedOrder(), errorList.get(0), errorList);
        }
        // A null error marks success, and the returned order carries every detail's calculation.
        return new CalculateResult(calculatedOrder, null);
    }
}
