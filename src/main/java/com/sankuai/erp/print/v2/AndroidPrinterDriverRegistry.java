package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.bean.DriverModel;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.registry.BitmapParams;
import com.sankuai.erp.core.registry.ConnectionParams;
import com.sankuai.erp.core.registry.Driver;
import com.sankuai.erp.core.registry.InstructionParams;
import com.sankuai.erp.core.registry.PrinterRegistry;
import com.sankuai.erp.core.registry.Type;

/**
 * 打印机注册实现类
 */
@PrinterRegistry
public interface AndroidPrinterDriverRegistry extends com.sankuai.erp.core.registry.PrinterDriverRegistry {

    /************************************************** 串口驱动 ***********************************************************/
    /**
     * SaBao 串口驱动
     */
    @Driver(model = {DriverModel.S12, DriverModel.S23, DriverModel.S25, DriverModel.S26, DriverModel.Sb_OTHER})
    @Type(DriverType.SERIAL)
    @ConnectionParams(transmitJobInterval = 100)
    DriverParameter2 serialSaBaoDriver = null;

    /**
     * Telpo 串口驱动
     */
    @Driver(model = {DriverModel.TELPO_618A, DriverModel.MTDP_618A, DriverModel.TELPO_619A, DriverModel.MTDP_619A, DriverModel.TELPO_650, DriverModel.TELPO_650_mt1, DriverModel.TELPO_OTHER})
    @Type(DriverType.SERIAL)
    @InstructionParams(buffer = 512, transmitPackageInterval = 500)
    @ConnectionParams(transmitJobInterval = 100)
    DriverParameter2 serialTelpoDriver = null;

    /************************************************** 蓝牙驱动 ***********************************************************/
    /**
     * 蓝牙打印机驱动
     */
    @Driver(model = {DriverModel.OTHER, DriverModel.VELLEREL, DriverModel.VELLEREL_APOS_A8})
    @Type(DriverType.BLUETOOTH)
    @InstructionParams(buffer = 5120, transmitPackageInterval = 10)
    @ConnectionParams(monitorInterval = 3000, transmitJobInterval = 10)
    @BitmapParams(buffer = 5120)
    DriverParameter2 bluetoothDriver = null;

    /************************************************** 商米驱动 ***********************************************************/
    /**
     * 商米打印接口
     */
    @Driver(model = {DriverModel.SUNMI_T1, DriverModel.SUNMI_V1,
        DriverModel.SUNMI_P2, DriverModel.SUNMI_V1s_G,
        DriverModel.SUNMI_V1s, DriverModel.SUNMI_L1531,
        DriverModel.SUNMI_L1531_D, DriverModel.SUNMI_T2,
        DriverModel.SUNMI_OTHER})
    @Type(DriverType.SUNMI)
    @InstructionParams(buffer = 16384, transmitPackageInterval = 0)
    @ConnectionParams(connectTimeout = 5000, transmitJobInterval = 50)
    @BitmapParams(buffer = 16384, transmitBitmapInterval = 0)
    DriverParameter2 sunmiDriver = null;

    /************************************************** ACR驱动 ************************************************************/
    /**
     * ACR打印接口
     */
    @Driver(model = {DriverModel.ACR_2, DriverModel.ACR_OTHER})
    @Type(DriverType.ACR)
    @ConnectionParams(transmitJobInterval = 100)
    DriverParameter2 acrDriver = null;

    /************************************************** S4S驱动 ************************************************************/
    /**
     * S4S 打印接口
     */
    @Driver(model = {DriverModel.MT_S4S, DriverModel.MT_S4Sp})
    @Type(DriverType.MTS4S)
    @InstructionParams(buffer = 100 * 1024, transmitPackageInterval = 1000)
    @BitmapParams(buffer = 100 * 1024, transmitBitmapInterval = 1000)
    DriverParameter2 mtS4sDriver = null;


    /************************************************** S4Mini驱动 ************************************************************/
    /**
     * S4Mini/L4 打印接口
     */
    @Driver(model = {DriverModel.MT_S4MINI, DriverModel.MT_L4})
    @Type(DriverType.MTServiceDriver)
    @InstructionParams(buffer = 100 * 1024, transmitPackageInterval = 1000)
    @BitmapParams(buffer = 100 * 1024, transmitBitmapInterval = 1000)
    DriverParameter2 mtS4MiniDriver = null;


    /********************************************** 联迪小票打印机 **********************************************************/
    /**
     * 联迪小票打印机
     */
    @Driver(model = {DriverModel.VELLEREL, DriverModel.VELLEREL_APOS_A8, DriverModel.VELLEREL_OTHER})
    @Type(DriverType.VELLEREL)
    @InstructionParams(buffer = 100 * 1024)
    @ConnectionParams(monitorInterval = 3000, transmitJobInterval = 50)
    @BitmapParams(buffer = 100 * 1024)
    DriverParameter2 vellerelDriver = null;

    /********************************************** Centerm专业小票打印机 **********************************************************/
    /**
     * 专业小票打印机
     */
    @Driver(model = DriverModel.CENTERM_K9)
    @Type(DriverType.CENTERM_PRINTER)
    @InstructionParams(buffer = 100 * 1024)
    @ConnectionParams(monitorInterval = 3000, transmitJobInterval = 50)
    @BitmapParams(buffer = 100 * 1024)
    DriverParameter2 centermDriver = null;

}
