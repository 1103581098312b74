/*
 * Share-relation handling that re-checks goods-level sharing at calculation time instead of
 * passing goods through. It builds a temporary discount detail for the promotion over the goods
 * that passed share-relation filtering. That detail reuses the effective time, apply time and
 * time-check flag of the promotion's discount detail. It then asks which goods already carry
 * discounts that are unique against it, removes those goods from both lists, and inherits the
 * matching-phase behavior from the default.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAvaliableGoodsFilterResult;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.sharerelations.DiscountDetailShareRelationCheckContext;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.sharerelations.DiscountDetailShareRelationApi;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DynamicShareRelationSpi extends DefaultShareRelationSpi {
    /**
     * Hides the parent's field of the same name; refer to it through this class to get the dynamic
     * behavior.
     */
    public static final DynamicShareRelationSpi DEFAULT_INSTANCE = new DynamicShareRelationSpi();

    @Override
    public PromotionAvaliableGoodsFilterResult filterAvailableGoodsByGoodsShareRelationForCal(
            CalculatePromotionContext calculatePromotionContext, List<GlobalDiscountType> gdtList) {
        // An empty condition list returns success with empty lists, as in the matching phase.
        if (CollectionUtils.isEmpty(calculatePromotionContext.getAvailableGoodsListAfterConditionFilter())) {
            return new PromotionAvaliableGoodsFilterResult(Status.SUCCESS, Collections.EMPTY_LIST, Collections.EMPTY_LIST);
        }
        /*
         *  基于已通过共享关系过滤的商品构建临时优惠明细，用于判断共享关系
         */
        CommonDiscountDetail tempPromotionDiscountDetail =
                DiscountDetailUtils.buildTempPromotionDiscountDetail(calculatePromotionContext.getPromotion(), calculatePromotionContext.getAvailableGoodsListAfterShareRelationFilter(),
                        calculatePromotionContext.getPromotionDiscountDetail().getActualEffectiveTime(), calculatePromotionContext.getPromotionDiscountDetail().getApplyTime(),
                        calculatePromotionContext.getPromotionDiscountDetail().isNeedCheckTime());

        // Existing details come from the calculated order's discount details and are compared
        // through the context's share relation matrix.
        DiscountDetailShareRelationCheckContext discountDetailShareRelationCheckContext = DiscountDetailShareRelationCheckContext.builder()
                .currentDiscountDetail(tempPromotionDiscountDetail)
                .existDiscountDetailList(calculatePromotionContext.getCalculatedOrderInfo().getDiscountDetails())
                .shareRelationMatrix(calculatePromotionContext.getShareRelationMatrix())
                .build();

        // Keys are the goods numbers held by a unique existing discount.
        Map<String, List<AbstractDiscountDetail>> uniqueDiscountDetailListOfPromotion = DiscountDetailShareRelationApi.INSTANCE.getGoodsUniqueDiscountDetailOfDiscountDetail(discountDetailShareRelationCheckContext);

        Set<String> uniqueGoodsNos = uniqueDiscountDetailListOfPromotion.keySet();

        //删除已经用于共享关系的商品后，其他符合活动条件商品的列表
        List<GoodsInfo> goodsInfoWithoutDiscountItList = GoodsUtil.filterOffGoodsInfoByGoodsNo(calculatePromotionContext.getAvailableGoodsListAfterConditionFilter(),
                uniqueGoodsNos);

        // Unlike the matching phase, an emptied list fails with no suitable goods and no
        // conflicting discount numbers; e.g. condition goods A, held by a unique discount, ends
        // here.
        if (CollectionUtils.isEmpty(goodsInfoWithoutDiscountItList)) {
            Status status = new Status(CampaignUnusableReason.NO_SUITABLE_GOODS.getCode(), CampaignUnusableReason.NO_SUITABLE_GOODS.getMessage());
            return new PromotionAvaliableGoodsFilterResult(status, Collections.EMPTY_LIST, Collections.EMPTY_LIST);
        }

		/*
		 当前活动对商品X占用，优惠A在执行时，商品X也会被算上，因此在计算算过共享关系的消息也要把X删除
		 */
        List<GoodsInfo> goodsInfoAfterShareRelationOrderFilterList = GoodsUtil.filterOffGoodsInfoByGoodsNo(calculatePromotionContext.getAvailableGoodsListAfterShareRelationFilter(), uniqueGoodsNos);
        //移除后，用于生成活动的商品列表
        calculatePromotionContext.setAvailableGoodsListAfterShareRelationFilter(goodsInfoAfterShareRelationOrderFilterList);
        // The trimmed share-relation list is written back to the context before returning, so
        // later steps on the same context use it.
        return new PromotionAvaliableGoodsFilterResult(Status.SUCCESS, goodsInfoWithoutDiscountItList, goodsInfoAfterShareRelationOrderFilterList);
    }
}
