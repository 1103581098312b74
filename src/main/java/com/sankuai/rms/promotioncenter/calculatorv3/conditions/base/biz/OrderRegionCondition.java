/*
 * Checks whether an order's regions fall within a set of region ids, using the operator chosen by
 * conditionOperatorCode. match reads the region ids from the RegionProperty export for the context
 * and tests each one against targetValues. On success it passes the context's filtered goods list
 * through. On failure it returns CAMPAIGN_AREA_NOT_SUITABLE with an empty goods list.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz;

import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.DistributeMatcher;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.Matcher;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.RegionProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 订单地区的圈定
 *
 */
@Data
public class OrderRegionCondition implements ICondition {

    // 要过滤的属性
    private RegionProperty property;

    // 条件操作符编码：in、not in 或者 eq
    private int conditionOperatorCode;

    // 类名
    private String serializeName;

    // Long 圈定的 regionId 集合
    private Set<Long> targetValues;

    /**
     * Fixes property to the shared RegionProperty instance and sets serializeName to the class's
     * literal name. targetValues is stored as the same reference that was passed in.
     */
    public OrderRegionCondition(Set<Long> targetValues, int conditionOperatorCode) {
        this.property = RegionProperty.INSTANCE;
        this.conditionOperatorCode = conditionOperatorCode;
        this.serializeName = "OrderRegionCondition";
        this.targetValues = targetValues;
    }

    /**
     * Leaves property, the operator code and targetValues unset, so setters must fill them before
     * match is called.
     */
    public OrderRegionCondition() {
        setSerializeName("OrderRegionCondition");
    }

    /**
     * 匹配
     * 按照【圈定地区】属性匹配
     *
     * @param context 匹配时候的上下文
     * @return 是否匹配上
     */
    @Override
    public ConditionMatchResult match(ConditionMatchContext context) {
        List<Long> goodsCategoryList = getProperty().exportValue(context);
        ConditionOperationTypeEnum conditionOperationType = ConditionOperationTypeEnum.codeOf(conditionOperatorCode);

        // Starts as true, so an empty region list matches under every operator. An operator that
        // is not IN, NOT_IN or EQ also leaves it true.
        boolean match = true;
        for (Long temp : goodsCategoryList) {
            // 处理每个地区和当前优惠券圈定地区的关系
            switch (conditionOperationType) {
                case IN:
                    match = match && targetValues.contains(temp);
                    break;
                case NOT_IN:
                    match = match && !targetValues.contains(temp);
                    break;
                case EQ:
                    // EQ needs exactly one target id. With targets {5}, region 5 passes; with
                    // targets {5, 6}, it fails even though 5 is present.
                    match = match && targetValues.contains(temp) && targetValues.size() == 1;
                    break;
                default:
                    break;
            }
            // Every region must pass, so the first failure ends the loop.
            if (!match) {
                break;
            }
        }
        if (match) {
            return new ConditionMatchResult(ConditionMatchResult.success(), context.getFilteredGoodsList());
        }

        return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.CAMPAIGN_AREA_NOT_SUITABLE), new ArrayList<>());
    }

    /**
     * 获取地区对比的方式
     */
    public Matcher<Long> getMatcher() {
        return DistributeMatcher.DistributeLongMatcher;
    }
}
