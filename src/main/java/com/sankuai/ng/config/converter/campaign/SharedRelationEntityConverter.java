/*
 * Maps a shared relation entity to a SharedRelationItem. It serves both sides of a shared relation
 * pair and the items of a discount group detail.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.groupBuy.SharedRelationItem;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared.SharedRelationEntityTO;

final class SharedRelationEntityConverter implements Converter2 {

    public SharedRelationEntityConverter() {
    }

    @Override
    public Object convert(Object thriftObj) {
        return toSharedRelationEntity((SharedRelationEntityTO) thriftObj);
    }

    public final SharedRelationItem toSharedRelationEntity(SharedRelationEntityTO thriftObj) {
        // Mode becomes the start quantity, sub type value the end quantity, and discount entity id
        // the goods name.
        return (new SharedRelationItem.Builder2()).setStartQuantity(thriftObj.getMode())
                .setEndQuantity(thriftObj.getSubTypeValue())
                .setGoodsName(thriftObj.getDiscountEntityId())
                .build();
    }

}
