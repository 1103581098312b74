package com.sankuai.ng.config.converter.mandatoryDish;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.ConverterUtils;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishAdvancedSetting;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDAdvancedSettingTO;

/**
 * Combines three advanced mandatory-dish settings: cart placement, inclusion when placing and
 * inclusion at checkout. Each one is converted by its own per-instance converter.
 */
final class MDAdvancedSettingConverter implements Converter {
    private ContainsMDWhenCheckoutConverter containsMdWhenCheckoutConverter = new ContainsMDWhenCheckoutConverter();
    private PlaceShopCartSettingConverter placeShopCartConverter = new PlaceShopCartSettingConverter();
    private ContainsMDWhenPlaceConverter containsMdWhenPlaceConverter = new ContainsMDWhenPlaceConverter();

    @Override
    public Object convert(Object in) {
        // Input other than MDAdvancedSettingTO throws a ClassCastException.
        return convertAdvancedSetting((MDAdvancedSettingTO) in);
    }

    /**
     * Each nested TO goes through convertOne, so the builder receives one object per setting. How
     * a missing nested TO is handled is left to ConverterUtils.convertOne.
     */
    public final MandatoryDishAdvancedSetting convertAdvancedSetting(MDAdvancedSettingTO in) {
        return new MandatoryDishAdvancedSetting.Builder()
                .setRestriction(
                        ConverterUtils.convertOne(
                                in.getPlaceShopCartSetting(),
                                placeShopCartConverter
                        )
                )
                .setChannelSetting(
                        ConverterUtils.convertOne(
                                in.getContainsMDWhenPlace(),
                                containsMdWhenPlaceConverter
                        )
                )
                .setCondition(
                        ConverterUtils.convertOne(
                                in.getContainsMDWhenCheckout(),
                                containsMdWhenCheckoutConverter
                        )
                )
                .build();
    }

}
