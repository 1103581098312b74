/*
 * Turns one food template into a PadItemGroup. The category id and type go through Long.valueOf
 * and Integer.valueOf, and the name and rank are copied. The template's food list is converted
 * element by element through the held PadConfigFoodInfoConverter via convertList.
 * PadConfigConverter uses it for the item groups of the display config.
 */
package com.sankuai.ng.config.converter.pad;

import static com.sankuai.ng.config.converter.ConverterUtils2.convertList;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.pad.PadItemGroup;
import com.sankuai.rmsconfig.config.thrift.model.pad.PadConfigFoodTemplateTO;

final class PadFoodTemplateConverter implements Converter2 {
    private PadConfigFoodInfoConverter foodInfoConverter = new PadConfigFoodInfoConverter();

    @Override
    public Object convert(Object source) {
        return toFoodTemplate(((PadConfigFoodTemplateTO) source));
    }

    public final PadItemGroup toFoodTemplate(PadConfigFoodTemplateTO to) {
        PadItemGroup config = new PadItemGroup.PadItemGroupBuilder()
                .setGroupId(Long.valueOf(to.getFoodCategoryId()))
                .setGroupType(Integer.valueOf(to.getFoodCategoryType()))
                .setGroupName(to.getTemplateName())
                .setDisplayOrder(to.getTemplateRank())
                .setItems(convertList(to.getFoodInfoList(), foodInfoConverter))
                .build();
        return config;
    }
}
