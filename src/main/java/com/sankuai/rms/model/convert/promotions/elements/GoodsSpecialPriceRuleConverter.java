/*
 * Builds the price rule used by the full special campaign from the same thrift element rule type,
 * copying SKU id, combo id and special price unchanged. The source is dereferenced without a null
 * check, so it must be non-null.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsFullSpecialCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsSpecialElementRuleTO;

/**
 * 商品特价元素级别转换
 *
 */
public class GoodsSpecialPriceRuleConverter implements IConverter<GoodsSpecialElementRuleTO, GoodsFullSpecialCampaign.GoodsSpecialPriceRule> {

    /**
     * Single shared instance that callers use instead of the private constructor.
     */
    public static GoodsSpecialPriceRuleConverter INSTANCE = new GoodsSpecialPriceRuleConverter();

    private GoodsSpecialPriceRuleConverter() {
    }

    @Override
    public final GoodsFullSpecialCampaign.GoodsSpecialPriceRule convert(GoodsSpecialElementRuleTO source) {
        GoodsFullSpecialCampaign.GoodsSpecialPriceRule target = new GoodsFullSpecialCampaign.GoodsSpecialPriceRule();
        target.setSkuId(source.getSkuId());
        target.setComboId(source.getComboId());
        target.setSpecialPrice(source.getSpecialPrice());
        return target;
    }
}
