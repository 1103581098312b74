/*
 * Maps a shared relation entity sum to a SharedRelationQuota; DiscountGroupDetailConverter applies
 * it to each entity sum of a group detail.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.groupBuy.SharedRelationQuota;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared.SharedRelationEntitySumTO;

final class SharedRelationEntitySumConverter implements Converter2 {

    public SharedRelationEntitySumConverter() {
    }

    @Override
    public Object convert(Object thriftObj) {
        return toSharedRelationEntitySum((SharedRelationEntitySumTO) thriftObj);
    }

    public final SharedRelationQuota toSharedRelationEntitySum(SharedRelationEntitySumTO thriftObj) {
        // Mode becomes min and sub type value becomes max. The entity id set goes straight to
        // setCodes, without passing through ConverterUtils2.
        return (new SharedRelationQuota.Builder2()).setMin(thriftObj.getMode())
                .setMax(thriftObj.getSubTypeValue())
                .setCodes(thriftObj.getDiscountEntityIdSet()).build();
    }

}
