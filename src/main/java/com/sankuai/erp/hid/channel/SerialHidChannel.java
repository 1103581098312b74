/*
 * Serial-port channel backed by a DeviceManager connection. parseCode must run first: it opens the
 * named port exclusively, applies any serial settings from the channel config, and reports timing
 * to the monitor. Until then connection is null and read and write return -1; read sends bytes
 * with writeTimeout and write receives with readTimeout.
 */
package com.sankuai.erp.hid.channel;

import com.sankuai.erp.hid.ChannelAdapter;
import com.sankuai.erp.hid.constants.NormalCode;
import com.sankuai.erp.hid.monitor.HidMonitorReporter;
import com.sankuai.erp.hid.util.DeviceConverter;
import com.sankuai.erp.hid.util.StringUtils2;
import com.sankuai.peripheral.manage.CnxException;
import com.sankuai.peripheral.manage.Connection2;
import com.sankuai.peripheral.manage.DeviceManager;
import com.sankuai.peripheral.manage.Exclusive;
import com.sankuai.peripheral.manage.SerialConfig;
import com.sankuai.peripheral.util.Stopwatch;
import com.sankuai.peripheral.util.ThreadPools;

public class SerialHidChannel extends ChannelAdapter {

    /**
     * Set by each parseCode call, replacing any earlier connection; null until then.
     */
    private Connection2 connection;
    private final String appKey;
    private final String deviceName;

    public SerialHidChannel(final String deviceName, final String appKey) {
        this.appKey = appKey;
        this.deviceName = deviceName;
    }

    @Override
    public NormalCode parseCode(String identifier) {
        if (StringUtils2.isEmpty(identifier)) {
            throw new IllegalArgumentException("deviceName = " + identifier);
        }
        // The identifier may carry a COM prefix; it is stripped before connecting by name and in
        // the monitor reports.
        final String name2 = DeviceConverter.stripComPrefix(identifier);
        connection = DeviceManager.getInstance().connectByName(name2, new Exclusive(deviceName, appKey, "saas"));
        if (channelConfig != null) {
            // Each setting maps the config's value to a serial constant through DeviceConverter
            // lookup tables.
            connection.setConfig(new SerialConfig.Builder2()
                    .setBaudRate(DeviceConverter.getBaudRates().get(channelConfig.baudRate))
                    .setDataBits(DeviceConverter.getDataBits().get(channelConfig.dataBits))
                    .setStopBits(DeviceConverter.getStopBits().get(channelConfig.stopBits))
                    .setParity(DeviceConverter.getParities().get(channelConfig.parity)).build());
            // Pauses 10 ms after applying the serial settings and before opening the port.
            ThreadPools.sleepPreservingInterrupt(10L);
        }
        // Times only the open attempt, so the monitor receives its elapsed milliseconds whether it
        // succeeds or throws.
        final Stopwatch watch = new Stopwatch();
        try {
            connection.openOrThrow();
            HidMonitorReporter.getInstance().reportSerialManage(name2, true, true, "", watch.elapsedMillis());
            return NormalCode.SUCCESS;
        } catch (final CnxException e) {
            HidMonitorReporter.getInstance().reportSerialManage(name2, true, false, e.getMessage(), watch.elapsedMillis());
            return NormalCode.DEVICE_OPEN_FAILURE;
        }
    }

    @Override
    public void open() {
        // Closes any existing connection; opening happens in parseCode.
        if (connection != null) {
            connection.close();
        }
    }

    @Override
    public int read(byte[] buffer, int dataLength, int timeoutMillis) {
        if (connection == null) {
            return -1;
        }
        return connection.writeTimeout(buffer, 0, dataLength, timeoutMillis);
    }

    @Override
    public int write(byte[] buffer, int dataLength, int timeoutMillis) {
        if (connection == null) {
            return -1;
        }
        return connection.readTimeout(buffer, 0, dataLength, timeoutMillis);
    }
}
