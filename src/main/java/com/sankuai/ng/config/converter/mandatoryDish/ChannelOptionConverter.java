/*
 * Converts one ChannelOptionTO into a MandatoryDishModeRule for the checkout condition. The
 * channel value is passed as maxCount, the options list is copied into channels, and the mode code
 * is resolved through ModeType.getType.
 */
package com.sankuai.ng.config.converter.mandatoryDish;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.ConverterUtils;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishModeRule;
import com.sankuai.ng.config.sdk.mandatoryDishes.ModeType;
import com.sankuai.rmscashier.business.thrift.model.mdishes.ChannelOptionTO;

final class ChannelOptionConverter implements Converter {
    @Override
    public Object convert(Object in) {
        return convertChannelOption((ChannelOptionTO) in);
    }

    public final MandatoryDishModeRule convertChannelOption(ChannelOptionTO in) {
        return new MandatoryDishModeRule.Builder()
                .maxCount(in.getChannel())
                .channels(ConverterUtils.toUnmodifiableList(in.getOptions()))
                .mode(ModeType.getType(in.getMode()))
                .build();
    }

}
