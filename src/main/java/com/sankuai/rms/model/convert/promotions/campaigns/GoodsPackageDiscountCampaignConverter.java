/*
 * Builds a GoodsPackageDiscountCampaign from the goods-package-discount rule of a StoreCampaignTO.
 * The same-goods flag and the sku and combo id lists are copied, and
 * GoodsPackageDiscountElementRuleConverter converts each element rule through
 * ConvertHelper.convertList. The package reduce and package special converters follow the same
 * pattern with their own element converters.
 */
package com.sankuai.rms.model.convert.promotions.campaigns;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.promotions.elements.GoodsPackageDiscountElementRuleConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageDiscountCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsPackageDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

public final class GoodsPackageDiscountCampaignConverter implements IConverter<StoreCampaignTO, GoodsPackageDiscountCampaign> {

    public static final GoodsPackageDiscountCampaignConverter INSTANCE = new GoodsPackageDiscountCampaignConverter();

    private GoodsPackageDiscountCampaignConverter() {}

    @Override
    public GoodsPackageDiscountCampaign convert(StoreCampaignTO from) {
        // The rule must be non-null, otherwise isSameGoodsDiscount throws NullPointerException.
        GoodsPackageDiscountRuleTO to = from.getGoodsPackageDiscountRule();
        GoodsPackageDiscountCampaign vTo = new GoodsPackageDiscountCampaign();
        vTo.setSameGoodsDiscount(to.isSameGoodsDiscount());
        vTo.setSkuIdList(ConvertHelper.getList(to.getSkuIdList()));
        vTo.setComboIdList(ConvertHelper.getList(to.getComboIdList()));

        // Beyond the flag and id lists, the rule's values reach the campaign only through these
        // converted element rules.
        vTo.setElementRuleList(ConvertHelper.convertList(to.getElementRuleList(), GoodsPackageDiscountElementRuleConverter.INSTANCE));

        return vTo;
    }
}
