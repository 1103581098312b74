package com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.DistributeMatcher;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.Matcher;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtilsV2;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * 按订单中指定优惠类型的商品编号进行分发匹配的条件
 */
@Setter
@Getter
@ToString(callSuper = true)
public class DiscountGoodsStringCharacterDistributeCondition extends
        GoodsCharacterDistributeCondition<String> {
    /**
     * 商品优惠类型
     */
    private Set<GlobalDiscountType> discountTypeSet;

    /**
     * The serialize name is set after super() so that this class's own name is the one recorded.
     */
    public DiscountGoodsStringCharacterDistributeCondition() {
        super();

        this.setSerializeName(DiscountGoodsStringCharacterDistributeCondition.class.getSimpleName());
    }

    public DiscountGoodsStringCharacterDistributeCondition(final Property<String> property,
                                                           final int conditionOperatorCode,
                                                           final Set<GlobalDiscountType> discountTypeSet) {
        // Starts with no target values; match rebuilds them from the order each time it runs.
        super(property, conditionOperatorCode, Collections.emptyList());

        this.discountTypeSet = discountTypeSet;

        // Set after super() so this class's name replaces the base name the parent constructor
        // passes.
        this.setSerializeName(DiscountGoodsStringCharacterDistributeCondition.class.getSimpleName());
    }

    @Override
    public ConditionMatchResult match(ConditionMatchContext matchContext) {
        // The order info is checked here because the target values come from it.
        if (matchContext == null || matchContext.getOrderInfo() == null) {
            return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.CONTEXT_ERROR), new ArrayList<>());
        }

        //filteredGoodsList为空，校验返回结果，直接返回true
        if (CollectionUtils.isEmpty(matchContext.getFilteredGoodsList())) {
            return new ConditionMatchResult(ConditionMatchResult.success(), Lists.newArrayList());
        }

        // Target values are the goods numbers of order goods carrying any discount type in
        // discountTypeSet. They overwrite earlier values on every call.
        List<String> goodsNoList = GoodsUtilV2.getGoodsNoListFromGoodsInfoList(OrderUtilsV2.findDiscountGoodsByDiscountType(
                matchContext.getOrderInfo(), discountTypeSet));
        this.setTargetValues(goodsNoList);

        // The parent tests each filtered goods item's string property against the goods numbers
        // just set.
        return super.match(matchContext);
    }

    @Override
    public Matcher<String> getMatcher() {
        return DistributeMatcher.DistributeStringMatcher;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof DiscountGoodsStringCharacterDistributeCondition;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DiscountGoodsStringCharacterDistributeCondition)) return false;
        final DiscountGoodsStringCharacterDistributeCondition other =
                (DiscountGoodsStringCharacterDistributeCondition) o;
        // The other side's canEqual is checked too, so equality stays symmetric when a subclass
        // narrows it.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        // Equality also depends on discountTypeSet, so conditions that differ only in discount
        // types are unequal.
        final Object this$discountTypeSet = this.getDiscountTypeSet();
        final Object other$discountTypeSet = other.getDiscountTypeSet();
        if (this$discountTypeSet == null ? other$discountTypeSet != null :
                !this$discountTypeSet.equals(other$discountTypeSet)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = PRIME + super.hashCode();
        final Object $discountTypeSet = this.getDiscountTypeSet();
        // A null discountTypeSet adds 0, which matches equals treating two null sets as equal.
        result = result * PRIME + ($discountTypeSet == null ? 0 : $discountTypeSet.hashCode());
        return result;
    }
}
