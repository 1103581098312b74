/*
 * Builds the calculator purchase limit from its thrift form. The per-order and per-same-goods
 * counts copy directly. Flat discount limit rules go through the discount limit rule converter,
 * and element-level rule lists go through the level discount limit converter. The source must be
 * non-null.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PurchaseLimit;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.PurchaseLimitTO;

/**
 * 限购转化
 *
 */
public final class PurchaseLimitConverter implements IConverter<PurchaseLimitTO, PurchaseLimit> {
    public static final PurchaseLimitConverter INSTANCE = new PurchaseLimitConverter();

    @Override
    public PurchaseLimit convert(PurchaseLimitTO limitTO) {
        PurchaseLimit limit = new PurchaseLimit();
        limit.setGoodsCountForOrder(limitTO.getGoodsCountForOrder());
        limit.setGoodsCountForSame(limitTO.getGoodsCountForSame());
        limit.setDiscountLimitRules(ConvertHelper.convertList(limitTO.getDiscountLimitRules(), DiscountLimitRuleConverter.INSTANCE));
        // The element campaign limit rule list feeds the level discount limit rules, one per
        // element key.
        limit.setLevelDiscountLimitRules(ConvertHelper.convertList(limitTO.getElementCampaignLimitRuleList(), LevelDiscountLimitRuleConverter.INSTANCE));
        return limit;
    }
}
