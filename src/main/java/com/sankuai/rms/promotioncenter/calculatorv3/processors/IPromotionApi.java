package com.sankuai.rms.promotioncenter.calculatorv3.processors;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateResult;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.BatchCalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.MatchPromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;

/**
 * 折扣类型功能点
 *
 */
public interface IPromotionApi {

    /**
     * 匹配
     *
     * @param context 上下文信息，媒合执行需要依赖的上下文信息
     * @return 结果
     */
    CommonMatchResult match(MatchPromotionContext context);

    /**
     * 计算，参数里会包含被媒合后的结果的封装
     *
     * @param context 上下文信息，计算单个验证或者批量计算需要依赖的上下文信息
     * @return 结果
     */
    CalculateResult batchCalculateOrder(BatchCalculatePromotionContext context);

    /**
     * 计算，参数里会包含被媒合后的结果的封装
     *
     * @param context 上下文信息，计算单个验证或者批量计算需要依赖的上下文信息
     * @return 结果
     */
    CalculateResult calculateOrder(CalculatePromotionContext context);
}
