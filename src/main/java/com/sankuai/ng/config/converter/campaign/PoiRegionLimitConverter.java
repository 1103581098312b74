/*
 * Maps a store region limit to a CampaignTargetGroup; StoreCampaignConverter applies it to every
 * entry of a campaign's region limit list.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.CampaignTargetGroup;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.PoiRegionLimitTO;

final class PoiRegionLimitConverter implements Converter2 {

    public PoiRegionLimitConverter() {
    }

    @Override
    public Object convert(Object thriftObj) {
        return toPoiRegionLimit((PoiRegionLimitTO) thriftObj);
    }

    public final CampaignTargetGroup toPoiRegionLimit(PoiRegionLimitTO thriftObj) {
        // The poi id becomes the target type. The unavailable area ids go through
        // toUnmodifiableList and become the target ids.
        return (new CampaignTargetGroup.CampaignTargetGroupBuilder()).setTargetType(thriftObj.getPoiId())
                .setTargetIds(ConverterUtils2.toUnmodifiableList(thriftObj.getUnavailableAreaIdList())).build();
    }

}
