/*
 * Turns the two integer switches of a ReservationSwitchConfigTO, banquet and dinner, into booleans
 * on a ReservationSwitch.
 */
package com.sankuai.ng.config.converter.reservation;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.reservation.ReservationSwitch;
import com.sankuai.rmsreservation.config.thrift.model.ReservationSwitchConfigTO;

/**
 * 预订开关配置转换器
 * <p>
 * 负责将ReservationSwitchConfigTO转换为ReservationSwitch
 * </p>
 */
/* package */ final class ReservationSwitchConfigConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return convertReservationSwitchConfig((ReservationSwitchConfigTO) source);
    }

    /**
     * 转换预订开关配置
     *
     * @param source ReservationSwitchConfigTO源对象
     * @return ReservationSwitch目标对象
     */
    public final ReservationSwitch convertReservationSwitchConfig(ReservationSwitchConfigTO source) {
        // Each switch is on only for exactly 1. A banquetStatus of 1 with a dinnerStatus of 0
        // gives banquet enabled and dinner disabled, and a code such as 2 also reads as disabled.
        // The builder is referenced by its full name although the type is imported; both resolve
        // to the same class.
        return new com.sankuai.ng.config.sdk.reservation.ReservationSwitch.ReservationSwitchBuilder()
                .setBanquetEnabled(source.getBanquetStatus() == 1)
                .setDinnerEnabled(source.getDinnerStatus() == 1)
                .build();
    }
}
