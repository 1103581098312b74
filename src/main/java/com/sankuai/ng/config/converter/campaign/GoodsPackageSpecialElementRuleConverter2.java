/*
 * Maps one GoodsPackageSpecialElementRuleTO into an SDK TierRuleConfig, carrying the threshold as
 * the rule type and the package price as the value. GoodsPackageSpecialRuleConverter keeps a
 * static instance and passes it to ConverterUtils2.convertList with its element rules.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.campaign.TierRuleConfig;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsPackageSpecialElementRuleTO;

/**
 * SDK配置转换器：商品打包特价, 但请注意, 具体实现不是一层, 转换方法请看第二层
 *
 */
final class GoodsPackageSpecialElementRuleConverter2 implements Converter2<GoodsPackageSpecialElementRuleTO, TierRuleConfig> {

    /**
     * The method delegates to the private method and keeps no state, so calls are independent of
     * each other.
     */
    @Override
    public TierRuleConfig convert(GoodsPackageSpecialElementRuleTO data) {
        return toSdkGoodsPackageSpecialElementRule(data);
    }

    /**
     * Convert tms GoodsPackageSpecialElementRuleTO to SDK GoodsPackageSpecialElementRule.
     *
     * @param goodsPackageSpecialElementRuleTO 商品打包特价
     */
    private TierRuleConfig toSdkGoodsPackageSpecialElementRule(GoodsPackageSpecialElementRuleTO goodsPackageSpecialElementRuleTO) {
        // Both values are copied without checks. A null argument throws a NullPointerException at
        // the first getter.
        return new TierRuleConfig.Builder()
                .setRuleType(goodsPackageSpecialElementRuleTO.getThreshold())
                .setValue(goodsPackageSpecialElementRuleTO.getPackagePrice())
                .build();
    }
}
