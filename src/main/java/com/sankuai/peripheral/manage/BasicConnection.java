/*
 * Adds the BufferedDeviceChannel contract to AbstractConnection and reports a buffer size of 0.
 * All open, close and I/O logic is inherited.
 */
package com.sankuai.peripheral.manage;

public abstract class BasicConnection extends AbstractConnection implements BufferedDeviceChannel {

    public BasicConnection(ExclusiveManager manager, KnownDeviceStore registry, String deviceName, Exclusive exclusive) {
        super(manager, registry, deviceName, exclusive);
    }

    @Override
    public int getBufferSize() {
        return 0;
    }
}
