/*
 * Builds the checkout condition of a mandatory-dish setting from a ContainsMDWhenCheckoutTO. The
 * int status becomes the enabled flag and the channel list is copied unchanged. Each channel
 * option is turned into a mode rule by ChannelOptionConverter.
 */
package com.sankuai.ng.config.converter.mandatoryDish;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.ConverterUtils;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishCondition;
import com.sankuai.rmscashier.business.thrift.model.mdishes.ContainsMDWhenCheckoutTO;

final class ContainsMDWhenCheckoutConverter implements Converter {
    private ChannelOptionConverter channelOptionConverter = new ChannelOptionConverter();

    @Override
    public Object convert(Object in) {
        return convertContainsMDWhenCheckout((ContainsMDWhenCheckoutTO) in);
    }

    public final MandatoryDishCondition convertContainsMDWhenCheckout(ContainsMDWhenCheckoutTO in) {
        return new MandatoryDishCondition.Builder()
                .setEnabled(in.getStatus() == 1)
                .setChannels(ConverterUtils.toUnmodifiableList(in.getChannel()))
                .modeRules(
                        ConverterUtils.convertList(
                                in.getChannelOptions(),
                                channelOptionConverter
                        )
                )
                .build();
    }

}
