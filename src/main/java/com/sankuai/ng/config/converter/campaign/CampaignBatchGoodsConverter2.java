/*
 * Converts a CampaignBatchGoodsTO into an SDK GoodsTypeConfig holding the goods type and the goods
 * id list. The id list passes through ConverterUtils2.toUnmodifiableList before it reaches the
 * builder, and no element converter is involved.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.GoodsTypeConfig;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignBatchGoodsTO;

/**
 * SDK配置转换器：批量商品促销活动
 *
 */
final class CampaignBatchGoodsConverter2 implements Converter2<CampaignBatchGoodsTO, GoodsTypeConfig> {
    @Override
    public GoodsTypeConfig convert(CampaignBatchGoodsTO data) {
        return toSdkCampaignBatchGoods(data);
    }

    private GoodsTypeConfig toSdkCampaignBatchGoods(CampaignBatchGoodsTO campaignBatchGoodsTO) {
        // The goods type is passed unchanged; only the id list goes through ConverterUtils2.
        return new GoodsTypeConfig.Builder()
                .setGoodsType(campaignBatchGoodsTO.getGoodsType())
                .setGoodsIds(ConverterUtils2.toUnmodifiableList(campaignBatchGoodsTO.getGoodsIdList()))
                .build();
    }
}
