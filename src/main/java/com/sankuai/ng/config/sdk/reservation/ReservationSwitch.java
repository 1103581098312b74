/*
 * Holds two reservation on or off flags, banquet and dinner, each tagged by ConvertField with
 * intTrue set to 1. ReservationSwitchBuilder sets them and build() returns a copy; flags left
 * unset read as false.
 */
package com.sankuai.ng.config.sdk.reservation;

import com.sankuai.ng.config.annotation.ConvertField;

/**
 * @Description: 预定开关
 */
public final class ReservationSwitch {
    /**
     * 宴会预定（包厢预定）、餐饮预定（包括围餐）开关
     */
    @ConvertField(value = "banquetStatus", intTrue = 1)
    boolean banquetEnabled;

    /**
     * 用餐
     */
    @ConvertField(value = "dinnerStatus", intTrue = 1)
    boolean dinnerEnabled;

    public ReservationSwitch() {
    }

    /**
     * Copies both flags; a null src throws NullPointerException.
     */
    public ReservationSwitch(ReservationSwitch src) {
        this.banquetEnabled = src.banquetEnabled;
        this.dinnerEnabled = src.dinnerEnabled;
    }

    public boolean isBanquetEnabled() {
        return banquetEnabled;
    }

    public boolean isDinnerEnabled() {
        return dinnerEnabled;
    }

    public static class ReservationSwitchBuilder {
        private ReservationSwitch config;

        public ReservationSwitchBuilder() {
            this.config = new ReservationSwitch();
        }

        public ReservationSwitchBuilder setBanquetEnabled(boolean enabled) {
            this.config.banquetEnabled = enabled;
            return this;
        }

        public ReservationSwitchBuilder setDinnerEnabled(boolean enabled) {
            this.config.dinnerEnabled = enabled;
            return this;
        }

        /**
         * Returns a new copy per call, so setting a flag after building does not change earlier
         * results.
         */
        public ReservationSwitch build() {
            return new ReservationSwitch(this.config);
        }
    }
}
