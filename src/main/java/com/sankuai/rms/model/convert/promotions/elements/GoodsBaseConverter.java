/*
 * Turns a coupon-side GoodsBaseTO into CampaignBatchGoods, copying the goods type and the id list.
 * CampaignBatchGoodsConverter produces the same target type from the campaign transfer object.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignBatchGoods;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to.GoodsBaseTO;

public class GoodsBaseConverter implements IConverter<GoodsBaseTO, CampaignBatchGoods> {

    /**
     * Shared stateless instance; the private constructor keeps callers on it.
     */
    public static final GoodsBaseConverter INSTANCE = new GoodsBaseConverter();

    private GoodsBaseConverter() {
    }

    @Override
    public CampaignBatchGoods convert(GoodsBaseTO param) {
        // Unlike CampaignBatchGoodsConverter, this accepts a null input and returns null.
        if (param == null) {
            return null;
        }

        CampaignBatchGoods campaignBatchGoods = new CampaignBatchGoods();
        campaignBatchGoods.setGoodsType(param.getGoodsType());
        campaignBatchGoods.setGoodsIdList(ConvertHelper.getList(param.getGoodsIdList()));
        return campaignBatchGoods;
    }

}
