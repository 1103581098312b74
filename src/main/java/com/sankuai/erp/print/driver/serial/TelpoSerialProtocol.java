package com.sankuai.erp.print.driver.serial;

import com.sankuai.erp.core.TransmitterException;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.utils.CommonUtils2;

import java.util.Arrays;

/**
 * Connector of the built-in serial printer of Telpo/MTDP models: the common serial channel of the
 * puid's port, with paced writes for {@link TelpoSerialTransmitter}.
 */
public class TelpoSerialProtocol extends CommonSerialChannel {
    private volatile boolean opened;

    TelpoSerialProtocol(String puid) {
        super(puid);
    }

    @Override
    public synchronized void connect(final Driver2.ConnectListener observable) {
        if (observable == null) {
            return;
        }
        super.connect(new Driver2.ConnectListener() {
            @Override
            public void onConnected(boolean result) {
                opened = result;
                observable.onConnected(result);
            }
        });
    }

    @Override
    public synchronized void release() {
        opened = false;
        super.release();
    }

    /**
     * Opens the port when it is not open yet; throws when it cannot be opened, so a job is not
     * built for a printer that cannot take it.
     */
    void prepare() throws TransmitterException {
        if (opened) {
            return;
        }
        connect(new Driver2.ConnectListener() {
            @Override
            public void onConnected(boolean result) {
            }
        });
        if (!opened) {
            throw new TransmitterException("serial port is not open");
        }
    }

    /**
     * Writes the data in chunks of perPackageSize bytes and sleeps perPackageInterval ms after
     * each full chunk. Example: 1000 bytes with size 256 go out as 256, 256, 256, 232.
     */
    void write(byte[] data, int perPackageSize, int perPackageInterval) throws Exception {
        if (data == null || data.length == 0) {
            return;
        }
        if (!opened) {
            throw new TransmitterException("serial port is not open");
        }
        if (perPackageSize <= 0) {
            transmit(data);
            return;
        }
        int offset = 0;
        while (offset < data.length) {
            int end = Math.min(data.length, offset + perPackageSize);
            transmit(Arrays.copyOfRange(data, offset, end));
            if (end - offset == perPackageSize) {
                CommonUtils2.quietSleep2(perPackageInterval);
            }
            offset = end;
        }
    }
}
