/*
 * Reports printers found on this Android device to search listeners as SearchPrintTO records. USB
 * printers come from UsbDeviceService, both through an on-demand scan in search and, between begin
 * and end, through attach and permission callbacks that push to PrinterSearch.notifyPlugAndPlay.
 * Serial ports come from SerialPortScanner in addListener, and built-in printers of each terminal
 * family are checked in addPlugListener. Every record gets a puid, type, brand, model, label flag,
 * paper width, status code and driver type. Listeners are held weakly, so a record is dropped once
 * its listener has been collected.
 */
package com.sankuai.erp.print.v2;

import android.hardware.usb.UsbDevice;
import android.os.Build;
import android.util.Pair;

import com.sankuai.erp.core.PrinterSearch;
import com.sankuai.erp.core.PrinterSearchListener;
import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.PrintType;
import com.sankuai.erp.core.bean.SearchPrintTO;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.print.driver.serial.SerialPortScanner;
import com.sankuai.erp.print.utils.PlatformUtils2;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * AndroidPrinterService 搜索器
 */
public class PrinterSearcher implements PrinterSearch.PrinterService {

    /**
     * Shared instance; the private constructor keeps it the only one, so begin and end always add
     * and remove the same usbListener.
     */
    static final PrinterSearcher INSTANCE = new PrinterSearcher();

    private PrinterSearcher() {
        // private constructor.
    }

    /**
     * Attach and permission grant both run handleUsbAttach, so one printer may be reported once
     * per event; detach and denial report nothing.
     */
    private final UsbDeviceService.UsbDeviceListener usbListener = new UsbDeviceService.UsbDeviceListener() {

        @Override
        public void onAttached(UsbDevice usbDevice) {
            handleUsbAttach(usbDevice);
        }

        @Override
        public void onDetached(UsbDevice usbDevice) {
            // Do nothing.
        }

        @Override
        public void onPermissionGranted(UsbDevice usbDevice) {
            handleUsbAttach(usbDevice);
        }

        @Override
        public void onPermissionDenied(UsbDevice usbDevice) {
            // Do nothing.
        }
    };

    @Override
    public void begin() {
        // USB attach events reach handleUsbAttach only from begin onward; until then, plugged-in
        // printers are found only by search.
        UsbDeviceService.addListener(usbListener);
    }

    @Override
    public void end() {
        // Removes the same listener object added in begin, which works because usbListener is a
        // final field of the single instance.
        UsbDeviceService.removeListener(usbListener);
    }

    @Override
    public void search(WeakReference<PrinterSearchListener> result) {
        List<UsbDevice> list = UsbDeviceService.getPrinterDevices();
        // An empty device list reports nothing.
        if (CollectionUtils2.isEmpty(list)) {
            return;
        }

        for (UsbDevice usbDevice : list) {
            // Each listed device is checked again, and non-printers are skipped rather than
            // reported.
            if (!UsbDeviceService.isPrinterDevice(usbDevice)) { // usbDevice判断是打印机
                continue;
            }
            SearchPrintTO printer = new SearchPrintTO();
            printer.setPuid(PlatformUtils2.getUsbDeviceId(usbDevice));
            printer.setType(DriverType.USB.getType());
            // Brand starts as OTHER and is replaced only for recognized MTDP or MTPRT devices
            // inside fillUsbDetails.
            printer.setBrand(DriverBrand.OTHER.getBrand());
            fillUsbDetails(usbDevice, printer);
            // Keeps a true label flag set from the parsed print type; otherwise it falls back to
            // the puid check. For example, a puid containing /26728/1280 on a model other than
            // QBOSSI_printer becomes a label printer.
            printer.setLabelPrinter(printer.isLabelPrinter() ? printer.isLabelPrinter() : isLabelPrinterPuid(printer.getPuid()));
            // Width is resolved only after the final brand and label flag are set, because
            // resolvePaperWidth takes both as inputs.
            printer.setWidth(PrinterSearch.resolvePaperWidth(printer.getType(), printer.getBrand(), printer.isLabelPrinter()));
            // USB printers are always reported as disconnected; no connection is attempted here.
            printer.setStatus(DriverStatus.DISCONNECT.getCode());
            printer.setDriverType(DriverType.USB);

            // The listener is looked up for each printer, so once it has been collected the
            // remaining printers are skipped.
            PrinterSearchListener listener = result.get();
            if (listener != null) {
                listener.onPrinterFound(printer);
            }
        }
    }


    /**
     * Fills brand, model and label flag from the parsed USB device, leaving the caller's defaults
     * in place for anything it cannot parse.
     */
    private void fillUsbDetails(UsbDevice usbDevice, SearchPrintTO printer) {
        // 无法识别品牌时不填充
        DriverBrand brand = UsbDeviceService.parseBrand(usbDevice);
        // An unrecognized brand returns before model parsing, so the model stays unset and the
        // label flag stays false.
        if (brand == null) {
            return;
        } else if (DriverBrand.MTDP == brand || DriverBrand.MTPRT == brand) {
            printer.setBrand(brand.getBrand());
        }

        // model和labelPrinter
        Pair<String, PrintType> modelAndType = UsbDeviceService.parseModelAndType(usbDevice);
        if (modelAndType != null) {
            printer.setModel(modelAndType.first);
            // Only a TSPL_THERMAL print type marks the device as a label printer; any other type
            // sets the flag false.
            printer.setLabelPrinter(CommonUtils2.equalsSafe(modelAndType.second, PrintType.TSPL_THERMAL));
        }
    }

    @Override
    public void removeListener(WeakReference<PrinterSearchListener> result) {

    }

    @Override
    public void addListener(WeakReference<PrinterSearchListener> result) {
        // Enumerates serial ports and reports each as a disconnected, non-label serial printer
        // whose model is the terminal's Build.MODEL.
        List<String> list = SerialPortScanner.getSerialPorts();
        if (CommonUtils2.anyEmpty(list)) {
            return;
        }
        for (String puid : list) {
            SearchPrintTO printer = new SearchPrintTO();
            printer.setPuid(puid);
            printer.setType(DriverType.SERIAL.getType());
            printer.setBrand(getSerialBrand());
            printer.setModel(Build.MODEL);
            printer.setLabelPrinter(false);
            printer.setWidth(PrinterSearch.resolvePaperWidth(printer.getType(), printer.getBrand(), printer.isLabelPrinter()));
            printer.setStatus(DriverStatus.DISCONNECT.getCode());
            printer.setDriverType(DriverType.SERIAL);

            PrinterSearchListener listener = result.get();
            if (listener != null) {
                listener.onPrinterFound(printer);
            }
        }
    }

    private String getSerialBrand() {
        // Brand depends on the terminal model, not the port. On an S25 every port is reported as
        // SaBao, on MTDP-618A as Telpo, and on any unlisted model as OTHER.
        switch (Build.MODEL) {
            case "S12":
            case "S23":
            case "S25":
            case "S26":
                return DriverBrand.SaBao.getBrand();

            case "MTDP-618A":
            case "MTDP-619A":
            case "TPS650mt1":
                return DriverBrand.Telpo.getBrand();

            default:
                return DriverBrand.OTHER.getBrand();
        }
    }

    /**
     * Each built-in printer family is checked independently, so one call can report several
     * printers. Each uses its driver type's or service's prefix as puid, and reports OK or
     * DISCONNECT from that service's current readiness.
     */
    @Override
    public void addPlugListener(WeakReference<PrinterSearchListener> result) {
        // 商米内置打印机
        if (SunmiService.isSupportedTerminal()) {
            SearchPrintTO printer = new SearchPrintTO();
            printer.setPuid(DriverType.SUNMI.getPrefix());
            printer.setType(DriverType.SUNMI.getType());
            printer.setBrand(DriverBrand.Sunmi.getBrand());
            printer.setModel(Build.MODEL);
            printer.setLabelPrinter(false);
            // Sunmi takes its width from the service's reported paper width instead of
            // resolvePaperWidth.
            printer.setWidth(SunmiService.getPaperWidth().getValue());
            printer.setStatus((SunmiService.isConnected() ? DriverStatus.OK : DriverStatus.DISCONNECT).getCode());
            printer.setDriverType(DriverType.SUNMI);

            PrinterSearchListener listener = result.get();
            if (listener != null) {
                listener.onPrinterFound(printer);
            }
        }

        // 判断是否为ACR打印机
        if (ACR2Service.isSupportPrinter2()) {
            SearchPrintTO printer = new SearchPrintTO();
            printer.setPuid(DriverType.ACR.getPrefix());
            printer.setType(DriverType.ACR.getType());
            printer.setBrand(DriverBrand.ACR.getBrand());
            printer.setModel(Build.MODEL);
            printer.setLabelPrinter(false);
            printer.setWidth(PrinterSearch.resolvePaperWidth(printer.getType(), printer.getBrand(), printer.isLabelPrinter()));
            printer.setStatus((ACR2Service.isDriverReady() ? DriverStatus.OK : DriverStatus.DISCONNECT).getCode());
            printer.setDriverType(DriverType.ACR);

            PrinterSearchListener listener = result.get();
            if (listener != null) {
                listener.onPrinterFound(printer);
            }
        }
        // 判断是否为 S4S 打印服务
        if (MTS4Service.isSupportPrinter()) {
            SearchPrintTO printer = new SearchPrintTO();
            // S4S puid, type, brand and driver type all come from MTS4Service rather than fixed
            // enum values.
            printer.setPuid(MTS4Service.getPrefix());
            printer.setType(MTS4Service.getDriverType().type);
            printer.setBrand(MTS4Service.getBrand());
            printer.setModel(Build.MODEL);
            printer.setLabelPrinter(false);
            printer.setWidth(PrinterSearch.resolvePaperWidth(printer.getType(), printer.getBrand(), printer.isLabelPrinter()));
            printer.setStatus((MTS4Service.isDriverReady() ? DriverStatus.OK : DriverStatus.DISCONNECT).getCode());
            printer.setDriverType(MTS4Service.getDriverType());

            PrinterSearchListener listener = result.get();
            if (listener != null) {
                listener.onPrinterFound(printer);
            }
        }
        // 判断是否为landi特定终端型号
        if (VellerelPrinterService.isSpecialDevice()) {
            SearchPrintTO printer = new SearchPrintTO();
            printer.setPuid(DriverType.VELLEREL.getPrefix());
            printer.setType(DriverType.VELLEREL.getType());
            printer.setBrand(DriverBrand.VelleRel.getBrand());
            printer.setModel(Build.MODEL);
            printer.setLabelPrinter(false);
            printer.setWidth(PrinterSearch.resolvePaperWidth(printer.getType(), printer.getBrand(), printer.isLabelPrinter()));
            printer.setStatus((VellerelPrinterService.isReady() ? DriverStatus.OK : DriverStatus.DISCONNECT).getCode());
            printer.setDriverType(DriverType.VELLEREL);

            PrinterSearchListener listener = result.get();
            if (listener != null) {
                listener.onPrinterFound(printer);
            }
        }
        // 判断是否为Centerm专业打印机
        if (CentermPrinterService.isLegacyModel()) {
            SearchPrintTO printer = new SearchPrintTO();
            // When legacyModel is true, brand comes from getDeviceName, width from getDeviceType
            // and the label flag from isDeviceReady. When it is false, the record uses the Centerm
            // brand, no label flag and the resolved width.
            boolean legacyModel = CentermPrinterService.isDeviceSupported();

            printer.setPuid(DriverType.CENTERM_PRINTER.getPrefix());
            printer.setType(DriverType.CENTERM_PRINTER.getType());
            printer.setBrand(legacyModel ? CentermPrinterService.getDeviceName() : DriverBrand.Centerm.getBrand());
            printer.setModel(Build.MODEL);
            printer.setLabelPrinter(legacyModel && CentermPrinterService.isDeviceReady());
            // Brand and label flag are set first, so the fallback width lookup sees them.
            printer.setWidth(legacyModel ? CentermPrinterService.getDeviceType() : PrinterSearch.resolvePaperWidth(printer.getType(), printer.getBrand(), printer.isLabelPrinter()));
            printer.setStatus((CentermPrinterService.isPrinterAvailable() ? DriverStatus.OK : DriverStatus.DISCONNECT).getCode());
            printer.setDriverType(DriverType.CENTERM_PRINTER);

            PrinterSearchListener listener = result.get();
            if (listener != null) {
                listener.onPrinterFound(printer);
            }
        }
        // 判断是否为自研款打印机
        if (MTHardwareSdkService.isSupportedModel()) {
            SearchPrintTO printer = new SearchPrintTO();
            printer.setPuid(DriverType.MTServiceDriver.getPrefix());
            printer.setType(DriverType.MTServiceDriver.getType());
            printer.setBrand(MTHardwareSdkService.getBrand());
            printer.setModel(Build.MODEL);
            printer.setLabelPrinter(false);
            // Width comes from the hardware SDK rather than resolvePaperWidth.
            printer.setWidth(MTHardwareSdkService.getPaperWidth());
            printer.setStatus((MTHardwareSdkService.isConnected() ? DriverStatus.OK : DriverStatus.DISCONNECT).getCode());
            printer.setDriverType(DriverType.MTServiceDriver);

            PrinterSearchListener listener = result.get();
            if (listener != null) {
                listener.onPrinterFound(printer);
            }
        }
    }

    @Override
    public void removePlugListener(WeakReference<PrinterSearchListener> result) {

    }

    /**
     * usb设备插入或获得权限后的回调逻辑
     */
    private void handleUsbAttach(UsbDevice usbDevice) {
        // Non-printer USB devices are ignored, both on attach and on permission grant.
        if (!UsbDeviceService.isPrinterDevice(usbDevice)) {
            return;
        }
        SearchPrintTO printer = new SearchPrintTO();
        printer.setPuid(PlatformUtils2.getUsbDeviceId(usbDevice));
        printer.setType(DriverType.USB.getType());
        printer.setBrand(DriverBrand.OTHER.getBrand());
        fillUsbDetails(usbDevice, printer);
        printer.setLabelPrinter(printer.isLabelPrinter() ? printer.isLabelPrinter() : isLabelPrinterPuid(printer.getPuid()));
        printer.setWidth(PrinterSearch.resolvePaperWidth(printer.getType(), printer.getBrand(), printer.isLabelPrinter()));
        printer.setStatus(DriverStatus.DISCONNECT.getCode());
        printer.setDriverType(DriverType.USB);

        // Unlike search, the record goes to PrinterSearch.notifyPlugAndPlay instead of a
        // caller-supplied listener.
        PrinterSearch.notifyPlugAndPlay(printer);
    }
    
    /**
     * True only when the terminal model is not QBOSSI_printer and the puid is non-empty and
     * contains /26728/1280. For example, an empty puid yields false before the substring check
     * runs.
     */
    private boolean isLabelPrinterPuid(String puid) {
        return !StringUtils2.equalsNullSafe(Build.MODEL, "QBOSSI_printer") &&
                !StringUtils2.isEmpty(puid) &&
                puid.contains("/26728/1280");
    }
}
