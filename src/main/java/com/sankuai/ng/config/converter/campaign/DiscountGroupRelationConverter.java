/*
 * Maps one discount group relation to a SharedRelationScope; DiscountGroupQueryConverter applies
 * it to each relation of a group query.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.groupBuy.SharedRelationScope;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.sharegroup.DiscountGroupRelationTO;

final class DiscountGroupRelationConverter implements Converter2 {

    public DiscountGroupRelationConverter() {
    }

    @Override
    public Object convert(Object thriftObj) {
        return toDiscountGroupRelation((DiscountGroupRelationTO) thriftObj);
    }

    public final SharedRelationScope toDiscountGroupRelation(DiscountGroupRelationTO discountGroupRelationTO) {
        // The discount group id list passes through toUnmodifiableList and is stored as the goods
        // ids. The relation value becomes the minimum quantity.
        return (new SharedRelationScope.Builder2())
                .setGoodsIds(ConverterUtils2.toUnmodifiableList(discountGroupRelationTO.getDiscountGroupIdList()))
                .setMinQuantity(discountGroupRelationTO.getRelation()).build();
    }

}
