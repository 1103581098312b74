/*
 * Converts one discount group detail into a SharedRelationGroup. Group id and relation are copied.
 * SharedRelationEntityConverter turns each discount entity into an item, and
 * SharedRelationEntitySumConverter turns each entity sum into a quota. DiscountGroupQueryConverter
 * runs it over every detail of a group query.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.groupBuy.SharedRelationGroup;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.sharegroup.DiscountGroupDetailBizTO;

final class DiscountGroupDetailConverter implements Converter2 {

    /**
     * Both converters belong to this instance and are assigned only in the constructor. Without
     * that assignment, toDiscountGroupDetail would hand null converters to convertList.
     */
    private SharedRelationEntityConverter discountEntityConverter;
    private SharedRelationEntitySumConverter discountEntitySumConverter;


    public DiscountGroupDetailConverter() {
        discountEntitySumConverter = new SharedRelationEntitySumConverter();
        discountEntityConverter = new SharedRelationEntityConverter();
    }

    @Override
    public Object convert(Object thriftObj) {
        return toDiscountGroupDetail((DiscountGroupDetailBizTO) thriftObj);
    }

    public final SharedRelationGroup toDiscountGroupDetail(DiscountGroupDetailBizTO thriftObj) {
        return (new SharedRelationGroup.Builder2()).setSharedRelationId(thriftObj.getDiscountGroupId())
                .setType(thriftObj.getRelation())
                .setItems(ConverterUtils2
                        .convertList(thriftObj.getDiscountEntityList(), discountEntityConverter))
                .setQuotas(
                        ConverterUtils2.convertList(thriftObj.getDiscountEntitySumList(), discountEntitySumConverter))
                .build();
    }

}
