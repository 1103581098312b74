/*
 * Converts a shared relation query into a SharedRelationPlan. SharedRelationConverter turns the
 * relation list into pairs, converting both sides with SharedRelationEntityConverter.
 * DiscountGroupQueryConverter turns the new share group into a SharedRelationSet of groups and
 * scopes. The share relation version is kept as the priority.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.groupBuy.SharedRelationPlan;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared.QuerySharedRelationTO;
import com.sankuai.ng.config.sdk.groupBuy.SharedRelationSet;

public final class QuerySharedRelationConverter implements Converter2 {

    /**
     * The constructor creates both converters and this instance holds them. Each
     * QuerySharedRelationConverter therefore builds its own set of nested converters rather than
     * sharing static ones.
     */
    private SharedRelationConverter sharedRelationConverter;
    private DiscountGroupQueryConverter newShareGroupConverter;

    public QuerySharedRelationConverter() {
        sharedRelationConverter = new SharedRelationConverter();
        newShareGroupConverter = new DiscountGroupQueryConverter();
    }

    @Override
    public Object convert(Object thriftObj) {
        return toQuerySharedRelation((QuerySharedRelationTO) thriftObj);
    }

    public final SharedRelationPlan toQuerySharedRelation(QuerySharedRelationTO thriftObj) {
        return (new SharedRelationPlan.Builder2())
                .setPairs(ConverterUtils2.convertList(thriftObj.getSharedRelationList(), sharedRelationConverter))
                .setPriority(thriftObj.getShareRelationVersion())
                .setRelationSet((SharedRelationSet) ConverterUtils2.convertOne(thriftObj.getNewShareGroup(), newShareGroupConverter))
                .build();
    }


}
