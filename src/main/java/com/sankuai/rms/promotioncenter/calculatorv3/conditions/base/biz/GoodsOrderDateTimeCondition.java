/*
 * Time condition that filters goods by their order date-time against the context's time limit.
 * match first handles a null context, an empty goods list and a context that needs no time check.
 * Otherwise it keeps goods with no date or a date that passes the time-limit check. Normal and
 * virtual goods count specially: the list must contain one of them and at least one must survive,
 * or the result is a failure. Equality and hashing use the serialize name and property.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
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

@Setter
public class GoodsOrderDateTimeCondition implements ICondition {

    /**
     * Default serialize name; the Lombok setter can overwrite it, and it takes part in equals and
     * hashCode.
     */
    private String serializeName = "GoodsOrderDateTimeCondition";

    private GoodsOrderDateTimeProperty property;

    public GoodsOrderDateTimeCondition() {
    }

    public GoodsOrderDateTimeCondition(GoodsOrderDateTimeProperty property) {
        this.property = property;
    }

    @Override
    public String toString() {
        return "GoodsOrderDateTimeCondition(serializeName=" + this.getSerializeName() + ", property=" + this.getProperty() + ")";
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
        GoodsOrderDateTimeCondition that = (GoodsOrderDateTimeCondition) o;
        // The double negation reduces to both serialize name and property being equal.
        return !(!Objects.equals(serializeName, that.serializeName) ||
                !Objects.equals(property, that.property));

    }

    @Override
    public int hashCode() {
        return Objects.hash(serializeName, property);
    }

    @Override
    public ConditionMatchResult match(ConditionMatchContext context) {
        // A null context fails with PROMOTION_INFO_ERROR, not the CONTEXT_ERROR used by the range
        // conditions.
        if (context == null) {
            return new ConditionMatchResult(
                    ConditionMatchResult.failure(PromotionUnusableReason.PROMOTION_INFO_ERROR), Lists.newArrayList());
        }
        // No goods at all fails with NO_SUITABLE_GOODS before any time logic runs.
        if (CollectionUtils.isEmpty(context.getFilteredGoodsList())) {
            return new ConditionMatchResult(
                    ConditionMatchResult.failure(PromotionUnusableReason.NO_SUITABLE_GOODS), Lists.newArrayList());
        }
        // When no time check is needed the whole list passes unchanged, even if it holds no normal
        // or virtual goods.
        if (!context.isNeedCheckTime()) {
            return new ConditionMatchResult(ConditionMatchResult.success(), context.getFilteredGoodsList());
        }
        List<GoodsInfo> filteredGoods = Lists.newArrayList();
        // 命中时间限制的普通或虚拟商品，至少要有一件才算通过
        List<GoodsInfo> tempChooseGoodsList = Lists.newArrayList();
        // Becomes true once any goods in the list is normal or virtual, whether or not that goods
        // passes the time check.
        boolean containNormalOrVirtualGoods = false;
        for (GoodsInfo goods : context.getFilteredGoodsList()) {
            Date value = this.property.exportValue(goods);
            if (goods.getGoodsType() == GoodsType.NORMAL_GOODS.getValue() || goods.getGoodsType() == GoodsType.VIRTUAL.getValue()) {
                containNormalOrVirtualGoods = true;
            }
            // Goods without an order time count as available and are kept, including in the
            // normal-or-virtual list.
            if (value == null) {
                filteredGoods.add(goods);
                if (goods.getGoodsType() == GoodsType.NORMAL_GOODS.getValue() || goods.getGoodsType() == GoodsType.VIRTUAL.getValue()) {
                    tempChooseGoodsList.add(goods);
                }
                continue;
            }
            // Checks against the context's time limit via isCheckTimeAvailable, unlike
            // GoodsOrderTimeCondition, which checks the available time list.
            if (TimeLimitUtilV2.isCheckTimeAvailable(value, context.getTimeLimit())) {
                filteredGoods.add(goods);
                if (goods.getGoodsType() == GoodsType.NORMAL_GOODS.getValue() || goods.getGoodsType() == GoodsType.VIRTUAL.getValue()) {
                    tempChooseGoodsList.add(goods);
                }
            }
        }
        // Example: a list holding only goods of other types fails with NO_SUITABLE_GOODS even if
        // every one of them passed the time check.
        if (!containNormalOrVirtualGoods) {
            return new ConditionMatchResult(
                    ConditionMatchResult.failure(PromotionUnusableReason.NO_SUITABLE_GOODS), Lists.newArrayList());
        }
        // With normal or virtual goods present, failing here means none of them passed; e.g. one
        // out-of-time normal goods plus one in-time goods of another type still fails with
        // TIME_NOT_SUITABLE. The second list is a subset of the first, so its emptiness decides.
        if (CollectionUtils.isEmpty(filteredGoods) || CollectionUtils.isEmpty(tempChooseGoodsList)) {
            return new ConditionMatchResult(
                    ConditionMatchResult.failure(PromotionUnusableReason.TIME_NOT_SUITABLE), Lists.newArrayList());
        }
        // Success keeps every goods that passed, including types other than normal and virtual.
        return new ConditionMatchResult(ConditionMatchResult.success(), filteredGoods);
    }


}
