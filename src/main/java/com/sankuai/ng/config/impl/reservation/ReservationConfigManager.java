/*
 * Singleton reservation provider that returns the ReservationSettings kept by the inherited
 * ConfigHolder, which is created with the RESERVATION update event.
 */
package com.sankuai.ng.config.impl.reservation;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.ConfigHolder;
import com.sankuai.ng.config.sdk.reservation.ReservationProvider;
import com.sankuai.ng.config.sdk.reservation.ReservationSettings;

public final class ReservationConfigManager extends ConfigHolder<ReservationSettings> implements ReservationProvider {

    /**
     * Built eagerly when the class initializes; the private constructor leaves getInstance as the
     * only way to reach it.
     */
    private static final ReservationConfigManager INSTANCE = new ReservationConfigManager();

    private ReservationConfigManager() {
        super(ConfigUpdateEvent.RESERVATION);
    }

    public static ReservationConfigManager getInstance() {
        return INSTANCE;
    }

    @Override
    public ReservationSettings getReservationSettings() {
        return super.get();
    }

}
