/*
 * Maps one GoodsPackageReduceElementRuleTO, made of a threshold and a reduce value, into an SDK
 * ValueRuleConfig. GoodsPackageReduceRuleConverter holds a static instance and passes it to
 * ConverterUtils2.convertList with its element rules.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.campaign.ValueRuleConfig;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsPackageReduceElementRuleTO;

/**
 * SDK配置转换器：商品打包减, 但请注意, 具体实现不是一层, 转换方法请看第二层
 *
 */
final class GoodsPackageReduceElementRuleConverter2 implements Converter2<GoodsPackageReduceElementRuleTO, ValueRuleConfig> {

    /**
     * Convert tms GoodsPackageReduceElementRuleTO to SDK GoodsPackageReduceElementRule.
     *
     * @param data 商品打包减
     */
    @Override
    public ValueRuleConfig convert(GoodsPackageReduceElementRuleTO data) {
        // The public convert method only forwards; the private method does the building.
        return toSdkGoodsPackageReduceElementRule(data);
    }

    /**
     * The threshold goes into the rule type and the reduce value into the value. Neither is
     * checked, so whatever the argument holds passes through.
     */
    private ValueRuleConfig toSdkGoodsPackageReduceElementRule(GoodsPackageReduceElementRuleTO goodsPackageReduceElementRuleTO) {
        return new ValueRuleConfig.Builder()
                .setRuleType(goodsPackageReduceElementRuleTO.getThreshold())
                .setValue(goodsPackageReduceElementRuleTO.getReduceValue())
                .build();
    }
}
