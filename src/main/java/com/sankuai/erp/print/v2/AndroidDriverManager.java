/*
 * Resolves the brand and model for a printer id before handing it to the base driver manager, and
 * reports available printer names for each connection kind. connectDriverInternal first replaces
 * the brand and model with the terminal's own model for local driver types, then fills an empty
 * USB model by matching the puid. Finally it either connects directly or queues through the base
 * addPrintJob. getBluetoothNames detects built-in printer services and starts or rebinds those
 * that are not ready, so it has side effects beyond listing.
 */
package com.sankuai.erp.print.v2;

import android.hardware.usb.UsbDevice;
import android.os.Build;

import com.sankuai.erp.core.AbstractDriverManager;
import com.sankuai.erp.core.PrinterException;
import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverModel;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.ExtraParam;
import com.sankuai.erp.core.bean.PrintType;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.DriverModelMatcher;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.print.driver.serial.SerialPortScanner;
import com.sankuai.erp.print.utils.DriverModelUtils;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AndroidDriverManager extends AbstractDriverManager {

    private static final Logger2 logger = LoggerFactory2.getLogger("AndroidDriverManager");

    /**
     * Created eagerly when the class loads, so no locking is needed.
     */
    static final AndroidDriverManager instance = new AndroidDriverManager();


    protected void connectDriverInternal(final String puid, final String brand, final String model,
                                         final PrintType printType, final boolean closeSocket, final ExtraParam extraParam)
        throws PrinterException {
        final DriverType driverType = PuidUtils.getDriverType(puid);
        String realBrand = brand;
        String realModel = model;
        // For local drivers, the terminal's detected model overrides the caller's brand and model.
        // When no model is detected, the caller's values are kept.
        if (driverType.localDriver) {
            DriverModel driverModel = DriverModelUtils.getCurrentDriverModel();
            if (driverModel != null) {
                // Example: on an MTDP-619A with a non-null printType, the brand becomes Telpo619.
                // With a null printType, the detected model's own brand is used.
                realBrand = CommonUtils2.equalsSafe("MTDP-619A", driverModel.getModel()) && printType != null
                    ? DriverBrand.Telpo619.getBrand() : driverModel.getBrand().getBrand();
                realModel = driverModel.getModel();
            }
            logger.info("createAndConnectDriver() change localDriver model -> model: {} puid: {} driverType: {}",
                Build.MODEL, puid, driverType);
        }

        // The USB check runs after the local-driver step and only when no model is known. A match
        // replaces both brand and model. With no match, the brand is kept and a generic model for
        // that brand is used.
        if (DriverType.USB == driverType && StringUtils2.isEmpty(realModel)) {
            final DriverModel driverModel = DriverModelMatcher.toDriverModel(puid, realBrand);
            logger.info("createAndConnectDriver() change USBDriver model -> puid: {}", puid);
            if (driverModel != null) {
                realModel = driverModel.getModel();
                realBrand = driverModel.getBrand().getBrand();
            } else {
                realModel = DriverModel.fromBrandForOther(realBrand).getModel();
            }
        }

        if (closeSocket) {
            createAndConnectDriverDefault(puid, realBrand, realModel, printType, true, extraParam);
        } else {
            // The call names super explicitly because this class's own addPrintJob calls back into
            // connectDriverInternal and would recurse without end.
            super.addPrintJob(puid, realBrand, realModel, printType, extraParam);
        }
    }

    @Override
    public void addPrintJob(final String puid, final String brand, final String model, final PrintType printType, final ExtraParam extraParam)
        throws PrinterException {
        connectDriverInternal(puid, brand, model, printType, false, extraParam);
    }

    /**
     * USB printer devices are reported here as device keys, while getUsbNames below returns an
     * empty list.
     */
    @Override
    public List<String> getPrinterNames() {
        List<String> list = new ArrayList<>();
        for (UsbDevice device : UsbDeviceService.getPrinterDevices()) {
            list.add(UsbDeviceService.getDeviceKey(device));
        }
        return list;
    }

    @Override
    public List<String> getSerialNames() {
        return SerialPortScanner.listSerialPorts();
    }

    @Override
    public List<String> getUsbNames() {
        return Collections.emptyList();
    }

    @Override
    public List<String> getNetworkNames() {
        return Collections.emptyList();
    }

    @Override
    public List<String> getBluetoothNames() {
        List<String> list = new ArrayList<>();
        // Sunmi is the only service listed only when already connected. Otherwise it is started
        // and left out of this call's result. Each later service is listed as soon as it is
        // supported, and a connection is triggered if it is not ready.
        if (SunmiService.isSupportedTerminal()) {
            if (SunmiService.isConnected()) {
                list.add(DriverType.SUNMI.getPrefix());
            } else {
                SunmiService.start();
            }
        }
        if (VellerelPrinterService.isSpecialDevice()) {
            list.add(DriverType.VELLEREL.getPrefix());
            if (!VellerelPrinterService.isReady()) {
                VellerelPrinterService.rebindIfAvailable();
            }
        }
        if (ACR2Service.isSupportPrinter2()) {
            list.add(DriverType.ACR.getPrefix());
            if (!ACR2Service.isDriverReady()) {
                ACR2Service.connectPrinter();
            }
        }
        if (MTS4Service.isSupportPrinter()) {
            list.add(MTS4Service.getPrefix());
            if (!MTS4Service.isDriverReady()) {
                MTS4Service.connect();
            }
        }
        if (CentermPrinterService.isLegacyModel()) {
            list.add(DriverType.CENTERM_PRINTER.getPrefix());
            if (!CentermPrinterService.isPrinterAvailable()) {
                CentermPrinterService.initService();
            }
        }
        if (MTHardwareSdkService.isSupportedModel()) {
            list.add(MTHardwareSdkService.getDriverPrefix());
            if (!MTHardwareSdkService.isConnected()) {
                MTHardwareSdkService.init();
            }
        }
        return list;
    }

    @Override
    public List<String> getOtherNames() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Logger2 getLogger() {
        return logger;
    }
}
