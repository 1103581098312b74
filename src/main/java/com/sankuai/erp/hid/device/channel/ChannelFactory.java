/*
 * Maps reader-card and smart-plate models to the channel that talks to them: one card model uses
 * USB serial, one uses HID control transfers and one uses HID bulk transfers. The three plate
 * models share a USB serial channel typed as a smart plate. Unlisted models give null, and each
 * call builds a new channel.
 */
package com.sankuai.erp.hid.device.channel;

import com.sankuai.erp.device.DeviceType;
import com.sankuai.erp.hid.ChannelAdapter;
import com.sankuai.erp.hid.ReaderProvider;
import com.sankuai.erp.hid.constants.ReaderCardEnum;
import com.sankuai.erp.hid.constants.SmartPlateEnum;

public class ChannelFactory implements ReaderProvider {

    @Override
    public ChannelAdapter getChannel(ReaderCardEnum cardEnum) {
        // A null cardEnum makes this switch throw NullPointerException; the same holds for
        // plateEnum below.
        switch (cardEnum) {
            case DHMF800:
                return new UsbSerialChannel(DeviceType.ICREADER_DEVICE);
            case URFR330:
                return new HidControlChannel();
            case MTDPIC1:
                return new HidBulkChannel();
            default:
                return null;
        }
    }

    @Override
    public ChannelAdapter getPlateChannel(SmartPlateEnum plateEnum) {
        switch (plateEnum) {
            case LING_RUI:
            case HAO_SHUN:
            case LAN_KAI:
                return new UsbSerialChannel(DeviceType.SMART_PLATE_DEVICE);
            default:
                return null;
        }
    }
}
