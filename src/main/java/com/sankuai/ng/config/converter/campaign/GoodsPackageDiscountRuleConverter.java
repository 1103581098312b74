/*
 * Converts a GoodsPackageDiscountRuleTO into an SDK CampaignGroup. The element rules go to
 * ConverterUtils2.convertList with a shared GoodsPackageDiscountElementRuleConverter2 and become
 * the bounds. The sku and combo id lists pass through ConverterUtils2.toUnmodifiableList into
 * member ids and rule ids. The same-goods discount flag sets exclusive.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.CampaignGroup;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsPackageDiscountRuleTO;

/**
 * SDK配置转换器：商品打包折
 *
 */
final class GoodsPackageDiscountRuleConverter implements Converter2<GoodsPackageDiscountRuleTO, CampaignGroup> {

    /**
     * The field is static, so every instance shares one element converter, created when the class
     * is initialised.
     */
    private static GoodsPackageDiscountElementRuleConverter2 elementRuleConverter = new GoodsPackageDiscountElementRuleConverter2();

    @Override
    public CampaignGroup convert(GoodsPackageDiscountRuleTO data) {
        return toSdkGoodsPackageDiscountRule(data);
    }

    /**
     * Convert tms GoodsPackageDiscountRuleTO to SDK GoodsPackageDiscountRule.
     *
     * @param goodsPackageDiscountRuleTO 商品打包折
     */
    private CampaignGroup toSdkGoodsPackageDiscountRule (GoodsPackageDiscountRuleTO goodsPackageDiscountRuleTO) {
        // This converter builds through CampaignGroupBuilder rather than a nested Builder. Sku ids
        // fill member ids and combo ids fill rule ids, so swapping the two getters would exchange
        // them in the result.
        return new CampaignGroup.CampaignGroupBuilder()
                .setExclusive(goodsPackageDiscountRuleTO.isSameGoodsDiscount())
                .setBounds(ConverterUtils2.convertList(goodsPackageDiscountRuleTO.getElementRuleList(), elementRuleConverter))
                .setMemberIds(ConverterUtils2.toUnmodifiableList(goodsPackageDiscountRuleTO.getSkuIdList()))
                .setRuleIds(ConverterUtils2.toUnmodifiableList(goodsPackageDiscountRuleTO.getComboIdList()))
                .build();
    }
}
