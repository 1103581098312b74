/*
 * Loads reservation settings from a synced ConfigsTO into the shared ReservationConfigManager
 * singleton. parse converts the section with ReservationConfigConverter into ReservationSettings
 * for the manager. onConfigChanged merges a newly received section into the held response, and
 * reset leaves the manager unchanged.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.reservation.ReservationConfigConverter;
import com.sankuai.ng.config.impl.reservation.ReservationConfigManager;
import com.sankuai.ng.config.sdk.reservation.ReservationSettings;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

public class ReservationHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.RESERVATION;
    }

    @Override
    public boolean isAffected(final ConfigsTO configsTO) {
        return configsTO.getReservationConfigTO() != null;
    }

    @Override
    public void parse(final ConfigsTO configsTO) {
        // There is no early return for a missing section here, so the converter is handed whatever
        // getReservationConfigTO returns.
        ReservationConfigConverter converter = new ReservationConfigConverter();
        ReservationSettings reservationOrderSettings = (ReservationSettings) ConverterUtils2.convertOne(configsTO.getReservationConfigTO(), converter);
        ReservationConfigManager.getInstance().onUpdate(reservationOrderSettings);
    }

    @Override
    public void onConfigChanged(final ConfigRespThrift configRespThrift, final ConfigRespThrift configRespThriftUpdate) {
        // A non-null reservation section in the update replaces the old one; a null one keeps it.
        if (configRespThriftUpdate.getConfigsTO().getReservationConfigTO() != null) {
            configRespThrift.getConfigsTO().setReservationConfigTO(configRespThriftUpdate.getConfigsTO().getReservationConfigTO());
        }
    }

    @Override
    public void reset() {
    }
}
