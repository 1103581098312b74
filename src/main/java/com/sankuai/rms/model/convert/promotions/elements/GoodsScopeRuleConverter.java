/*
 * Maps a coupon goods-scope rule onto the calculator's goods limit. It copies the scope code and
 * converts each goods entry through the goods base converter. A null rule yields null rather than
 * an empty limit.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to.GoodsScopeRuleTO;

public class GoodsScopeRuleConverter implements IConverter<GoodsScopeRuleTO, CampaignGoodsLimit> {
    /**
     * Shared stateless instance; the private constructor makes this the only way to get one.
     */
    public static final GoodsScopeRuleConverter INSTANCE = new GoodsScopeRuleConverter();

    private GoodsScopeRuleConverter() {
    }

    @Override
    public CampaignGoodsLimit convert(GoodsScopeRuleTO goodsLimitCondition) {
        if (goodsLimitCondition == null) {
            return null;
        }

        CampaignGoodsLimit campaignGoodsLimit = new CampaignGoodsLimit();
        // A missing scope becomes 0, so the target never receives null here; e.g. a null scope
        // gives 0 and a scope of 2 stays 2.
        campaignGoodsLimit.setScope(goodsLimitCondition.getScope() == null ? 0 : goodsLimitCondition.getScope());
        campaignGoodsLimit.setGoodsList(ConvertHelper.convertList(goodsLimitCondition.getGoodsList(), GoodsBaseConverter.INSTANCE));

        return campaignGoodsLimit;
    }

}
