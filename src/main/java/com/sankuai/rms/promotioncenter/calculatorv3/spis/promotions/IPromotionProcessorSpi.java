package com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAvaliableGoodsFilterResult;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.MatchPromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;

/**
 * 优惠金额计算的spi模板方法
 */
public interface IPromotionProcessorSpi {

    /**
     * 优惠检测
     *
     * @param calculatePromotionContext
     * @return
     */
    ConflictDiscountDetailInfo checkOnly(CalculatePromotionContext calculatePromotionContext);

    /**
     * 优惠计算
     *
     * @param calculatePromotionContext 请求
     */
    void calculateOnly(CalculatePromotionContext calculatePromotionContext);

    /**
     * 优惠方案初始筛选（匹配）
     *
     * @param matchPromotionContext
     * @return
     */
    PromotionAvaliableGoodsFilterResult filterAvailableGoodsForPromotionMatch(MatchPromotionContext matchPromotionContext);

    /**
     * 优惠方案初始筛选（计算）
     *
     * @param calculatePromotionContext
     * @return
     */
    PromotionAvaliableGoodsFilterResult filterAvailableGoodsForPromotionCal(CalculatePromotionContext calculatePromotionContext);


    /**
     *  检测匹配上下文
     *
     * @param matchPromotionContext
     * @return
     */
    CommonMatchResult preCheckContext(MatchPromotionContext matchPromotionContext);
}
