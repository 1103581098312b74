/*
 * Builds the shop-cart restriction of a mandatory-dish setting from a PlaceShopCartSettingTO.
 * Status 1 means enabled, the channel list is copied, and the modify-copies flag becomes
 * modifiable. Two separate channel-mode lists are converted: one for placing into the cart and one
 * for changing copies.
 */
package com.sankuai.ng.config.converter.mandatoryDish;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.ConverterUtils;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishPermission;
import com.sankuai.rmscashier.business.thrift.model.mdishes.PlaceShopCartSettingTO;

final class PlaceShopCartSettingConverter implements Converter {
    /**
     * One instance converts both lists below; this works because ChannelModeConverter keeps no
     * state between calls.
     */
    private ChannelModeConverter channelModeConverter = new ChannelModeConverter();

    @Override
    public Object convert(Object in) {
        return convertPlaceShopCartSetting((PlaceShopCartSettingTO) in);
    }

    public final MandatoryDishPermission convertPlaceShopCartSetting(PlaceShopCartSettingTO in) {
        return new MandatoryDishPermission.Builder()
                .setEnabled(in.getStatus() == 1)
                .setChannels(ConverterUtils.toUnmodifiableList(in.getChannel()))
                .setModifiable(in.isCanModifyCopies())
                .setPlaceShopCartModes(
                        ConverterUtils.convertList(
                                in.getPlaceShopCartChannelModeTOS(),
                                channelModeConverter
                        )
                )
                .setModifyCopiesModes(
                        ConverterUtils.convertList(
                                in.getCanModifyCopiesChannelModeTOS(),
                                channelModeConverter
                        )
                )
                .build();
    }

}
