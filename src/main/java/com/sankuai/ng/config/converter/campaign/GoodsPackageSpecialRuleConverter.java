/*
 * Builds an SDK TierRuleListConfig from a GoodsPackageSpecialRuleTO. Element rules go to
 * ConverterUtils2.convertList with a static GoodsPackageSpecialElementRuleConverter2 and become
 * TierRuleConfig tiers. The same-goods discount flag becomes enabled. The sku and combo id lists
 * pass through ConverterUtils2.toUnmodifiableList into goods ids and excluded ids.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.TierRuleListConfig;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsPackageSpecialRuleTO;

/**
 * SDK配置转换器：商品打包特价
 *
 */
final class GoodsPackageSpecialRuleConverter implements Converter2<GoodsPackageSpecialRuleTO, TierRuleListConfig> {

    /**
     * One element converter is shared by all instances. It has no fields, so sharing it carries no
     * per-call state.
     */
    private static GoodsPackageSpecialElementRuleConverter2 elementRuleConverter = new GoodsPackageSpecialElementRuleConverter2();

    @Override
    public TierRuleListConfig convert(GoodsPackageSpecialRuleTO data) {
        return toSdkGoodsPackageSpecialRule(data);
    }

    /**
     * Convert tms GoodsPackageSpecialRuleTO to SDK GoodsPackageSpecialRule
     *
     * @param goodsPackageSpecialRuleTO 商品打包特价
     */
    private TierRuleListConfig toSdkGoodsPackageSpecialRule(GoodsPackageSpecialRuleTO goodsPackageSpecialRuleTO) {
        // The layout matches GoodsPackageReduceRuleConverter. It differs only in the builder type
        // and in each tier carrying a package price instead of a reduce value.
        return new TierRuleListConfig.Builder()
                .setEnabled(goodsPackageSpecialRuleTO.isSameGoodsDiscount())
                .setRuleList(ConverterUtils2.convertList(goodsPackageSpecialRuleTO.getElementRuleList(), elementRuleConverter))
                .setGoodsIds(ConverterUtils2.toUnmodifiableList(goodsPackageSpecialRuleTO.getSkuIdList()))
                .setExcludedIds(ConverterUtils2.toUnmodifiableList(goodsPackageSpecialRuleTO.getComboIdList()))
                .build();
    }

}
