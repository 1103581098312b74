/*
 * Share-relation SPI for goods special-price campaigns, used through one shared instance.
 * Promotion matching runs the inherited default goods filter but always treats
 * MEMBER_GOODS_SPECIAL as the applied discount type, while calculation hands off entirely to the
 * dynamic SPI.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAvaliableGoodsFilterResult;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.MatchPromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations.DefaultShareRelationSpi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations.DynamicShareRelationSpi;

import java.util.List;

/**
 * 商品特价模式通用实现类
 */
public class GoodsSpecialCampaignShareRelationSpi extends DefaultShareRelationSpi {
    /**
     * Stateless shared instance; the class holds no fields, so one object can serve every
     * promotion it is registered for.
     */
    public static final GoodsSpecialCampaignShareRelationSpi INSTANCE = new GoodsSpecialCampaignShareRelationSpi();

    @Override
    public PromotionAvaliableGoodsFilterResult filterAvailableGoodsByGoodsShareRelationForPromotionMatch(MatchPromotionContext context, List<GlobalDiscountType> appliedGlobalDiscountTypeList) {
        // The caller's list is ignored. Lists.newArrayList(MEMBER_GOODS_SPECIAL) is always passed to the
        // default match filter instead.
        return super.filterAvailableGoodsByGoodsShareRelationForPromotionMatch(context, Lists.newArrayList(GlobalDiscountType.MEMBER_GOODS_SPECIAL));
    }

    /**
     * Unlike matching, calculation forwards the caller's applied types unchanged, so both the
     * filtering logic and the list it uses come from the dynamic SPI path.
     */
    @Override
    public PromotionAvaliableGoodsFilterResult filterAvailableGoodsByGoodsShareRelationForCal(CalculatePromotionContext calculatePromotionContext, List<GlobalDiscountType> appliedGlobalDiscountTypeList) {
        return DynamicShareRelationSpi.DEFAULT_INSTANCE.filterAvailableGoodsByGoodsShareRelationForCal(calculatePromotionContext, appliedGlobalDiscountTypeList);
    }
}
