/*
 * Models a limit rule as three parts: a chain of conditions that narrows the goods, a per-good
 * property summed into a current value, and a static limit value scaled by an optional factor.
 * filterGoods runs the conditions in list order, each one working on the goods the previous one
 * kept. generateLimitInfo compares the summed current value with the scaled limit. Only when the
 * limit is exceeded does it parse the conditions that implement IParse into a LimitParse and build
 * a LimitInfo. That LimitInfo carries both values and the goods numbers of the available goods.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.limit.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.IParse;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionParseResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionParseContext;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.GenerateInfoContext;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.result.GenerateLimitResult;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.sjst.rms.promotioncenter.constant.limitactivity.LimitTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.List;

/**
 * (总) 限制规则 (数据结构)
 * Ⅰ. 条件 conditions + 判断条件  -> 全局商品 or 基准商品
 * Ⅱ. 获取限制的属性（限制值）
 * Ⅲ. 限制条件（限制行为（金额、数量））
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class LimitRule {

    /**
     * 条件 conditions
     */
    public List<ICondition> conditionList;

    /**
     * 动态/静态因子，为空时按 1 计算
     */
    public Property<BigDecimal> dynamicFactorProperty;

    /**
     * 限制行为属性  当前计算值
     * 数量：获取可用商品的数量之和的属性
     * 金额：获取可用商品的金额之和的属性
     * 限制值时，通过 动态/静态因子 属性结合算出
     *
     */
    public Property<BigDecimal> limitTypeProperty;

    /**
     * 限制值（静态值，与动态因子相乘得到最终限制值）
     */
    public Integer limitValue;

    /**
     * 筛选商品
     */
    public ConditionMatchResult filterGoods(ConditionMatchContext matchContext) {
        // This default is returned unchanged when conditionList is empty.
        ConditionMatchResult result = new ConditionMatchResult();
        for (ICondition rule : this.conditionList) {
            // Each result replaces the previous one, so on success the caller gets the last
            // condition's result.
            result = rule.match(matchContext);
            if (!result.isMatchSuccess()) {
                // The first failing condition stops the chain. Later conditions are not evaluated,
                // and the context keeps the goods of the last successful step.
                return result;
            }
            // 重置上下文以便下一个规则继续使用
            matchContext.setFilteredGoodsList(result.getFilteredGoods());
        }
        // The filtered goods of the last condition are the intersection produced by the whole
        // chain.
        return result;
    }

    /**
     * 生成 limit 统计数据
     */
    public LimitInfo generateLimitInfo(GenerateInfoContext context) {

        // 生成限制值
        GenerateLimitResult generateLimitResult = generateLimitValue(context);
        // 当前值未超出限制值 不需要返回对应的统计数据
        if (generateLimitResult.getCurrentValue().compareTo(generateLimitResult.getLimitValue()) <= 0) {
            // Equal values count as within the limit. For example, a limit of 10 with a current
            // value of 10 gives null, while 11 produces info.
            return null;
        }

        // 解析上下文 获取限制类型
        ConditionParseContext conditionParseContext = new ConditionParseContext();
        // The parse step receives only the order info from the generate context, not the goods.
        conditionParseContext.setOrderInfo(context.getOrderInfo());
        LimitParse limitParse = parseLimitRule(conditionParseContext);

        if (limitParse == null) {
            // No entity type or no available ids means there is no entity to attach the limit to,
            // so no info is produced even though the limit is exceeded.
            return null;
        }

        // The goods numbers come from the same available goods list that was summed into the
        // current value.
        List<String> availableGoodsNoList = GoodsUtilV2.getGoodsNoOfGoodsInfo(context.getAvailableGoodsList());
        // intValue drops any fractional part. For example, a limit of 7.5 from factor 1.5 times 5
        // is stored as 7.
        return LimitInfo.builder()
                .limitEntityType(limitParse.getLimitEntityType())
                .id(limitParse.getId())
                .idList(limitParse.getIdList())
                .goodsNoList(availableGoodsNoList)
                // 限制行为
                .limitType(limitParse.getLimitType())
                // 限制值
                .limitValue(generateLimitResult.getLimitValue().intValue())
                // 当前值
                .currentValue(generateLimitResult.getCurrentValue().intValue())
                .orderLimitScope(limitParse.getOrderLimitScope())
                .build();
    }

    /**
     * 结合 动态因子 计算 当前值 和 限制值
     * 当前值：可用商品的限制属性之和
     * 限制值：动态因子 * 限制值
     *
     * @param context 生成统计信息的上下文
     */
    private GenerateLimitResult generateLimitValue(GenerateInfoContext context) {

        GenerateLimitResult result = new GenerateLimitResult();
        // 当前值
        BigDecimal currentValue = BigDecimal.ZERO;
        // Every available good contributes its property value. Quantities 3, 4 and 5 give a
        // current value of 12.
        for (GoodsInfo availableGoodsInfo : context.getAvailableGoodsList()) {
            currentValue = currentValue.add(this.limitTypeProperty.exportValue(availableGoodsInfo));
        }
        // 动态因子的值
        BigDecimal factor = (this.dynamicFactorProperty == null) ? BigDecimal.ONE : this.dynamicFactorProperty.exportValue(context);
        // limitValue must be set because it is unboxed here. With factor 2 and limitValue 5 the
        // limit is 10. Against the current value of 12 above, the limit is exceeded.
        BigDecimal limitValue = factor.multiply(BigDecimal.valueOf(this.limitValue));

        result.setCurrentValue(currentValue);
        result.setLimitValue(limitValue);
        return result;
    }

    /**
     * 解析限制规则
     *
     * @param context 解析规则上下文
     * @return 解析的限制规则信息
     */
    public LimitParse parseLimitRule(ConditionParseContext context) {

        ConditionParseResult result = new ConditionParseResult();
        for (ICondition rule : this.conditionList) {

            // Conditions that do not implement IParse only filter goods and add nothing to the
            // parse result.
            if (rule instanceof IParse) {
                // Results are merged in list order, so how later conditions combine with earlier
                // ones depends on ConditionParseResult.merge.
                result.merge(((IParse) rule).parse(context));
            }
        }

        // 如果实体类型为空 或者 可用id列表为空 返回null
        if (result.getEntityType() == null || CollectionUtils.isEmpty(result.getAvailableIdList())) {
            return null;
        }

        // Any property other than GoodsQuantityProperty, including a null one, is reported as an
        // amount limit.
        Integer limitTypeFromProperty = (limitTypeProperty instanceof GoodsQuantityProperty ? LimitTypeEnum.QUANTITY : LimitTypeEnum.AMOUNT).getCode();

        // The stored limitValue is the raw static value. The factor-scaled value exists only in
        // LimitInfo.
        return LimitParse.builder()
                .limitType(limitTypeFromProperty)
                .limitValue(this.limitValue)
                .limitEntityType(result.getEntityType())
                // 取第一个可用id
                .id((Long) result.getAvailableIdList().get(0))
                .idList(result.getAvailableIdList())
                // 订单级别的限制范围
                .orderLimitScope(result.getOrderDimensionScope())
                .build();
    }
}
