/*
 * Creates printer drivers, choosing between a PrintAppServiceDriver proxy and the parent factory's
 * real drivers. createDriver3 first resolves the instruction set, bitmap and instruction flow
 * control, connection and font-width settings from DriverConfigs and bundles them into a
 * DriverParameter2. It then picks the proxy when the print app is installed and claims the
 * printer. For serial and USB the claim comes from isPrinterSupported; for other types, any
 * reported status other than NOT_EXIST counts. Otherwise it falls back to the parent's
 * createDriver4 or createDriver3, chosen by DriverVersionUtils.isV2Driver. createDriver4 builds
 * params from a brand and re-enters createDriver3, so brand-based creation goes through the same
 * choice.
 */
package com.sankuai.erp.print.support.printerapp;

import com.sankuai.erp.core.PrinterDriver;
import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverModel;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.ExtraParam;
import com.sankuai.erp.core.bean.FlowControlParameter;
import com.sankuai.erp.core.bean.FontWidthParameter;
import com.sankuai.erp.core.bean.PrintType;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.utils.DriverVersionUtils;
import com.sankuai.erp.print.utils.EscSpacingUtils;
import com.sankuai.erp.print.v2.AndroidDriverFactory;
import com.sankuai.erp.print.v2.AndroidEnvironment;
import com.sankuai.erp.print.v2.DriverConfigs;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 支持打印APP特殊逻辑的驱动工厂
 */
class PrintAppDriverFactory extends AndroidDriverFactory {
    private static final Logger2 logger = LoggerFactory2.getLogger("PrintAppDriverFactory");
    static final PrintAppDriverFactory instance = new PrintAppDriverFactory();

    private PrintAppDriverFactory() {

    }

    /**
     * 驱动创建
     *
     * @param puid        puid
     * @param params      参数
     * @param type        驱动类型
     * @param extraParams 额外参数
     * @return 驱动
     */
    @Override
    public PrinterDriver createDriver3(String puid, DriverParams params, DriverType type, ExtraParam extraParams) {
        // All configuration is resolved before the print-app check, so it is computed even when
        // the real-driver path is taken.
        DriverInstructionSet parameter = DriverConfigs.findInstructionSet(params);//加载指令集

        FlowControlParameter bitmapFlowControlParams = DriverConfigs.findBitmapFlowParameter(type, params);
        FlowControlParameter instructionFlowControlParams = DriverConfigs.findInstructionFlowParameter(type, params);
        //连接参数
        ConnectionParameter connectionParams = DriverConfigs.findConnectionParameter(type, params);

        FontWidthParameter fontWidth = DriverConfigs.findFontWidthParameter(type, params);

        // This writes the driver version into the caller's params object, and it needs a non-null
        // extraParams.
        params.setDriverVersion(extraParams.driverVersion);

        // The log calls toString on the connection and both flow-control parameters, so the
        // DriverConfigs lookups above must not return null.
        logger.info("params -> {} type -> {} parameter -> {}{}{}",
                params.toString(),
                type.getPrefix(),
                connectionParams.toString(),
                bitmapFlowControlParams.toString(),
                instructionFlowControlParams.toString());

        final DriverParameter2 driverParameter =
                new DriverParameter2(connectionParams
                        , bitmapFlowControlParams
                        , instructionFlowControlParams
                        , fontWidth);

        //如果打印APP已经安装, 就使用代理模式
        boolean printAppInstalled = PrintAppSupportChecker.isPrintAppInstalled(AndroidEnvironment.getAppContext());
        // When the app is not installed, both branches are skipped and a real driver is created.
        if (printAppInstalled) {
            //USB或Serial: 打印APP支持该设备时使用代理模式
            if (DriverType.SERIAL == type || DriverType.USB == type) {
                // A printer on USB or serial that the app does not support falls through to the
                // real driver. There is no status-based second chance for these types.
                if (PrintAppManager2.getInstance().isPrinterSupported(puid)) {
                    logger.info("createDriver->打印APP模式->puid={},brand={},type={}",
                            puid, params.getBrand(), type);
                    // The spacing adjustment is applied only on this serial/USB proxy path, not on
                    // the status-based proxy path below.
                    EscSpacingUtils.applySpacing(puid, params, parameter);
                    return new PrintAppServiceDriver(puid, params, driverParameter, type, parameter);
                }

            } else {//其他连接方式按DriverStatus判断
                // The app reports status as an int code. DriverStatus.fromCode converts it, and
                // any value other than NOT_EXIST, including an offline one, selects the proxy.
                int driverStatus = PrintAppManager2.getInstance().getPrinterStatus(puid);
                if (DriverStatus.NOT_EXIST != DriverStatus.fromCode(driverStatus)) {
                    logger.info("createDriver->打印APP模式->puid={},brand={},type={}",
                            puid, params.getBrand(), type);
                    return new PrintAppServiceDriver(puid, params, driverParameter, type, parameter);
                }
            }
        }

        logger.info("createDriver->真实驱动->puid={},brand={},type={}", puid, params.getBrand(), type);

        // V2 requests go to the parent's brand-based creator and all others go to the parent's
        // parameter-based creator. Both calls use super, so this class's overrides are bypassed at
        // this point.
        return DriverVersionUtils.isV2Driver(extraParams)
                ? super.createDriver4(puid, params.getBrand(), params.getPrintType(), params.getDriverType(), extraParams)
                : super.createDriver3(puid, params, type, extraParams);
    }

    /**
     * 按品牌创建驱动
     *
     * @param puid        puid
     * @param brand       品牌
     * @param printType   打印格式
     * @param driverType  驱动类型
     * @param extraParams 额外参数
     * @return 驱动
     */
    @Override
    public PrinterDriver createDriver4(String puid, DriverBrand brand, PrintType printType,
                                             DriverType driverType, ExtraParam extraParams) {
        // The fourth constructor argument is left null, and the model is derived from the brand
        // name via fromBrandForOther rather than supplied by the caller.
        DriverParams newParams = new DriverParams(brand, driverType, printType, null);
        newParams.setModel(DriverModel.fromBrandForOther(brand.getBrand()));
        newParams.setDriverVersion(extraParams.driverVersion);
        // Routing through this class's createDriver3 makes brand-based creation subject to the
        // print-app proxy check too.
        return createDriver3(puid, newParams, driverType, extraParams);
    }
}
