/*
 * Maps one GoodsSpecialElementRuleTO into an SDK IdTripleConfig, with the sku id first, the
 * special price second and the combo id third. GoodsSpecialRuleConverter keeps a static instance
 * for its element rules.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.campaign.IdTripleConfig;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsSpecialElementRuleTO;

/**
 * SDK配置转换器：商品特价子规则
 *
 */
final class GoodsSpecialElementRuleConverter implements Converter2<GoodsSpecialElementRuleTO, IdTripleConfig> {

    @Override
    public IdTripleConfig convert(GoodsSpecialElementRuleTO data) {
        return toSdkGoodsSpecialElementRule(data);
    }

    /**
     * Convert tms GoodsSpecialElementRuleTO to SDK GoodsSpecialElementRule
     *
     * @param goodsSpecialElementRuleTO 商品特价子规则
     */
    private IdTripleConfig toSdkGoodsSpecialElementRule(GoodsSpecialElementRuleTO goodsSpecialElementRuleTO) {
        // The price sits in the second slot, between the two ids. No value is checked, and a null
        // argument throws a NullPointerException at the first getter.
        return new IdTripleConfig.Builder()
                .setFirstId(goodsSpecialElementRuleTO.getSkuId())
                .setSecondId(goodsSpecialElementRuleTO.getSpecialPrice())
                .setThirdId(goodsSpecialElementRuleTO.getComboId())
                .build();
    }

}
