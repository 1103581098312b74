/*
 * Builds printer driver objects for an Android terminal from either explicit driver parameters
 * (createDriver3) or a brand and print type (createDriver4). Both entry points first gather an
 * instruction set and a DriverParameter2 of connection, bitmap flow, instruction flow and font
 * width settings, then switch on the driver type. USB, serial, Bluetooth and built-in device types
 * go through shared private helpers. PRIVATE_PROTO tries MtNetworkDriverV2 and, if its constructor
 * throws, drops out of the switch into a network driver. The factory is a lazily created singleton
 * reached through getInstance.
 */
package com.sankuai.erp.print.v2;

import android.os.Build;

import com.sankuai.erp.core.DefaultDriverFactory;
import com.sankuai.erp.core.Environment;
import com.sankuai.erp.core.PrinterDriver;
import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.ExtraParam;
import com.sankuai.erp.core.bean.FlowControlParameter;
import com.sankuai.erp.core.bean.FontWidthParameter;
import com.sankuai.erp.core.bean.PrintType;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.parser.instruction.StatusQueryInstruction;
import com.sankuai.erp.print.driver.bluetooth.BluetoothDriver;
import com.sankuai.erp.print.driver.com.ComDriver;
import com.sankuai.erp.print.driver.serial.TelpoSerialDriver;
import com.sankuai.erp.core.driver.networkV2.MtNetworkDriverV2;
import com.sankuai.erp.print.utils.DriverModelUtils;
import com.sankuai.erp.print.utils.EscSpacingUtils;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

@SuppressWarnings("all")
public class AndroidDriverFactory extends DefaultDriverFactory {

    private static final Logger2 logger = LoggerFactory2.getLogger("AndroidDriverFactory");

    /**
     * volatile makes sure that a thread reading a non-null instance without the lock also sees the
     * constructor's writes, which the double-checked lock in getInstance depends on.
     */
    private static volatile AndroidDriverFactory instance;

    /**
     * The first null check skips the lock once the instance exists. The second check, made under
     * the class lock, stops two threads that both passed the first check from each creating a
     * factory.
     */
    static AndroidDriverFactory getInstance() {
        if (AndroidDriverFactory.instance == null) {
            synchronized (AndroidDriverFactory.class) {
                if (AndroidDriverFactory.instance == null) {
                    AndroidDriverFactory.instance = new AndroidDriverFactory();
                }
            }
        }
        return AndroidDriverFactory.instance;
    }

    protected AndroidDriverFactory() {
    }

    @SuppressWarnings("checkstyle:JavadocMethod")
    @Override
    public PrinterDriver createDriver3(final String puid, final DriverParams params,
                                                final DriverType type, final ExtraParam extraParam) {
        // The instruction set depends on params alone, while the four settings below are looked up
        // by both the driver type and the params.
        final DriverInstructionSet driverInstructionSet = DriverConfigs.findInstructionSet(params);
        final FlowControlParameter bitmap = DriverConfigs.findBitmapFlowParameter(type, params);
        final FlowControlParameter instruction = DriverConfigs.findInstructionFlowParameter(type, params);
        final ConnectionParameter connectParam = DriverConfigs.findConnectionParameter(type, params);
        final FontWidthParameter fontWidthParameter = DriverConfigs.findFontWidthParameter(type, params);
        // Each setting is logged through toString(), so a null returned by any DriverConfigs
        // lookup throws NullPointerException here, before any driver is built.
        AndroidDriverFactory.logger.info(
            "params -> {} type -> {} parameter -> {}{}{} driverInstructionSet -> {}",
            params.toString(),
            type.getPrefix(),
            connectParam.toString(),
            bitmap.toString(),
            instruction.toString(),
            driverInstructionSet.getClass().getSimpleName()
        );
        final DriverParameter2 parameter = new DriverParameter2(connectParam, bitmap, instruction, fontWidthParameter);
        // The driver version is stored on params before any branch runs, so every driver
        // constructed below, including the fallback, receives it.
        params.setDriverVersion(extraParam.driverVersion);
        // NSD_DRIVER and NETWORK share one path. A type with no case here goes to
        // createModelDriver, which returns null for a type it does not handle either.
        switch (type) {
            case USB:
                return createUsbDriver(puid, params, type, driverInstructionSet, parameter);
            case NSD_DRIVER:
            case NETWORK:
                return createNetworkDriver2(puid, params, type, driverInstructionSet, parameter);
            case BLUETOOTH:
                return createBluetoothDriver(puid, params, type, driverInstructionSet, parameter);
            case COMM_DRIVER:
                // This builds the ComDriver in the print.driver.com package. The SERIAL path can
                // instead build the ComDriver in core.driver.com, a different class with the same
                // simple name.
                return new ComDriver(puid, params, parameter, type, driverInstructionSet);
            case SERIAL:
                return createSerialDriver(puid, params, type, driverInstructionSet, parameter);
            case PRIVATE_PROTO:
                try {
                    // Only this path overwrites the driver type and instruction set on params,
                    // replacing the set with StatusQueryInstruction. If construction then throws,
                    // the network fallback receives the modified params.
                    params.setDriverType(type);
                    params.setInstructionSet(new StatusQueryInstruction());
                    return new MtNetworkDriverV2(puid, params, (DriverParameter2) (Object) parameter);
                } catch (Exception exception) {
                    AndroidDriverFactory.logger.warn("Maybe a reliable printer supporter missing.");
                    AndroidDriverFactory.logger.error("AndroidDriverFactory -> 创建高可用打印机出错 ReliablePrinterDriver->{}", exception);
                }
                // The break leaves the switch, so a failed PRIVATE_PROTO construction ends in
                // createNetworkDriver2 with the same arguments.
                break;
            default:
                return createModelDriver(puid, params, type, driverInstructionSet, parameter);
        }
        // the reliable driver could not be created: fall back to a network driver
        return createNetworkDriver2(puid, params, type, driverInstructionSet, parameter);
    }

    private PrinterDriver createUsbDriver(final String puid, final DriverParams params,
                                          final DriverType type, final DriverInstructionSet driverInstructionSet,
                                          final DriverParameter2 parameter) {

        final DriverBrand brand = params.getBrand();
        // The switch has only a default branch, so every brand has ESC spacing applied before the
        // USB driver is built.
        switch (brand){
            default:
                EscSpacingUtils.applySpacing(puid, params, driverInstructionSet);
                break;
        }
        AndroidUsbDriver driver = new AndroidUsbDriver(puid, params, parameter, type, driverInstructionSet);

        return driver;
    }

    /*
     * Built-in Telpo/MTDP serial printers use their own driver
     */
    private PrinterDriver createSerialDriver(final String puid, final DriverParams params, final DriverType type, final DriverInstructionSet driverInstructionSet, final DriverParameter2 parameter) {
        // Only the three listed built-in models receive TelpoSerialDriver. Any other Build.MODEL
        // value gets the core ComDriver.
        switch (Build.MODEL) {
            case "MTDP-618A":
            case "MTDP-619A":
            case "TPS650mt1":
                return new TelpoSerialDriver(puid, params, parameter, type, driverInstructionSet);
            default:
                return new com.sankuai.erp.core.driver.com.ComDriver(puid, params, parameter, type, driverInstructionSet);
        }
    }

    private PrinterDriver createBluetoothDriver(final String puid, final DriverParams params, final DriverType type, final DriverInstructionSet driverInstructionSet, final DriverParameter2 parameter) {
        return new BluetoothDriver(puid, params, parameter, type, driverInstructionSet);
    }

    private PrinterDriver createModelDriver(final String puid, final DriverParams params, final DriverType type,
                                            final DriverInstructionSet driverInstructionSet, final DriverParameter2 parameter) {

        PrinterDriver printerDriver = null;
        // The model is set from the device's Build.MODEL before any driver is created, so every
        // driver built below sees the same params model.
        params.setModel(DriverModelUtils.findDriverModel(Build.MODEL));
        switch (type) {
            case SUNMI:
                printerDriver = new SunmiDriver(puid, params, parameter, type, driverInstructionSet);
                break;
            case VELLEREL:
                // The checks run in a fixed order: the SDK driver when the config flag is on, then
                // the service driver when VellerelPrinterService is bound, and otherwise the
                // Bluetooth fallback.
                if (Environment.getConfig().isEnableVellerelSdkPrint()) {
                    printerDriver = new VellerelSdkDriver2(puid, params, parameter, type, driverInstructionSet);
                } else if (VellerelPrinterService.isBound()) {
                    AndroidDriverFactory.logger.info("VellerelService is exist, create VellerelDriver");
                    printerDriver = new VellerelDriver(puid, params, parameter, type, driverInstructionSet);
                } else {
                    AndroidDriverFactory.logger.info("VellerelService is not exist, create VellerelBluetoothDriver");
                    // The incoming parameter was derived for VELLEREL, so the Bluetooth fallback
                    // recomputes all four settings as BLUETOOTH. The driver itself is still
                    // created with type VELLEREL.
                    final FlowControlParameter bitmap = DriverConfigs.findBitmapFlowParameter(DriverType.BLUETOOTH, params);
                    final FlowControlParameter instruction = DriverConfigs.findInstructionFlowParameter(DriverType.BLUETOOTH, params);
                    final ConnectionParameter connectParam = DriverConfigs.findConnectionParameter(DriverType.BLUETOOTH, params);
                    final FontWidthParameter fontWidthParameter = DriverConfigs.findFontWidthParameter(DriverType.BLUETOOTH, params);
                    final DriverParameter2 bluetoothParams = new DriverParameter2(connectParam, bitmap, instruction, fontWidthParameter);
                    AndroidDriverFactory.logger.info("type -> {} parameter -> {} jobBuilder -> {}",
                            type.getPrefix(),
                            bluetoothParams.toString());
                    printerDriver = new VellerelBluetoothDriver(puid, params, bluetoothParams, type, driverInstructionSet);
                }
                break;
            case ACR:
                printerDriver = new AcrDriver(puid, params, parameter, type, driverInstructionSet);
                break;
            case MTS4S:
            case MTS4Sp:
                printerDriver = new MtS4Driver(puid, params, parameter, type, driverInstructionSet);
                break;
            case MTServiceDriver:
                printerDriver = new MtS4MiniDriver(puid, params, parameter, type, driverInstructionSet);
                break;
            case CENTERM_PRINTER:
                // Because of short-circuit evaluation, waitForService runs only when the config
                // flag is on. Unlike the VELLEREL fallback, this Bluetooth fallback reuses the
                // incoming parameter without recomputing it for BLUETOOTH.
                if (Environment.getConfig().isEnableCentermServicePrint() && CentermPrinterService.waitForService()) {
                    AndroidDriverFactory.logger.info("创建升腾打印服务方案");
                    printerDriver = new VellerelSdkDriver(puid, params, parameter, type, driverInstructionSet);
                } else {
                    AndroidDriverFactory.logger.info("创建升腾虚拟蓝牙方案");
                    printerDriver = new VellerelBluetoothDriver(puid, params, parameter, type, driverInstructionSet);
                }
                break;
            default:
                break;
        }
        return printerDriver;
    }

    /**
     * Params and settings come from PrinterDriverConfigs keyed by driver type, print type and
     * brand rather than from DriverConfigs. Unlike createDriver3, this path uses
     * createNetworkDriverV2 without an instruction set for network types, and leaves the params
     * driver type and instruction set unchanged for PRIVATE_PROTO.
     */
    @SuppressWarnings("checkstyle:JavadocMethod")
    @Override
    public PrinterDriver createDriver4(final String puid, final DriverBrand brand, final PrintType printType,
                                      final DriverType driverType, final ExtraParam extraParam) {
        final DriverParams params = PrinterDriverConfigs.createDriverParams(driverType, printType, brand);
        params.setDriverVersion(extraParam.driverVersion);
        final DriverParameter2 parameter = PrinterDriverConfigs.getDriverConfig(driverType, printType, brand);

        // The instruction set is assembled from the TSPL and ESC sets that params supplies for
        // itself.
        final DriverInstructionSet driverInstructionSet = new DriverInstructionSet(params.smartCastTsplInstructionSet(), params.smartCastEscInstructionSet());

        AndroidDriverFactory.logger.info("createDriver -> 创建通用打印机 driverParams->{}   parameter -> {}",
                params, parameter);
        switch (driverType) {
            case USB:
                return createUsbDriver(puid, params, driverType, driverInstructionSet, parameter);
            case NSD_DRIVER:
            case NETWORK:
                return createNetworkDriverV2(puid, params, parameter);
            case BLUETOOTH:
                // The Bluetooth, serial and default branches pass params.getDriverType(), not the
                // driverType argument. Whatever type createDriverParams stored is therefore what
                // the driver receives.
                return createBluetoothDriver(puid, params, params.getDriverType(), driverInstructionSet, parameter);
            case PRIVATE_PROTO:
                try {
                    // A constructor exception falls through to createNetworkDriverV2 after the
                    // switch.
                    return new MtNetworkDriverV2(puid, params, (DriverParameter2) (Object) parameter);
                } catch (Exception exception) {
                    AndroidDriverFactory.logger.warn("Maybe a reliable printer supporter missing.");
                    AndroidDriverFactory.logger.error("createDriver -> 创建高可用打印机出错 ReliablePrinterDriver->{}", exception);
                }
                break;
            case SERIAL:
                return createSerialDriver(puid, params, params.getDriverType(), driverInstructionSet, parameter);
            default:
                return createModelDriver(puid, params, params.getDriverType(), driverInstructionSet, parameter);
        }
        // the reliable driver could not be created: fall back to a network driver
        return createNetworkDriverV2(puid, params, parameter);
    }
}
