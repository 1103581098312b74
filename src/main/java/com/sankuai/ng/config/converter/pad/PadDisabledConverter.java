/*
 * Converts one disabled entry into PadCategoryItems. The disabled type is passed to setItemCount,
 * and the disabled ids are wrapped by toUnmodifiableList. PadConfigConverter applies it to every
 * element of the disabled list to fill the display config's groups.
 */
package com.sankuai.ng.config.converter.pad;

import static com.sankuai.ng.config.converter.ConverterUtils2.toUnmodifiableList;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.pad.PadCategoryItems;
import com.sankuai.rmsconfig.config.thrift.model.pad.DisabledTO;

final class PadDisabledConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toDisabled(((DisabledTO) source));
    }

    public final PadCategoryItems toDisabled(DisabledTO to) {
        PadCategoryItems config = new PadCategoryItems.PadCategoryItemsBuilder()
                .setItemCount(to.getDisabledType())
                .setItemIds(toUnmodifiableList(to.getDisabledIds()))
                .build();
        return config;
    }
}
