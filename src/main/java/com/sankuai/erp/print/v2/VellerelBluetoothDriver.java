/*
 * Bluetooth printer driver that reuses BluetoothDriver but fixes the connector to the address in
 * BLUETOOTH_MAC, picks its job builder by device model and sends through
 * VellerelBluetoothTransmitter. Its session monitor has two triggers. A single-thread scheduled
 * task calls connect() on every monitor interval until the driver is CONNECTING or OK. An adapter
 * state listener reconnects when Bluetooth turns on and otherwise tries to enable it and reports
 * BLUETOOTH_OFF. start and stop add and remove that listener and create or shut down the executor.
 */
package com.sankuai.erp.print.v2;

import android.bluetooth.BluetoothAdapter;

import com.sankuai.erp.core.NamedThreadFactory;
import com.sankuai.erp.core.SafeRunnable;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobBuilder;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.print.driver.bluetooth.AndroidBluetoothService;
import com.sankuai.erp.print.driver.bluetooth.BluetoothChannel;
import com.sankuai.erp.print.driver.bluetooth.BluetoothDriver;
import com.sankuai.erp.print.driver.bluetooth.BluetoothException;
import com.sankuai.erp.print.driver.bluetooth.VellerelBluetoothTransmitter;
import com.sankuai.erp.print.utils.PrinterHelper;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("AccessStaticViaInstance")
public class VellerelBluetoothDriver extends BluetoothDriver {
    private static final Logger2 LOG = LoggerFactory2.getLogger("VellerelBluetoothDriver");
    private static final String BLUETOOTH_MAC = "00:01:02:03:0A:0B";

    @Override
    protected JobBuilder createDriver() {
        // createTransmitter later casts driverImpl to ByteJobBuilder, and both branches of
        // startTransmitter return one.
        return startTransmitter();
    }

    public VellerelBluetoothDriver(String puid, DriverParams driverParams, DriverParameter2 connectionParameter,
                                DriverType configType, DriverInstructionSet instructionSet) {
        super(puid, driverParams, connectionParameter, configType, instructionSet);
    }

    @Override
    protected ByteJobBuilder startTransmitter() {
        // On the model that PrinterHelper.isAecrC9Model reports, the parent's builder is used. Any
        // other model gets a ByteJobBuilder over PrinterHelper's processor chain.
        if (PrinterHelper.isAecrC9Model()) {
            return super.startTransmitter();
        }

        return new ByteJobBuilder(jobRegistry,
                PrinterHelper.createProcessorChain(instructionSet));
    }

    @Override
    protected MonitorLifecycle createSessionManager() {
        return new MonitorLifecycle() {
            private ScheduledThreadPoolExecutor executor;
            private SafeRunnable connectTask = new SafeRunnable() {
                @Override
                public void execute() {
                    // This reads the outer driver's status field. While connecting or OK it skips
                    // connect() and asks the executor to remove this task.
                    if (VellerelBluetoothDriver.this.status == DriverStatus.CONNECTING
                            || VellerelBluetoothDriver.this.status == DriverStatus.OK) {
                        executor.remove(this);
                        return;
                    }

                    LOG.error("Monitor try connect");
                    connect();
                }
            };

            private AndroidBluetoothService.AdapterStateListener stateListener =
                    new AndroidBluetoothService.AdapterStateListener() {
                @Override
                public void onStateChanged(int state) {
                    LOG.error("Monitor onBluetoothStateChange: {}", state);

                    // STATE_ON connects at once instead of waiting for the next tick. Every other
                    // state, including transitional ones, tries to re-enable Bluetooth and then
                    // reports BLUETOOTH_OFF whether or not enableBluetooth throws.
                    if (BluetoothAdapter.STATE_ON == state) {
                        connect();
                    } else {
                        try {
                            AndroidBluetoothService.enableBluetooth();
                        } catch (BluetoothException e) {
                            LOG.error("Monitor onBluetoothStateChange", e);
                        }
                        reportStatus(DriverStatus.BLUETOOTH_OFF);
                    }
                }
            };

            @Override
            public void start() {
                // An active executor means start already ran, so a second start neither re-adds
                // the listener nor schedules a second task.
                if (CommonUtils2.isExecutorActive(executor)) {
                    return;
                }

                AndroidBluetoothService.addStateListener(stateListener);

                // A single thread with DiscardOldestPolicy. The first connect attempt runs
                // immediately (delay 0), and each later one waits getMonitorInterval milliseconds
                // after the previous run ends.
                executor = new ScheduledThreadPoolExecutor(1,
                        new NamedThreadFactory("VellerelBluetoothDriverMonitorExecutor"),
                        new ThreadPoolExecutor.DiscardOldestPolicy());
                executor.scheduleWithFixedDelay(connectTask,
                        0, connectionParameter.getMonitorInterval(), TimeUnit.MILLISECONDS);
            }

            @Override
            public void stop() {
                // The listener is removed even if the executor was never started. shutdownNow
                // interrupts a connect attempt that is in progress.
                AndroidBluetoothService.removeStateListener(stateListener);

                if (CommonUtils2.isExecutorActive(executor)) {
                    executor.shutdownNow();
                }
            }
        };
    }

    @Override
    protected Driver2 createConnector() {
        // Every connector targets the fixed address in BLUETOOTH_MAC, not an address from the
        // driver parameters.
        return new BluetoothChannel(BLUETOOTH_MAC);
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        return new VellerelBluetoothTransmitter(puid, jobRegistry, paramProvider, jobQueue,
                (ByteJobBuilder) driverImpl, connector, this, configWrapper);
    }

    @Override
    public Logger2 createLogger() {
        return LOG;
    }
}
