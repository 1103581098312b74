/*
 * Converts a GoodsSpecialRuleTO into an SDK IdTripleListConfig whose only content comes from its
 * element rules. Each element rule is handled by a static GoodsSpecialElementRuleConverter through
 * ConverterUtils2.convertList. No other value of the rule reaches the result.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.IdTripleListConfig;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsSpecialRuleTO;

/**
 * SDK配置转换器：商品特价
 *
 */
final class GoodsSpecialRuleConverter implements Converter2<GoodsSpecialRuleTO, IdTripleListConfig> {

    /**
     * The field is static and shared by all instances, and the element converter class has no
     * fields.
     */
    private static GoodsSpecialElementRuleConverter elementRuleConverter = new GoodsSpecialElementRuleConverter();

    @Override
    public IdTripleListConfig convert(GoodsSpecialRuleTO data) {
        return toSdkGoodsSpecialRule(data);
    }

    /**
     * Convert tms GoodsSpecialRuleTO to SDK GoodsSpecialRule
     *
     * @param goodsSpecialRuleTO 商品特价
     */
    private IdTripleListConfig toSdkGoodsSpecialRule(GoodsSpecialRuleTO goodsSpecialRuleTO) {
        // The element rule list and its converter go to ConverterUtils2.convertList, whose result
        // becomes the triple list.
        return new IdTripleListConfig.Builder()
                .setIdTripleList(ConverterUtils2.convertList(goodsSpecialRuleTO.getElementRuleList(), elementRuleConverter))
                .build();
    }

}
