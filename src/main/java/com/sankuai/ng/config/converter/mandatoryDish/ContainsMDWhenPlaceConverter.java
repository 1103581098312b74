/*
 * Builds the place-order channel setting of a mandatory-dish rule from a ContainsMDWhenPlaceTO.
 * Status becomes enabled and the channel list is copied. Each ChannelModeTO from getChannelModeTOS
 * is converted by ChannelModeConverter into the setting's channel modes.
 */
package com.sankuai.ng.config.converter.mandatoryDish;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.ConverterUtils;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishChannelSetting;
import com.sankuai.rmscashier.business.thrift.model.mdishes.ContainsMDWhenPlaceTO;

final class ContainsMDWhenPlaceConverter implements Converter {
    private ChannelModeConverter channelModeConverter = new ChannelModeConverter();

    @Override
    public Object convert(Object in) {
        return convertContainsMDWhenPlace((ContainsMDWhenPlaceTO) in);
    }

    public final MandatoryDishChannelSetting convertContainsMDWhenPlace(ContainsMDWhenPlaceTO in) {
        return new MandatoryDishChannelSetting.Builder()
                .setEnabled(in.getStatus() == 1)
                .setChannels(ConverterUtils.toUnmodifiableList(in.getChannel()))
                .setChannelModes(
                        ConverterUtils.convertList(
                                in.getChannelModeTOS(),
                                channelModeConverter
                        )
                )
                .build();
    }

}
