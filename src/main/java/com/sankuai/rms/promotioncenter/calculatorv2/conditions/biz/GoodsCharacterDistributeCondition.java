/*
 * Tests one exported property of each filtered goods against a target list and keeps the goods
 * that pass. match walks the context's filtered goods, asks the property for each goods' value and
 * lets the subclass matcher judge it against this condition. Subclasses choose the value type, the
 * matcher and the serialize name, and one of them rewrites the targets before calling match. The
 * wrapper methods read the same targets back as SKU or category include or exclude lists. Which
 * list gets them depends on the property's class and the operator code.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.DistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsSkuIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.ICateWrapper;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.ISkuWrapper;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsCateIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsComboIdProperty;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 商品字面分发类型的条件
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public abstract class GoodsCharacterDistributeCondition<T> extends DistributeCondition<T> implements ICateWrapper, ISkuWrapper {
    public GoodsCharacterDistributeCondition() {
        super();
    }

    public GoodsCharacterDistributeCondition(final Property<T> property, final int conditionOperatorCode,
                                             final List<T> targetValueList) {
        // The base class's simple name is passed up here, and every concrete subclass in this
        // package then sets its own serialize name after this call.
        super(property, conditionOperatorCode, targetValueList, GoodsCharacterDistributeCondition.class.getSimpleName());
    }

    @Override
    public ConditionMatchResult match(ConditionMatchContext matchContext) {
        if (matchContext == null) {
            // A null context fails with CONTEXT_ERROR and an empty goods list.
            return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.CONTEXT_ERROR), new ArrayList<>());
        }

        //filteredGoodsList为空，校验返回结果，直接返回true
        if (CollectionUtils.isEmpty(matchContext.getFilteredGoodsList())) {
            return new ConditionMatchResult(ConditionMatchResult.success(), Lists.newArrayList());
        }

        //返回的结果
        List<GoodsInfo> goodsInfoList = new ArrayList<>();

        //判断商品是否满足条件，如果是的话则加入商品结果集中
        for (GoodsInfo goodsInfo : matchContext.getFilteredGoodsList()) {
            // Goods whose property exports null are skipped before the matcher runs, so they are
            // never kept, whatever the operator.
            T goodsProperty = getProperty().exportValue(goodsInfo);
            if (goodsProperty == null) {
                continue;
            }

            // The matcher receives the whole condition rather than only the targets, so it can
            // read the operator code and target list from it. Kept goods stay in their filtered
            // order.
            if (getMatcher().test(this, goodsProperty)) {
                goodsInfoList.add(goodsInfo);
            }
        }

        if (CollectionUtils.isEmpty(goodsInfoList)) {
            // When nothing is kept, the status code and message come from the property's fail
            // reason for the current targets. The returned goods list is the empty one.
            UnusableReason unusableReason = getProperty().getMatchFailReason(getTargetValues());

            return ConditionMatchResult.builder()
                    .status(Status.builder()
                            .code(unusableReason.getCode())
                            .msg(unusableReason.getMsg())
                            .build())
                    .filteredGoods(goodsInfoList)
                    .build();
        }

        // On success, the result carries only the goods the matcher accepted, not the whole
        // filtered list.
        return new ConditionMatchResult(ConditionMatchResult.success(), goodsInfoList);
    }


    @Override
    public boolean isSkuCondition() {
        Property<T> property = this.getProperty();
        // Both SKU-id and combo-id properties count as SKU conditions, so combo ids are exported
        // through the SKU lists below.
        return property instanceof GoodsSkuIdProperty || property instanceof GoodsComboIdProperty;
    }

    @Override
    public List<Long> exportIncludeSkuIdSet() {
        if (!isSkuCondition()) {
            return Collections.emptyList();
        }

        // Targets are exported as includes only for operator IN; any other operator, NOT_IN
        // included, yields an empty list.
        if (getConditionOperatorCode() != ConditionOperationTypeEnum.IN.getCode()) {
            return Collections.emptyList();
        }
        // This is an unchecked cast: the targets are returned typed as Long, which requires SKU
        // and combo properties to carry Long target values.
        return (List<Long>) getTargetValues();
    }

    @Override
    public List<Long> exportExcludeSkuIdSet() {
        if (!isSkuCondition()) {
            return Collections.emptyList();
        }

        // This mirrors the include case: only NOT_IN exports the targets as excludes.
        if (getConditionOperatorCode() != ConditionOperationTypeEnum.NOT_IN.getCode()) {
            return Collections.emptyList();
        }
        return (List<Long>) getTargetValues();
    }

    @Override
    public boolean isCateCondition() {
        Property<T> property = this.getProperty();
        // Only the category-id property makes this a category condition.
        return property instanceof GoodsCateIdProperty;
    }

    @Override
    public List<Long> exportIncludeCateIdSet() {
        if (!isCateCondition()) {
            return Collections.emptyList();
        }

        // The category lists follow the same operator rule as the SKU lists: IN gives includes and
        // NOT_IN gives excludes.
        if (getConditionOperatorCode() != ConditionOperationTypeEnum.IN.getCode()) {
            return Collections.emptyList();
        }
        return (List<Long>) getTargetValues();
    }

    @Override
    public List<Long> exportExcludeCateIdSet() {
        if (!isCateCondition()) {
            return Collections.emptyList();
        }

        if (getConditionOperatorCode() != ConditionOperationTypeEnum.NOT_IN.getCode()) {
            return Collections.emptyList();
        }
        return (List<Long>) getTargetValues();
    }
}
