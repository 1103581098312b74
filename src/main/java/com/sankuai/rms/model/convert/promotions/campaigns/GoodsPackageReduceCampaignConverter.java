/*
 * Builds a GoodsPackageReduceCampaign from the goods-package-reduce rule of a StoreCampaignTO. It
 * copies the same-goods flag and the sku and combo id lists, and
 * GoodsPackageReduceElementRuleConverter converts each element rule through
 * ConvertHelper.convertList. The converter has no fields and is shared through INSTANCE.
 */
package com.sankuai.rms.model.convert.promotions.campaigns;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.promotions.elements.GoodsPackageReduceElementRuleConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageReduceCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsPackageReduceRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

/**
 * 套餐分摊减价营销活动传输对象转换类
 */
public final class GoodsPackageReduceCampaignConverter implements IConverter<StoreCampaignTO, GoodsPackageReduceCampaign> {

    public static final GoodsPackageReduceCampaignConverter INSTANCE = new GoodsPackageReduceCampaignConverter();

    private GoodsPackageReduceCampaignConverter() {}

    @Override
    public GoodsPackageReduceCampaign convert(StoreCampaignTO from) {
        // The rule must be present; if it is null, isSameGoodsDiscount below throws
        // NullPointerException.
        GoodsPackageReduceRuleTO to = from.getGoodsPackageReduceRule();
        GoodsPackageReduceCampaign vTo = new GoodsPackageReduceCampaign();
        vTo.setSameGoodsDiscount(to.isSameGoodsDiscount());
        vTo.setSkuIdList(ConvertHelper.getList(to.getSkuIdList()));
        vTo.setComboIdList(ConvertHelper.getList(to.getComboIdList()));

        // Beyond the flag and id lists, the rule's values reach the campaign only through these
        // converted element rules.
        vTo.setElementRuleList(ConvertHelper.convertList(to.getElementRuleList(), GoodsPackageReduceElementRuleConverter.INSTANCE));

        return vTo;
    }
}
