/*
 * Groups the banquet reservation categories with the reservation switch flags.
 * ReservationSettingsBuilder fills a draft and build() returns a copy; getters return the stored
 * references.
 */
package com.sankuai.ng.config.sdk.reservation;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

/**
 * 预定配置类
 */
public final class ReservationSettings {

    /**
     * 宴会订位类目
     */
    List<BanquetReservation> reservations;

    /**
     * 宴会订位开关
     */
    @ConvertField(value = "switchConfig")
    ReservationSwitch switchConfig;

    public ReservationSettings() {
    }

    /**
     * Copies both references, so the list and the switch object are shared with src; a null src
     * throws NullPointerException.
     */
    public ReservationSettings(ReservationSettings src) {
        this.reservations = src.reservations;
        this.switchConfig = src.switchConfig;
    }

    public List<BanquetReservation> getReservations() {
        return reservations;
    }

    public ReservationSwitch getSwitchConfig() {
        return switchConfig;
    }

    public static class ReservationSettingsBuilder {
        private ReservationSettings config;

        public ReservationSettingsBuilder() {
            this.config = new ReservationSettings();
        }

        public ReservationSettingsBuilder setReservations(List<BanquetReservation> reservations) {
            config.reservations = reservations;
            return this;
        }

        public ReservationSettingsBuilder setSwitchConfig(ReservationSwitch switchConfig) {
            config.switchConfig = switchConfig;
            return this;
        }

        public ReservationSettings build() {
            return new ReservationSettings(config);
        }
    }
}
