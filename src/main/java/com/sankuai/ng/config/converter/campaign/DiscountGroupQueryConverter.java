/*
 * Turns a discount group query into a SharedRelationSet with two separate lists: details become
 * groups and relations become scopes. QuerySharedRelationConverter uses it for the new share
 * group, and it creates its own detail and relation converters in its constructor.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.groupBuy.SharedRelationSet;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.sharegroup.QueryDiscountGroupTO;

final class DiscountGroupQueryConverter implements Converter2 {

    private DiscountGroupDetailConverter discountGroupDetailConverter;
    private DiscountGroupRelationConverter discountGroupRelationConverter;

    public DiscountGroupQueryConverter() {
        discountGroupDetailConverter = new DiscountGroupDetailConverter();
        discountGroupRelationConverter = new DiscountGroupRelationConverter();
    }

    @Override
    public Object convert(Object thriftObj) {
        return toDiscountGroupQuery((QueryDiscountGroupTO) thriftObj);
    }

    public final SharedRelationSet toDiscountGroupQuery(QueryDiscountGroupTO thriftObj) {
        // Groups and scopes are converted independently; nothing here links a scope to a group.
        return (new SharedRelationSet.Builder2()).setGroups(ConverterUtils2
                .convertList(thriftObj.getDiscountGroupDetailList(), discountGroupDetailConverter))
                .setScopes(ConverterUtils2
                        .convertList(thriftObj.getDiscountGroupRelationList(), discountGroupRelationConverter))
                .build();
    }
}
