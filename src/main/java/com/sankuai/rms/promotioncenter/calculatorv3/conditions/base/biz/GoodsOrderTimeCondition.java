/*
 * Time condition that keeps goods whose order date-time falls in the context's available time
 * list. match fails on a null context or an empty goods list, passes everything through when no
 * time check is needed, and otherwise keeps goods with no date or an available date. Unlike
 * GoodsOrderDateTimeCondition it has no goods-type rule and reports NO_SUITABLE_GOODS when nothing
 * survives. Equality and hashing use the serialize name and property.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.util.TimeLimitUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsOrderDateTimeProperty;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Setter;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 商品参与时间
 */
@Setter
public class GoodsOrderTimeCondition implements ICondition {

    /**
     * Default serialize name; the Lombok setter can change it, and it is part of equals and
     * hashCode.
     */
    private String serializeName = "GoodsOrderTimeCondition";

    private GoodsOrderDateTimeProperty property;

    public GoodsOrderTimeCondition() {
    }

    public GoodsOrderTimeCondition(GoodsOrderDateTimeProperty property) {
        this.property = property;
    }

    @Override
    public String toString() {
        return "GoodsOrderTimeCondition(serializeName=" + this.getSerializeName() + ", property=" + this.getProperty() + ")";
    }

    @Override
    public String getSerializeName() {
        return this.serializeName;
    }

    @Override
    public GoodsOrderDateTimeProperty getProperty() {
        return this.property;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GoodsOrderTimeCondition that = (GoodsOrderTimeCondition) o;
        // The double negation means equal only when both serialize name and property are equal.
        return !(!Objects.equals(serializeName, that.serializeName) ||
                !Objects.equals(property, that.property));
    }

    @Override
    public int hashCode() {
        return Objects.hash(serializeName, property);
    }

    /**
     * 没有下单时间的商品直接保留，其余按可用时间段判断
     * @param context 上下文
     * @return 匹配到的商品集合
     */
    @Override
    public ConditionMatchResult match(ConditionMatchContext context) {
        // A null context fails with PROMOTION_INFO_ERROR and an empty list.
        if (context == null) {
            return new ConditionMatchResult(
                    ConditionMatchResult.failure(PromotionUnusableReason.PROMOTION_INFO_ERROR), Lists.newArrayList());
        }
        if (CollectionUtils.isEmpty(context.getFilteredGoodsList())) {
            return new ConditionMatchResult(
                    ConditionMatchResult.failure(PromotionUnusableReason.NO_SUITABLE_GOODS), Lists.newArrayList());
        }
        // Without a time check the context's list is returned as is, with no filtering.
        if (!context.isNeedCheckTime()) {
            return new ConditionMatchResult(ConditionMatchResult.success(), context.getFilteredGoodsList());
        }
        List<GoodsInfo> filteredGoods = Lists.newArrayList();
        for (GoodsInfo goods : context.getFilteredGoodsList()) {
            Date value = this.property.exportValue(goods);
            // Goods without an order time are kept without consulting the available times.
            if (value == null) {
                filteredGoods.add(goods);
                continue;
            }
            // Checks the date against the context's available time list, not the time limit used
            // by GoodsOrderDateTimeCondition.
            if (TimeLimitUtilV2.isTimeAvailable(context.getAvailableTimeList(), value)) {
                filteredGoods.add(goods);
            }
        }
        // Example: two goods whose dates both fall outside every available time leave the list
        // empty, giving NO_SUITABLE_GOODS rather than a time-specific reason.
        if (CollectionUtils.isEmpty(filteredGoods)) {
            return new ConditionMatchResult(
                    ConditionMatchResult.failure(PromotionUnusableReason.NO_SUITABLE_GOODS), Lists.newArrayList());
        }
        return new ConditionMatchResult(ConditionMatchResult.success(), filteredGoods);
    }


}
