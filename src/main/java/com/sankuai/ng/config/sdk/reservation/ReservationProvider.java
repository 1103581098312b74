/*
 * Declares the provider that returns reservation settings, which may be null.
 */
package com.sankuai.ng.config.sdk.reservation;

import com.sankuai.ng.config.sdk.ConfigSdkBase;

import io.reactivex.annotations.Nullable;

public interface ReservationProvider extends ConfigSdkBase {
    /**
     * 获取预定模块的配置
     */
    @Nullable ReservationSettings getReservationSettings();
}
