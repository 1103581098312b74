/*
 * Brings the platform printer services up when the printer service reports success, and tears them
 * down on error, through one shared callback. onSuccess starts USB device monitoring, the Sunmi
 * service and serial port scanning, then each vendor SDK or connection, some only on matching
 * devices. onError releases the same set, running the Centerm teardown first.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.PrinterService;
import com.sankuai.erp.print.driver.serial.SerialPortScanner;
import com.sankuai.erp.print.utils.PlatformUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 打印机模块生命周期管理
 */
class PrinterLifecycle implements PrinterService.PrinterServiceCallback {

    private static final Logger2 LOG = LoggerFactory2.getLogger("AndroidPrinterService");

    /**
     * Single instance handed out as the callback; the class keeps no fields, so all state lives in
     * the static services it calls.
     */
    static final PrinterLifecycle INSTANCE = new PrinterLifecycle();

    @Override
    public void onSuccess() {
        LOG.info("onInit()");

        // 开始监听usb打印设备列表的变化
        UsbDeviceService.register();
        // 商米
        SunmiService.start();
        // Serial
        SerialPortScanner.init();

        // VellerelSdkService is initialized only on non-APOS devices, but onError closes it
        // unconditionally.
        if (!PlatformUtils2.isAposDevice()) {
            VellerelSdkService.init();
        }

        // Centerm
        if (CentermPrinterService.isExtendedModel()) {
            // Centerm setup and teardown are both gated by isExtendedModel, so only devices
            // passing that check bind or destroy the service.
            CentermPrinterService.initService();
        }

        // Vellerel
        VellerelPrinterService.rebindIfAvailable();
        // ACR
        ACR2Service.connectPrinter();
        // S4S
        MTS4Service.connect();
        // 硬件SDK
        MTHardwareSdkService.init();
    }

    @Override
    public void onError() {
        LOG.info("onDestroy()");

        // Centerm 解绑服务
        if (CentermPrinterService.isExtendedModel()) {
            CentermPrinterService.destroy4();
        }

        // 停止监听usb打印设备列表的变化
        UsbDeviceService.unregister();
        // 商米
        SunmiService.stop();
        // Vellerel
        VellerelPrinterService.unbind();
        // ACR
        ACR2Service.disconnectPrinter();
        // S4S
        MTS4Service.disconnect();
        // VellerelSDK
        VellerelSdkService.close();
        // 硬件SDK
        MTHardwareSdkService.release();
    }
}
