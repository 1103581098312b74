/*
 * Builds the USB printer driver: an AndroidUsbChannel as connector, a UsbTransmitter fed by a
 * ByteJobBuilder, and a UsbDeviceService listener as session manager. The listener reacts only to
 * printer devices whose key equals puid, and ignores all events while the status is INIT. Attach
 * and permission-grant events trigger connect. Detach reports DISCONNECT. A permission denial
 * reports PERMISSION and retries connect a limited number of times, counted by permissionDenyCount
 * and reset on attach or a successful connection.
 */
package com.sankuai.erp.print.v2;

import android.hardware.usb.UsbDevice;

import com.sankuai.diagnosis.support.Diagnosticable;
import com.sankuai.erp.core.AbstractDriver;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobBuilder;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.erp.core.driver.ProcessorChainFactory;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.concurrent.atomic.AtomicInteger;

public class AndroidUsbDriver extends AbstractDriver {

    private static final Logger2 LOG = LoggerFactory2.getLogger("AndroidUsbDriver");

    /**
     * Counts permission denials since the last reset; it is read and bumped from the USB listener
     * callbacks.
     */
    private AtomicInteger permissionDenyCount = new AtomicInteger(0);

    /**
     * With a limit of 1, the first denial still reconnects (getAndIncrement returns 0, and 0 < 1).
     * Later denials do not (1 < 1 is false) until the count is reset.
     */
    private static final int PERMISSION_DENY_LIMIT = 1;

    @Override
    protected void checkJobStatus(JobStatus jobStatus) {

    }

    public AndroidUsbDriver(String puid, DriverParams driverParams, DriverParameter2 driverParameter,
            DriverType type, DriverInstructionSet instructionSet) {
        super(puid, driverParams, driverParameter, type, instructionSet);
    }

    @Override
    public void onConnected() {
        // A successful connection clears the denial count, so a later denial again gets one
        // reconnect attempt.
        resetPermissionDenyCount();
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        // The cast relies on createDriver returning a ByteJobBuilder, which createByteJobBuilder
        // does.
        return new UsbTransmitter(puid, jobRegistry, paramProvider, jobQueue,
                (ByteJobBuilder) driverImpl, connector, this, configWrapper);
    }

    @Override
    protected MonitorLifecycle createSessionManager() {
        return new UsbAttachListener();
    }

    @Override
    protected Driver2 createConnector() {
        return new AndroidUsbChannel(puid, flowControl);
    }

    @Override
    protected JobBuilder createDriver() {
        return createByteJobBuilder();
    }

    protected ByteJobBuilder createByteJobBuilder() {
        // The processor chain is chosen by the instruction set and the print type from the driver
        // params.
        return new ByteJobBuilder(jobRegistry, ProcessorChainFactory.createTypedSetProcessor(
                instructionSet, params.getPrintType()));
    }

    @Override
    public Diagnosticable getDiagnosticable() {
        return new AndroidUsbDiagnosis(this);
    }

    @Override
    public Logger2 createLogger() {
        return LOG;
    }

    private void resetPermissionDenyCount() {
        LOG.info("resetPermissionDenyCount() -> {}", permissionDenyCount.get());
        permissionDenyCount.getAndSet(0);
    }


    /**
     * Registers with UsbDeviceService in its constructor rather than in start(), so events arrive
     * from creation until stop() removes the listener.
     */
    class UsbAttachListener implements MonitorLifecycle {

        public UsbAttachListener() {
            UsbDeviceService.addListener(listener);
        }

        @Override
        public void start() {

        }

        @Override
        public void stop() {
            UsbDeviceService.removeListener(listener);
        }

        private UsbDeviceService.UsbDeviceListener listener = new UsbDeviceService.UsbDeviceListener() {

            @Override
            public void onAttached(UsbDevice usbDevice) {
                if (status == DriverStatus.INIT) {
                    LOG.info("onAttached() -> DriverStatus is Init ");
                    return;
                }

                if (UsbDeviceService.isPrinterDevice(usbDevice) &&
                        StringUtils2.equalsNullSafe(puid, UsbDeviceService.getDeviceKey(usbDevice))) {
                    // Reattaching the device reconnects and also clears the denial count.
                    connect();
                    resetPermissionDenyCount();
                }
            }

            @Override
            public void onDetached(UsbDevice usbDevice) {
                if (UsbDeviceService.isPrinterDevice(usbDevice) &&
                        StringUtils2.equalsNullSafe(puid, UsbDeviceService.getDeviceKey(usbDevice))) {
                    // Only reports the status; the channel is not released here, and reconnection
                    // waits for the next attach.
                    reportStatus(DriverStatus.DISCONNECT);
                }
            }

            @Override
            public void onPermissionGranted(UsbDevice usbDevice) {
                if (status == DriverStatus.INIT) {
                    LOG.info("onGrantedPermission() -> DriverStatus is Init ");
                    return;
                }

                if (UsbDeviceService.isPrinterDevice(usbDevice) &&
                        StringUtils2.equalsNullSafe(puid, UsbDeviceService.getDeviceKey(usbDevice))) {
                    connect();
                }
            }

            @Override
            public void onPermissionDenied(UsbDevice usbDevice) {
                if (status == DriverStatus.INIT) {
                    LOG.info("onDeniedPermission() -> DriverStatus is Init ");
                    return;
                }

                if (UsbDeviceService.isPrinterDevice(usbDevice) &&
                        StringUtils2.equalsNullSafe(puid, UsbDeviceService.getDeviceKey(usbDevice))) {
                    reportStatus(DriverStatus.PERMISSION);
                    // Reports PERMISSION before the count check, so every denial is reported even
                    // when no reconnect follows.
                    if (permissionDenyCount.getAndIncrement() < PERMISSION_DENY_LIMIT) {
                        connect();
                    }
                }
            }

        };
    }

}
