/*
 * Builds a GoodsPackageSpecialCampaign from the goods-package-special rule of a StoreCampaignTO.
 * It copies the same-goods flag and the sku and combo id lists, and
 * GoodsPackageSpecialElementRuleConverter converts each element rule through
 * ConvertHelper.convertList. It has no fields and is used through INSTANCE.
 */
package com.sankuai.rms.model.convert.promotions.campaigns;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.promotions.elements.GoodsPackageSpecialElementRuleConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageSpecialCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsPackageSpecialRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

public final class GoodsPackageSpecialCampaignConverter implements IConverter<StoreCampaignTO, GoodsPackageSpecialCampaign> {

    public static final GoodsPackageSpecialCampaignConverter INSTANCE = new GoodsPackageSpecialCampaignConverter();

    private GoodsPackageSpecialCampaignConverter() {}

    @Override
    public GoodsPackageSpecialCampaign convert(StoreCampaignTO from) {
        // The rule must be non-null, otherwise isSameGoodsDiscount throws NullPointerException.
        GoodsPackageSpecialRuleTO to = from.getGoodsPackageSpecialRule();
        GoodsPackageSpecialCampaign vTo = new GoodsPackageSpecialCampaign();
        vTo.setSameGoodsDiscount(to.isSameGoodsDiscount());
        vTo.setSkuIdList(ConvertHelper.getList(to.getSkuIdList()));
        vTo.setComboIdList(ConvertHelper.getList(to.getComboIdList()));

        // Beyond the flag and id lists, the rule's values reach the campaign only through these
        // converted element rules.
        vTo.setElementRuleList(ConvertHelper.convertList(to.getElementRuleList(), GoodsPackageSpecialElementRuleConverter.INSTANCE));

        return vTo;
    }
}
