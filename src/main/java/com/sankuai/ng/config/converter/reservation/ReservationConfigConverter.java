/*
 * Public entry for reservation settings. It converts the banquet category list, including
 * sub-categories, through BanquetCategoryConverter, and the single switch config through
 * ReservationSwitchConfigConverter. Both results go into one ReservationSettings.
 */
package com.sankuai.ng.config.converter.reservation;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.reservation.ReservationSettings;
import com.sankuai.rmsreservation.config.thrift.model.ReservationConfigTO;
import com.sankuai.ng.config.sdk.reservation.ReservationSwitch;

/**
 * 预订配置转换器
 * <p>
 * 负责将ReservationConfigTO转换为ReservationSettings
 * </p>
 */
public final class ReservationConfigConverter implements Converter2 {

    /**
     * Both child converters are created with this instance and hold no per-call state in the shown
     * code.
     */
    private ReservationSwitchConfigConverter switchConfigConverter = new ReservationSwitchConfigConverter();
    private BanquetCategoryConverter banquetCategoryConverter = new BanquetCategoryConverter();

    @Override
    public Object convert(Object source) {
        // The cast fails with ClassCastException for any source that is not a ReservationConfigTO.
        return convertReservationConfig((ReservationConfigTO) source);
    }

    /**
     * 转换预订配置
     *
     * @param source ReservationConfigTO源对象
     * @return ReservationSettings目标对象
     */
    public final ReservationSettings convertReservationConfig(ReservationConfigTO source) {
        // convertOne returns Object, so the switch result is cast to ReservationSwitch; the list
        // is passed on as convertList returns it.
        return new ReservationSettings.ReservationSettingsBuilder()
                .setReservations(ConverterUtils2.convertList(source.getBanquetCategoryList(), banquetCategoryConverter))
                .setSwitchConfig((ReservationSwitch) ConverterUtils2.convertOne(source.getSwitchConfig(), switchConfigConverter))
                .build();
    }
}
