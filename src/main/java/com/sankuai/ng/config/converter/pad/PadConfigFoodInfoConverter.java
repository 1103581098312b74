/*
 * Maps one pad food entry onto a PadItem. The SPU id goes through Long.valueOf and the rank
 * through Integer.valueOf, and the remaining fields go straight to the builder.
 * PadFoodTemplateConverter calls it for each entry of a template's food list.
 */
package com.sankuai.ng.config.converter.pad;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.pad.PadItem;
import com.sankuai.rmsconfig.config.thrift.model.pad.PadConfigFoodInfoTO;

final class PadConfigFoodInfoConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toFoodInfo(((PadConfigFoodInfoTO) source));
    }

    public final PadItem toFoodInfo(PadConfigFoodInfoTO to) {
        PadItem config = new PadItem.PadItemBuilder()
                .setItemId(Long.valueOf(to.getFoodSpuId()))
                .setItemName(to.getFoodImgUrl())
                .setSortIndex(Integer.valueOf(to.getFoodRank()))
                .setRemark(to.getFoodStartPoint())
                .setImageUrl(to.getFoodEndPoint())
                .build();
        return config;
    }
}
