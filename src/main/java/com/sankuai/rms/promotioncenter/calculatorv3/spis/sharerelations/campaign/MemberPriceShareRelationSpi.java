/*
 * Share-relation SPI for member-price promotions. Conflict lookup reuses the inherited default
 * logic, and calculation filtering delegates to the dynamic SPI; in both, a list holding only
 * MEMBER_GOODS_SPECIAL replaces whatever list the caller supplies. Methods not overridden here
 * behave as in DefaultShareRelationSpi.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAvaliableGoodsFilterResult;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations.DefaultShareRelationSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations.DynamicShareRelationSpi;

import java.util.List;

public class MemberPriceShareRelationSpi extends DefaultShareRelationSpi {
    /**
     * Single stateless instance; the class has no fields of its own.
     */
    public static final MemberPriceShareRelationSpi INSTANCE = new MemberPriceShareRelationSpi();

    /**
     * A fresh list is built on every call, so the callee may modify it without affecting other
     * calls.
     */
    @Override
    public List<AbstractDiscountDetail> getConflictDetailListByDiscountDetail(CalculatePromotionContext calculatePromotionContext, List<GlobalDiscountType> ignorecheckingDetailType) {
        // Conflict detection always passes Lists.newArrayList(MEMBER_GOODS_SPECIAL) in place of the caller's
        // ignore list.
        return super.getConflictDetailListByDiscountDetail(calculatePromotionContext, Lists.newArrayList(GlobalDiscountType.MEMBER_GOODS_SPECIAL));
    }

    @Override
    public PromotionAvaliableGoodsFilterResult filterAvailableGoodsByGoodsShareRelationForCal(CalculatePromotionContext calculatePromotionContext, List<GlobalDiscountType> checkLevelBySpecialRelationDiscountDetailList) {
        // Calculation uses the dynamic SPI. As with conflict detection, the caller's list is
        // replaced by Lists.newArrayList(MEMBER_GOODS_SPECIAL).
        return DynamicShareRelationSpi.DEFAULT_INSTANCE.filterAvailableGoodsByGoodsShareRelationForCal(calculatePromotionContext, Lists.newArrayList(GlobalDiscountType.MEMBER_GOODS_SPECIAL));
    }
}
