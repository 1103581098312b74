/*
 * Converts a GoodsPackageReduceRuleTO into an SDK RuleListConfig. The same-goods discount flag
 * sets enabled. The element rules go to ConverterUtils2.convertList with the shared
 * GoodsPackageReduceElementRuleConverter2. The sku and combo id lists pass through
 * ConverterUtils2.toUnmodifiableList into goods ids and excluded ids.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.RuleListConfig;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsPackageReduceRuleTO;

/**
 * SDK配置转换器：商品打包减
 *
 */
final class GoodsPackageReduceRuleConverter implements Converter2<GoodsPackageReduceRuleTO, RuleListConfig> {

    /**
     * The field is static and shared across instances. The element converter class has no fields,
     * so one object serves every call.
     */
    private static GoodsPackageReduceElementRuleConverter2 elementRuleConverter = new GoodsPackageReduceElementRuleConverter2();

    @Override
    public RuleListConfig convert(GoodsPackageReduceRuleTO data) {
        return toSdkGoodsPackageReduceRule(data);
    }

    /**
     * Convert tms GoodsPackageReduceRuleTO to SDK GoodsPackageReduceRule.
     *
     * @param goodsPackageReduceRuleTO 商品打包减
     */
    private RuleListConfig toSdkGoodsPackageReduceRule(GoodsPackageReduceRuleTO goodsPackageReduceRuleTO) {
        // Combo ids feed excluded ids while sku ids feed goods ids, the same pairing used by
        // GoodsPackageSpecialRuleConverter.
        return new RuleListConfig.Builder()
                .setEnabled(goodsPackageReduceRuleTO.isSameGoodsDiscount())
                .setRuleList(ConverterUtils2.convertList(goodsPackageReduceRuleTO.getElementRuleList(), elementRuleConverter))
                .setGoodsIds(ConverterUtils2.toUnmodifiableList(goodsPackageReduceRuleTO.getSkuIdList()))
                .setExcludedIds(ConverterUtils2.toUnmodifiableList(goodsPackageReduceRuleTO.getComboIdList()))
                .build();
    }

}
