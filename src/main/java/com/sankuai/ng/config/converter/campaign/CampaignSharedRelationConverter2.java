/*
 * Converts a campaign shared relation into CampaignSharedRelation2. DiscountEntityConverter turns
 * its single entity into a CampaignLimitGroup, and the relation value is kept as the relation
 * level. StoreCampaignConverter applies it to every entry of a campaign's shared relation list.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.CampaignSharedRelation2;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignSharedRelationTO;
import com.sankuai.ng.config.sdk.campaign.CampaignLimitGroup;

final class CampaignSharedRelationConverter2 implements Converter2 {

    private static DiscountEntityConverter entityConverter = new DiscountEntityConverter();

    public CampaignSharedRelationConverter2() {
    }

    @Override
    public Object convert(Object thriftObj) {
        return toCampaignSharedRelation((CampaignSharedRelationTO) thriftObj);
    }

    public final CampaignSharedRelation2 toCampaignSharedRelation(CampaignSharedRelationTO thriftObj) {
        // The CampaignLimitGroup cast matches the return type of toDiscountEntity. Giving
        // convertOne a converter of another type here would throw ClassCastException.
        return (new CampaignSharedRelation2.CampaignSharedRelationBuilder())
                .setRelationGroup((CampaignLimitGroup) ConverterUtils2.convertOne(thriftObj.getEntity(), entityConverter))
                .setRelationLevel(thriftObj.getRelation()).build();
    }

}
