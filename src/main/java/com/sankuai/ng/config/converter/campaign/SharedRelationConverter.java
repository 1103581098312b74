/*
 * Converts a shared relation into a SharedRelationPair of two SharedRelationItems. The same
 * SharedRelationEntityConverter builds both items, from the entity and from the related entity.
 * The relation code is resolved to a SharedRelationType. QuerySharedRelationConverter applies it
 * to each relation in a query.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.groupBuy.SharedRelationPair;
import com.sankuai.ng.config.sdk.groupBuy.SharedRelationType;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared.SharedRelationTO;
import com.sankuai.ng.config.sdk.groupBuy.SharedRelationItem;

final class SharedRelationConverter implements Converter2 {

    private SharedRelationEntityConverter sharedRelationEntityConverter;

    public SharedRelationConverter() {
        sharedRelationEntityConverter = new SharedRelationEntityConverter();
    }

    @Override
    public Object convert(Object thriftObj) {
        return toSharedRelation((SharedRelationTO) thriftObj);
    }

    public final SharedRelationPair toSharedRelation(SharedRelationTO thriftObj) {
        // First comes from getEntity and second from getRelationEntity; swapping them would
        // reverse the pair. The type comes from SharedRelationType.getType applied to the raw
        // relation value.
        return (new SharedRelationPair.Builder2())
                .setFirst((SharedRelationItem) ConverterUtils2.convertOne(thriftObj.getEntity(), sharedRelationEntityConverter))
                .setSecond(
                        (SharedRelationItem) ConverterUtils2.convertOne(thriftObj.getRelationEntity(), sharedRelationEntityConverter))
                .setType(SharedRelationType.getType(thriftObj.getRelation()))
                .build();
    }
}
