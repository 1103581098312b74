/*
 * Turns one ChannelModeTO into a MandatoryDishChannelMode by resolving its int channel and mode
 * codes through ChannelType.getType and ModeType.getType. It is the element converter for the
 * channel-mode lists in the place, shop-cart and top-level setting converters.
 */
package com.sankuai.ng.config.converter.mandatoryDish;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.sdk.mandatoryDishes.ChannelType;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishChannelMode;
import com.sankuai.ng.config.sdk.mandatoryDishes.ModeType;
import com.sankuai.rmscashier.business.thrift.model.mdishes.ChannelModeTO;

final class ChannelModeConverter implements Converter {
    @Override
    public Object convert(Object in) {
        return convertChannelMode((ChannelModeTO) in);
    }

    public final MandatoryDishChannelMode convertChannelMode(ChannelModeTO in) {
        return new MandatoryDishChannelMode.Builder()
                .setChannel(ChannelType.getType(in.getChannel()))
                .setMode(ModeType.getType(in.getMode()))
                .build();
    }
}
