/*
 * Bluetooth printer driver that plugs Bluetooth parts into the shared driver base: a channel
 * opened on the address parsed from the puid, a byte job builder for the driver's instruction set,
 * a transmitter that writes built jobs to that channel, and a session monitor. The monitor keeps
 * calling connect on a fixed delay while the driver is neither connecting nor OK, and turns
 * adapter and device broadcasts into driver status reports. Device callbacks compare the event's
 * address with the puid's address, so events from other devices are ignored.
 */
package com.sankuai.erp.print.driver.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.sankuai.erp.core.AbstractDriver;
import com.sankuai.erp.core.NamedThreadFactory;
import com.sankuai.erp.core.SafeRunnable;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.JobBuilder;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.erp.core.driver.ProcessorChainFactory;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/***
 * 蓝牙驱动
 */
public class BluetoothDriver extends AbstractDriver {
    private final static Logger2 LOGGER = LoggerFactory2.getLogger("BluetoothDriver");

    public BluetoothDriver(String puid,
                           DriverParams paramProvider,
                           DriverParameter2 driverParameter,
                           DriverType driverType,
                           DriverInstructionSet dataParser) {
        super(puid, paramProvider, driverParameter, driverType, dataParser);
    }

    /**
     * Builds a ByteJobBuilder over the job registry with a processor chain made from the
     * instruction set. createDriver returns it, and createTransmitter later casts driverImpl back
     * to ByteJobBuilder, so createDriver must keep returning this type or that cast fails.
     */
    protected ByteJobBuilder startTransmitter() {
        return new ByteJobBuilder(jobRegistry, ProcessorChainFactory.createSetProcessor(instructionSet));
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        return new BluetoothTransmitter(puid, jobRegistry, paramProvider, jobQueue, (ByteJobBuilder) driverImpl,
                connector, this, configWrapper);
    }

    @Override
    protected MonitorLifecycle createSessionManager() {
        // The executor field stays null until start runs, which is why the device-connected
        // callback checks it before use.
        return new MonitorLifecycle() {
            private ScheduledThreadPoolExecutor executor;

            private SafeRunnable monitorTask = new SafeRunnable() {
                @Override
                public void execute() {
                    // Status is read once into a local so both comparisons see the same value.
                    // While connecting or OK the task asks the executor to remove it; in every
                    // other state, such as DISCONNECT or BLUETOOTH_OFF, it calls connect again.
                    DriverStatus temp = status;
                    if (temp == DriverStatus.CONNECTING || temp == DriverStatus.OK) {
                        executor.remove(this);
                    } else {
                        connect();
                    }
                }
            };

            private AndroidBluetoothService.AdapterStateListener adapterListener =
                    new AndroidBluetoothService.AdapterStateListener() {
                @Override
                public void onStateChanged(int state) {
                    // Any state other than STATE_ON, including the turning-on and turning-off
                    // transitions, is reported as BLUETOOTH_OFF.
                    if (BluetoothAdapter.STATE_ON == state) {
                        connect();
                    } else {
                        reportStatus(DriverStatus.BLUETOOTH_OFF);
                    }
                }
            };

            private AndroidBluetoothService.DeviceStateListener deviceListener =
                    new AndroidBluetoothService.DeviceStateListener() {

                @Override
                public void onDeviceConnected(BluetoothDevice device) {
                    if (TextUtils.equals(PuidUtils.parseBluetoothAddress(puid), device.getAddress())
                            && executor != null) {
                        executor.remove(monitorTask);
                    }
                }

                @Override
                public void onDeviceDisconnected(BluetoothDevice device) {
                    if (TextUtils.equals(PuidUtils.parseBluetoothAddress(puid), device.getAddress())) {
                        DriverStatus temp = status;
                        // A disconnect seen while a connect is under way is not reported, so it
                        // does not overwrite the CONNECTING status.
                        if (temp != DriverStatus.CONNECTING) {
                            reportStatus(DriverStatus.DISCONNECT);
                        }
                    }
                }

                @Override
                public void onBondStateChanged(BluetoothDevice device) {
                    if (TextUtils.equals(PuidUtils.parseBluetoothAddress(puid), device.getAddress())) {
                        // Any bond change for this printer, whether bonding or unbonding, is
                        // reported as a disconnect.
                        reportStatus(DriverStatus.DISCONNECT);
                    }
                }
            };

            @Override
            public void start() {
                // Calling start while the executor is still running does nothing, so listeners are
                // not registered twice; after stop, a new executor is created.
                if (CommonUtils2.isExecutorActive(executor)) {
                    return;
                }
                AndroidBluetoothService.addStateListener(adapterListener);
                AndroidBluetoothService.addDeviceListener(deviceListener);
                executor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("BluetoothDriverMonitorExecutor"),
                        new ThreadPoolExecutor.DiscardOldestPolicy());
                // The first check runs at once; later checks follow the monitor interval in
                // milliseconds, counted from the end of the previous run.
                executor.scheduleWithFixedDelay(monitorTask, 0, connectionParameter.getMonitorInterval(),
                        TimeUnit.MILLISECONDS);
            }

            @Override
            public void stop() {
                // shutdownNow drops scheduled checks and interrupts one that is running, so
                // reconnect attempts end with the listeners.
                AndroidBluetoothService.removeStateListener(adapterListener);
                AndroidBluetoothService.removeDeviceListener(deviceListener);
                if (CommonUtils2.isExecutorActive(executor)) {
                    executor.shutdownNow();
                }
            }
        };
    }

    @Override
    protected Driver2 createConnector() {
        // The channel's address comes from the puid; the device listeners parse the same value to
        // filter events.
        return new BluetoothChannel(PuidUtils.parseBluetoothAddress(puid));
    }

    @Override
    protected JobBuilder createDriver() {
        return startTransmitter();
    }

    @Override
    public Logger2 createLogger() {
        return LOGGER;
    }
}
