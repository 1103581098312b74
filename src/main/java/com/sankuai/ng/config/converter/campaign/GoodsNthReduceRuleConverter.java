/*
 * Turns an Nth-item reduce rule into a CampaignSchedule with a single builder chain. The
 * same-goods flag, threshold count, reduce value and calculation rule are copied as they are, and
 * the sku and combo id lists are passed through Converters.toUnmodifiableList.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.Converters;
import com.sankuai.ng.config.sdk.campaign.CampaignSchedule;
import com.sankuai.ng.config.sdk.campaign.CampaignSchedule.CampaignScheduleBuilder;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsNthReduceRuleTO;

final class GoodsNthReduceRuleConverter implements Converter {
    @Override
    public Object convert(Object src) {
        // The cast throws ClassCastException for any other type. A null source reaches
        // buildGoodsNthReduceRule and fails on its first getter.
        return buildGoodsNthReduceRule((GoodsNthReduceRuleTO) src);
    }

    public final CampaignSchedule buildGoodsNthReduceRule(GoodsNthReduceRuleTO src) {
        return new CampaignScheduleBuilder().setRepeating(src.isSameGoodsDiscount())
                .setInterval(src.getThresholdCount()).setStartTime(src.getReduceValue())
                .setStoreIds(Converters.toUnmodifiableList(src.getSkuIdList()))
                .setProductIds(Converters.toUnmodifiableList(src.getComboIdList())).setSortOrder(src.getCalRule())
                .build();
    }
}
