/*
 * Maps a discount entity to a CampaignLimitGroup, which CampaignSharedRelationConverter2 uses as
 * the group of a shared relation.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.CampaignLimitGroup;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.DiscountEntityTO;

final class DiscountEntityConverter implements Converter2 {

    public DiscountEntityConverter() {
    }

    @Override
    public Object convert(Object thriftObj) {
        return toDiscountEntity((DiscountEntityTO) thriftObj);
    }

    public final CampaignLimitGroup toDiscountEntity(DiscountEntityTO thriftObj) {
        // Entity type becomes the limit type. The value of getEntityId is handed to
        // toUnmodifiableList and stored as the limit id list.
        return (new CampaignLimitGroup.CampaignLimitGroupBuilder()).setLimitType(thriftObj.getEntityType())
                .setLimitIds(ConverterUtils2.toUnmodifiableList(thriftObj.getEntityId())).build();
    }

}
