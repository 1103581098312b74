package com.sankuai.ng.deal.pay.sdk.helper;

import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.DinnerScanCodeAutoPaymentCheckoutType;
import com.sankuai.ng.config.sdk.business.DinnerScanCodeAutoPaymentSetting;

/**
 * Reads the business setting "auto checkout after pay" (dinnerScanCodeAutoPayment): which pay
 * channels close the order by themselves once the order is paid in full.
 */
public final class AutoCheckoutHelper {

    private AutoCheckoutHelper() {
    }

    /**
     * The setting's checkout type, NO_AUTO_CHECKOUT when the config or the setting is missing.
     */
    static DinnerScanCodeAutoPaymentCheckoutType getCheckoutType() {
        IConfigService service = ServiceLocator.getService(IConfigService.class);
        if (service == null || service.getBusinessConfig() == null) {
            return DinnerScanCodeAutoPaymentCheckoutType.NO_AUTO_CHECKOUT;
        }
        BusinessConfig2 config = service.getBusinessConfig().getDefaultConfig();
        DinnerScanCodeAutoPaymentSetting setting = config == null ? null : config.getDinnerScanCodeAutoPayment();
        if (setting == null || setting.getCanDinnerScanCodeAutoPayment() == null) {
            return DinnerScanCodeAutoPaymentCheckoutType.NO_AUTO_CHECKOUT;
        }
        return setting.getCanDinnerScanCodeAutoPayment();
    }

    /**
     * Online pays taken on the device (scan box, scan gun, customer screen): auto checkout for
     * "all channels" and "only scan box / scan gun / customer screen".
     */
    public static boolean isAutoCheckoutEnabled() {
        DinnerScanCodeAutoPaymentCheckoutType type = getCheckoutType();
        return type == DinnerScanCodeAutoPaymentCheckoutType.ALL_AUTO_CHECKOUT
                || type == DinnerScanCodeAutoPaymentCheckoutType.ONLY_WHITE_SCAN_DUAL_AUTO_CHECKOUT;
    }
}
