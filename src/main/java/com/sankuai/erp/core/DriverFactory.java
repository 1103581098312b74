/*
 * Builds a PrinterDriver from loose string inputs by validating them, filling defaults and
 * delegating to a DriverCreator installed through setFactory. A V2 check on the extra parameters
 * picks either createDriver4, which gets brand and print type, or createDriver3, which gets brand
 * and model wrapped in DriverParams; createDriver3 never receives the print type.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverModel;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.ExtraParam;
import com.sankuai.erp.core.bean.PrintType;
import com.sankuai.erp.core.utils.DriverVersionUtils;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class DriverFactory {
    private static final Logger2 logger = LoggerFactory2.getLogger("DriverFactory");

    /**
     * Static and unset until setFactory is called; createDriver5 fails while it is null.
     */
    private static DriverCreator factory;

    public static void setFactory(DriverCreator factory) {
        DriverFactory.factory = factory;
    }

    /**
     * 根据puid创建具体的驱动
     *
     * @param puid         必须
     * @param brand        可选 默认为OTHER
     * @param model        可选
     * @param printType    可选 默认为 ESC_THERMAL
     * @param extraParam   可选
     */
    static PrinterDriver createDriver5(final String puid, final String brand, String model, PrintType printType, ExtraParam extraParam) throws PrinterException {

        if (factory == null) {
            logger.error("No Factory");
            throw new IllegalStateException("No Factory ！ You must onInit a Factory");
        }

        if (StringUtils2.isEmpty(puid)) {
            logger.error("createDriver() puid is null");
            throw new PrinterException(PrinterException.ErrorCode.PUID_ERROR);
        }

        // A missing print type is logged as an error but replaced with ESC_THERMAL rather than
        // rejected.
        if (printType == null) {
            logger.error("createDriver() printType is null");
            printType = PrintType.ESC_THERMAL;
        }

        final ExtraParam finalExtraParam = extraParam == null ? new ExtraParam.Builder().build() : extraParam;

        String finalBrand = brand;
        // An empty brand becomes OTHER's brand string, and an empty model is then derived from the
        // final brand. For example, an empty brand and an empty model give OTHER and whatever
        // model fromBrandForOther returns for it.
        if (StringUtils2.isEmpty(brand)) {
            logger.error("createDriver() brand is null");
            finalBrand = DriverBrand.OTHER.getBrand();
        }

        String finalModel = model;
        if (StringUtils2.isEmpty(model)) {
            finalModel = DriverModel.fromBrandForOther(finalBrand).getModel();
        }

        // Driver type comes from the puid alone, not from the brand or model.
        DriverType driverType = PuidUtils.getDriverType(puid);
        DriverBrand driverBrand = DriverBrand.fromBrand(finalBrand);
        DriverModel driverModel = DriverModel.fromModel(driverBrand, finalModel);
        DriverParams params = new DriverParams(driverBrand, driverModel);

        logger.info("createDriver() puid -> {} brand -> {} type -> {} printType-> {} model -> {}", puid, driverBrand.getBrand(), driverType.getType(), printType.getType(), driverModel.getModel());
        // A null extraParam was replaced earlier with a default-built ExtraParam, so the V2 test
        // always receives an object.
        return DriverVersionUtils.isV2Driver(finalExtraParam) ? factory.createDriver4(puid, driverBrand, printType, driverType, finalExtraParam)
                : factory.createDriver3(puid, params, driverType, finalExtraParam);
    }

    public interface DriverCreator{

        PrinterDriver createDriver4(String puid, DriverBrand brand, PrintType printType, DriverType driverType,ExtraParam extraParam);

        PrinterDriver createDriver3(String puid, DriverParams params, DriverType driverType, ExtraParam extraParam);
    }
}
