/*
 * Default share-relation handling for promotions, in two phases. During matching, the order-level
 * check runs first. If any existing discount cannot share the order with this promotion, matching
 * fails with an order-conflict status that carries those discount numbers; otherwise the context's
 * share-relation list is reset to all order goods. The goods-level check then removes goods held
 * by unique discounts from both the condition-filtered and share-relation lists, and fails if no
 * condition goods remain. During calculation, conflicts are looked up at order level only, and
 * goods lists pass through unchanged.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromptUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAvaliableGoodsFilterResult;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.MatchPromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.sharerelations.DiscountDetailShareRelationCheckContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.sharerelations.PromotionGoodsShareRelationCheckContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.sharerelations.PromotionOrderShareRelationCheckContext;
import com.sankuai.rms.promotioncenter.calculatorv3.sharerelations.DiscountDetailShareRelationApi;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.ConflictUtilV2;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class DefaultShareRelationSpi implements IShareRelationSpi {

	/**
	 * Shared instance with no instance fields; all working state lives in the contexts passed in.
	 */
	public static final DefaultShareRelationSpi DEFAULT_INSTANCE = new DefaultShareRelationSpi();

    /**
     * 通过共享关系，过滤满足活动商品策略的商品列表，提示用户
     * @param matchPromotionContext   用于初筛商品时，提供所需的各种参数信息
     * @param discountTypes           已应用的活动对应的GlobalDiscountType
     */
    @Override
    public PromotionAvaliableGoodsFilterResult filterAvailableGoodsByShareRelationForPromotionMatch(MatchPromotionContext matchPromotionContext,
                                                                                                    List<GlobalDiscountType> discountTypes) {
        //已存在订单后算整单优惠，判断是否允许当前promotion
        PromotionAvaliableGoodsFilterResult orderShareRelationFilterResult = filterAvailableGoodsByOrderShareRelationForPromotionMatch(
            matchPromotionContext, discountTypes);
        // An order conflict stops here, so the goods-level step never runs; that step trims the
        // share-relation list the order step has just reset on the context.
        if (!orderShareRelationFilterResult.isMatchSuccess()) {
            return orderShareRelationFilterResult;
        }

        //算菜品共享规则，根据提供的满足条件的商品列表以及共享关系，返回可用于生成activity活动的商品列表
        return filterAvailableGoodsByGoodsShareRelationForPromotionMatch(matchPromotionContext, discountTypes);
    }

    @Override
    public PromotionAvaliableGoodsFilterResult filterAvailableGoodsByOrderShareRelationForPromotionMatch(MatchPromotionContext matchPromotionContext, List<GlobalDiscountType> gdtList) {
        // Discounts on the order that cannot share the whole order with this promotion, given the
        // applied discount types.
        List<AbstractDiscountDetail> uniqueDiscountDetailListOfPromotion = DiscountDetailShareRelationApi.INSTANCE.getOrderUniqueDiscountDetailListOfPromotion(new PromotionOrderShareRelationCheckContext(matchPromotionContext, gdtList));
        if (CollectionUtils.isNotEmpty(uniqueDiscountDetailListOfPromotion)) {
            List<String> discountNoList = DiscountUtil.listDiscountNo(uniqueDiscountDetailListOfPromotion);
            // The prompt message and the extra discount numbers come from the same conflicting
            // list, so the two line up.
            Status status = Status.builder().code(CampaignUnusableReason.ORDER_CONFLICT.getCode()).msg(PromptUtils.buildMessageForMatchCampaignWhenOrderConflict(uniqueDiscountDetailListOfPromotion)).
                    extra(new Status.Extra(discountNoList)).build();
            return new PromotionAvaliableGoodsFilterResult(status, Lists.newArrayList(), Lists.newArrayList());
        }

		/*
		算整单共享关系时，可能活动A类型支持整单优惠与活动B类型共享整单优惠，当前活动类型A优惠执行时，发现存在活动A，则允许
		 */
        matchPromotionContext.setAvailableGoodsListAfterShareRelationFilter(matchPromotionContext.getOrderInfo().getGoodsInfoList());
        // The context's share-relation list has just been set to every goods on the order, for the
        // goods-level step to trim; the result carries the condition-filtered list unchanged.
        return new PromotionAvaliableGoodsFilterResult(Status.SUCCESS, matchPromotionContext.getAvailableGoodsListAfterConditionFilter(), matchPromotionContext.getOrderInfo().getGoodsInfoList());
    }

    @Override
    public PromotionAvaliableGoodsFilterResult filterAvailableGoodsByGoodsShareRelationForPromotionMatch(MatchPromotionContext matchPromotionContext, List<GlobalDiscountType> gdtList) {
        // No condition-matched goods is treated as success with empty lists, so an empty match is
        // not reported as a conflict.
        if (CollectionUtils.isEmpty(matchPromotionContext.getAvailableGoodsListAfterConditionFilter())) {
            return new PromotionAvaliableGoodsFilterResult(Status.SUCCESS, Lists.newArrayList(), Lists.newArrayList());
        }
		//需要在满足活动商品策略的商品列表提示用户
        Map<String, List<AbstractDiscountDetail>> uniqueDiscountDetailListOfPromotion = DiscountDetailShareRelationApi.INSTANCE.getGoodsUniqueDiscountDetailListOfPromotion(new PromotionGoodsShareRelationCheckContext(matchPromotionContext,gdtList));

        // Keys are the goods numbers held by unique discounts; each maps to the discounts holding
        // it.
        Set<String> uniqueGoodsNos = uniqueDiscountDetailListOfPromotion.keySet();

        //删除已经用于共享关系的商品后，其他符合活动条件商品的列表
        List<GoodsInfo> goodsInfoWithoutDiscountItList = GoodsUtil.filterOffGoodsInfoByGoodsNo(matchPromotionContext.getAvailableGoodsListAfterConditionFilter(),
            uniqueGoodsNos);

        // Condition goods A and B, both held by unique discounts, leave an empty list. Matching
        // then fails with a goods-used status naming the discounts actually conflicting on those
        // goods.
        if (CollectionUtils.isEmpty(goodsInfoWithoutDiscountItList)) {
            List<AbstractDiscountDetail> promotionDiscountDetails = ConflictUtilV2.getActualConflictDiscountDetail(matchPromotionContext.getAvailableGoodsListAfterConditionFilter(), uniqueDiscountDetailListOfPromotion);
            Status status = Status.builder().code(CampaignUnusableReason.GOODS_USED_IN_OTHER_CAMPAIGN.getCode()).msg(PromptUtils.buildMessageForMatchCampaignWhenGoodsUsed(promotionDiscountDetails)).
                    extra(new Status.Extra(DiscountUtil.listDiscountNo(promotionDiscountDetails))).build();
            return new PromotionAvaliableGoodsFilterResult(status, Lists.newArrayList(), Lists.newArrayList());
        }

		/*
		 当前活动对商品X占用，优惠A在执行时，商品X也会被算上，因此在计算算过共享关系的消息也要把X删除
		 */
        List<GoodsInfo> goodsInfoAfterShareRelationOrderFilterList = GoodsUtil.filterOffGoodsInfoByGoodsNo(matchPromotionContext.getAvailableGoodsListAfterShareRelationFilter(), uniqueGoodsNos);

        //移除后，用于生成活动的商品列表
        matchPromotionContext.setAvailableGoodsListAfterShareRelationFilter(goodsInfoAfterShareRelationOrderFilterList);
        // The first list holds goods meeting the promotion's conditions; the second holds every
        // order goods still free to share. The second has also been written back to the context.
        return new PromotionAvaliableGoodsFilterResult(Status.SUCCESS, goodsInfoWithoutDiscountItList, goodsInfoAfterShareRelationOrderFilterList);
    }

    /**
     * Returns discount details on the order that cannot share the order with the one being
     * calculated; goods-level sharing is not checked here.
     */
    @Override
    public List<AbstractDiscountDetail> getConflictDetailListByDiscountDetail(CalculatePromotionContext calculatePromotionContext,
                                                                             List<GlobalDiscountType> discountTypes) {
        //只关注订单共享关系
        return DiscountDetailShareRelationApi.INSTANCE.getOrderUniqueDiscountDetailOfDiscountDetail(new DiscountDetailShareRelationCheckContext(calculatePromotionContext,discountTypes));
    }

    @Override
    public PromotionAvaliableGoodsFilterResult filterAvailableGoodsByGoodsShareRelationForCal(CalculatePromotionContext calculatePromotionContext,
                                                                                              List<GlobalDiscountType> gdtList) {
        // Passes the context's two lists through unchanged with success; the dynamic subclass
        // overrides this to filter again.
        return new PromotionAvaliableGoodsFilterResult(Status.SUCCESS, calculatePromotionContext.getAvailableGoodsListAfterConditionFilter(), calculatePromotionContext.getAvailableGoodsListAfterShareRelationFilter());
    }
}
