/*
 * Extends the order-level share-relation context with the goods still available after
 * share-relation filtering, so the check can also look at goods items. Each constructor lets the
 * parent fill the order-level fields first, then takes the goods list from the same match or
 * calculate context.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.contexts.sharerelations;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.MatchPromotionContext;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PromotionGoodsShareRelationCheckContext extends PromotionOrderShareRelationCheckContext{
    /**
     * 可用食物项列表
     */
    private List<GoodsInfo> availableGoodsInfoList = Lists.newArrayList();

    public PromotionGoodsShareRelationCheckContext(CalculatePromotionContext calculatePromotionContext,
                                                   List<GlobalDiscountType> exclusiveSkipList) {
        super(calculatePromotionContext, exclusiveSkipList);
        this.availableGoodsInfoList = calculatePromotionContext.getAvailableGoodsListAfterShareRelationFilter();
    }

    public PromotionGoodsShareRelationCheckContext(MatchPromotionContext matchPromotionContext,
                                                   List<GlobalDiscountType> exclusiveSkipList) {
        super(matchPromotionContext, exclusiveSkipList);
        this.availableGoodsInfoList = matchPromotionContext.getAvailableGoodsListAfterShareRelationFilter();
    }

    @Override
    public boolean isValid() {
        // Valid only when the parent's promotion and matrix are present and at least one goods
        // item remains, so an empty goods list rejects the context.
        return super.isValid() && CollectionUtils.isNotEmpty(availableGoodsInfoList);
    }
}
