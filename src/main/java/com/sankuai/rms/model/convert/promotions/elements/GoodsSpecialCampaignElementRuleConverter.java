/*
 * Copies one special-price entry from the thrift element rule into the calculator's goods special
 * campaign element rule, field for field: SKU id, combo id and special price. No null check is
 * done, so callers must pass a non-null source.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsSpecialElementRuleTO;

/**
 * 商品特价元素级别转换
 *
 */
public class GoodsSpecialCampaignElementRuleConverter
    implements IConverter<GoodsSpecialElementRuleTO, GoodsSpecialCampaign.GoodsSpecialCampaignElementRule> {
    /**
     * Stateless singleton; the private constructor stops further instances.
     */
    public static final GoodsSpecialCampaignElementRuleConverter INSTANCE = new GoodsSpecialCampaignElementRuleConverter();

    private GoodsSpecialCampaignElementRuleConverter() {
    }

    @Override
    public final GoodsSpecialCampaign.GoodsSpecialCampaignElementRule convert(GoodsSpecialElementRuleTO source) {
        GoodsSpecialCampaign.GoodsSpecialCampaignElementRule target = new GoodsSpecialCampaign.GoodsSpecialCampaignElementRule();
        target.setSkuId(source.getSkuId());
        target.setComboId(source.getComboId());
        target.setSpecialPrice(source.getSpecialPrice());
        return target;
    }
}
