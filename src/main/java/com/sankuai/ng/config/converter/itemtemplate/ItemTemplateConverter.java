/*
 * Builds a MenuControlInfo from an ItemTemplateConfigTO, using the item price scheme name as its
 * name; no other field of the source is read.
 */
package com.sankuai.ng.config.converter.itemtemplate;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.sdk.menucontrol.MenuControlInfo;
import com.sankuai.rmschain.template.thrift.model.config.to.ItemTemplateConfigTO;

public final class ItemTemplateConverter implements Converter {
    @Override
    public Object convert(Object in) {
        return convertItemTemplate((ItemTemplateConfigTO) in);
    }

    public final MenuControlInfo convertItemTemplate(ItemTemplateConfigTO in) {
        return new MenuControlInfo.MenuControlInfoBuilder()
                .setName(in.getItemPriceSchemeName())
                .build();
    }
}
