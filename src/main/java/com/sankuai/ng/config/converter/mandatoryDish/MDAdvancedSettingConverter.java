/*
 * Assembles a MandatoryDishConfig2 from the three sub-settings of an MDAdvancedSettingTO. Each
 * sub-setting goes through ConverterUtils.convertOne with its own child converter. The shop-cart
 * setting becomes the restriction, the place-order setting the channel setting, and the checkout
 * setting the condition. None of the child converters keeps state between calls, so the three
 * parts are independent and their order in the chain does not affect the result.
 */
package com.sankuai.ng.config.converter.mandatoryDish;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.ConverterUtils;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishConfig2;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishCondition;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishChannelSetting;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishPermission;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDAdvancedSettingTO;

final class MDAdvancedSettingConverter implements Converter {
    /**
     * Per-instance children; they hold only their own stateless converters, so one
     * MDAdvancedSettingConverter can be reused for any number of inputs.
     */
    private ContainsMDWhenCheckoutConverter containsMdWhenCheckoutConverter = new ContainsMDWhenCheckoutConverter();
    private PlaceShopCartSettingConverter placeShopCartConverter = new PlaceShopCartSettingConverter();
    private ContainsMDWhenPlaceConverter containsMdWhenPlaceConverter = new ContainsMDWhenPlaceConverter();

    @Override
    public Object convert(Object in) {
        return convertAdvancedSetting((MDAdvancedSettingTO) in);
    }

    public final MandatoryDishConfig2 convertAdvancedSetting(MDAdvancedSettingTO in) {
        return new MandatoryDishConfig2.Builder()
                .restriction(
                        (MandatoryDishPermission) ConverterUtils.convertOne(
                                in.getPlaceShopCartSetting(),
                                placeShopCartConverter
                        )
                )
                .channelSetting(
                        (MandatoryDishChannelSetting) ConverterUtils.convertOne(
                                in.getContainsMDWhenPlace(),
                                containsMdWhenPlaceConverter
                        )
                )
                .condition(
                        (MandatoryDishCondition) ConverterUtils.convertOne(
                                in.getContainsMDWhenCheckout(),
                                containsMdWhenCheckoutConverter
                        )
                )
                .build();
    }

}
