/*
 * Maps a store role limit to a CampaignRangeLimit; StoreCampaignConverter applies it to every
 * entry of a campaign's role limit list.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.CampaignRangeLimit;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.PoiRoleLimitTO;

final class PoiRoleLimitConverter implements Converter2 {

    public PoiRoleLimitConverter() {
    }

    @Override
    public Object convert(Object thriftObj) {
        return toPoiRoleLimit((PoiRoleLimitTO) thriftObj);
    }

    public final CampaignRangeLimit toPoiRoleLimit(PoiRoleLimitTO thriftObj) {
        // Poi id is stored as the minimum value and scope as the maximum value. The role id list
        // goes through toUnmodifiableList and becomes the range ids.
        return (new CampaignRangeLimit.CampaignRangeLimitBuilder()).setMinValue(thriftObj.getPoiId())
                .setMaxValue(thriftObj.getScope())
                .setRangeIds(ConverterUtils2.toUnmodifiableList(thriftObj.getRoleIdList())).build();
    }

}
