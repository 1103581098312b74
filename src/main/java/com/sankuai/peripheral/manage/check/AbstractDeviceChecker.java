package com.sankuai.peripheral.manage.check;

import com.sankuai.peripheral.manage.CnxException;
import com.sankuai.peripheral.manage.Connection2;
import com.sankuai.peripheral.manage.DetectResult;
import com.sankuai.peripheral.manage.Device;
import com.sankuai.peripheral.manage.DeviceManager;
import com.sankuai.peripheral.manage.Exclusive;
import com.sankuai.peripheral.manage.Log2;
import com.sankuai.peripheral.manage.SerialConfig;

import java.util.Arrays;

/**
 * A checker of one model that answers a probe command: it opens the device under its exclusive,
 * sets the model's line parameters, writes the probe and reads the reply into
 * {@link #readBuffer}; the device is that model when {@link #matches()}.
 */
public abstract class AbstractDeviceChecker extends DeviceChecker {
    /** How long a reply may take, in milliseconds. */
    private static final int REPLY_TIMEOUT_MS = 500;

    private final String name;
    private final DetectResult result;
    private final Exclusive exclusive;
    /** Every byte received for the last probe, for the log. */
    protected final byte[] responseBuffer;
    private final byte[] probeCommand;
    /** The reply to the last probe, as far as it fits. */
    protected final byte[] readBuffer;
    private final SerialConfig serialConfig;

    protected AbstractDeviceChecker(String uniqueId, int priority, String name, DetectResult result, Exclusive exclusive,
                                    byte[] responseBuffer, byte[] probeCommand, byte[] readBuffer, SerialConfig serialConfig) {
        super(uniqueId, priority);
        this.name = name;
        this.result = result;
        this.exclusive = exclusive;
        this.responseBuffer = responseBuffer;
        this.probeCommand = probeCommand;
        this.readBuffer = readBuffer;
        this.serialConfig = serialConfig;
    }

    /** True when the reply in {@link #readBuffer} is this model's. */
    public abstract boolean matches();

    @Override
    protected DetectResult performCheck(Device device) throws CnxException {
        Connection2 connection = DeviceManager.getInstance().connect(device, exclusive);
        try {
            connection.openOrThrow();
            connection.setConfig(serialConfig);
            Arrays.fill(readBuffer, (byte) 0);
            Arrays.fill(responseBuffer, (byte) 0);
            if (connection.write(probeCommand) != probeCommand.length) {
                return null;
            }
            int received = 0;
            long deadline = System.currentTimeMillis() + REPLY_TIMEOUT_MS;
            while (received < responseBuffer.length) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    break;
                }
                int n = connection.readTimeout(responseBuffer, received, responseBuffer.length - received, (int) left);
                if (n < 0) {
                    break;
                }
                received += n;
            }
            System.arraycopy(responseBuffer, 0, readBuffer, 0, Math.min(received, readBuffer.length));
            boolean matched = received > 0 && matches();
            Log2.info(name, "Device[" + device.deviceName + "] replied " + received + " bytes, "
                    + (matched ? "is " : "is not ") + result.model);
            return matched ? result : null;
        } finally {
            connection.close();
        }
    }
}
