/*
 * Static helpers for settings screens that read business state through ServiceLocator. They cover
 * the business mode from the config service, transferable pay methods from the checkout module,
 * quota figures from POS control and purchased online-order features from OnlineOrderService.
 * There are also scan-pay delegations to PayHelper and a call-number permission check. Where a
 * looked-up service or config is missing, these methods return false or BusinessModeType.NONE
 * instead of throwing, so callers may use them before the services are registered.
 */
package com.sankuai.ng.business.setting.util;

import com.sankuai.ng.business.onlineorder.OnlineOrderService;
import com.sankuai.ng.checkout.common.interfaces.ICheckoutCommonModule;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.posControl.PosControlProvider;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.permission.Permission2;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;

import java.util.List;

public class BusinessModeUtil {
    private BusinessModeUtil() {
    }

    /**
     * Walks config service, business query service and default config; a null at any step yields
     * NONE, but a null from getBusinessModes itself is passed through.
     */
    public static BusinessModeType getBusinessMode() {
        IConfigService config = ServiceLocator.getService(IConfigService.class);
        if (config != null) {
            ConfigQueryService business = config.getBusinessConfig();
            if (business != null) {
                BusinessConfig2 businessConfig = business.getDefaultConfig();
                if (businessConfig != null) {
                    return businessConfig.getBusinessModes();
                }
            }
        }
        return BusinessModeType.NONE;
    }

    public static boolean isDinnerMode() {
        BusinessModeType type = getBusinessMode();
        // getBusinessMode can return null when the config holds no mode; that case counts as not
        // dinner.
        if (type != null) {
            return getBusinessMode() == BusinessModeType.DINNER;
        }
        return false;
    }

    public static boolean hasTransferablePay() {
        ICheckoutCommonModule module = ServiceLocator.getService(ICheckoutCommonModule.class);
        if (module != null) {
            // The pay list is cast through a raw List; the first entry that is both changeable and
            // display-enabled ends the scan with true, and an empty list gives false.
            for (PayConfig config : (List<PayConfig>) (List) module.getPayList(false)) {
                if (PayHelper.isChangeable(config) && PayHelper.isDisplayEnabled(config, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isTransferOptionOne(boolean transferMode) {
        return PayHelper.hasEnableScanPay(transferMode);
    }

    public static boolean isTransferOptionTwo(boolean transferMode) {
        return PayHelper.hasEnableScanPay(transferMode);
    }

    public static boolean isTransferOptionThree(boolean transferMode) {
        return PayHelper.hasThirdOtherPay(transferMode);
    }

    /**
     * Returns null when the config service is not registered; the quota checks below treat that as
     * no quota.
     */
    private static PosControlProvider getPosControl() {
        IConfigService config = ServiceLocator.getService(IConfigService.class);
        if (config != null) {
            return config.getPosControlConfig();
        }
        return null;
    }

    public static boolean hasQuotaPeriod() {
        PosControlProvider posControlProvider = getPosControl();
        if (posControlProvider != null) {
            // Only a strictly positive value counts; zero or a negative period gives false, and
            // the used and remaining quota checks follow the same rule.
            return posControlProvider.getQuotaPeriod() > 0;
        }
        return false;
    }

    public static boolean hasUsedQuota() {
        PosControlProvider posControlProvider = getPosControl();
        if (posControlProvider != null) {
            return posControlProvider.getUsedQuota() > 0;
        }
        return false;

    }

    public static boolean hasRemainingQuota() {
        PosControlProvider posControlProvider = getPosControl();
        if (posControlProvider != null) {
            return posControlProvider.getRemainingQuota() > 0;
        }
        return false;
    }

    private static OnlineOrderService getOnlineOrderService() {
        return ServiceLocator.getService(OnlineOrderService.class);
    }

    public static boolean hasBuyOrderTaking() {
        // The service is looked up again for the call itself; this and the other purchase checks
        // return false when OnlineOrderService is not registered.
        if (getOnlineOrderService() != null) {
                return getOnlineOrderService().isBuyOrderTaking();
        }
        return false;
    }

    public static boolean hasBuySelfPick() {
        if (getOnlineOrderService() != null) {
            return getOnlineOrderService().isBuySelfPick();
    }
        return false;
    }

    public static boolean hasBuyWmGroup() {
        if (getOnlineOrderService() != null) {
            return getOnlineOrderService().isBuyWmGroup();
        }
        return false;
    }

    public static boolean hasBuyPreOrder() {
        if (getOnlineOrderService() != null) {
            return getOnlineOrderService().isBuyPreOrder();
        }
        return false;
    }

    public static boolean hasBuyThirdSnack() {
        if (getOnlineOrderService() != null) {
            return getOnlineOrderService().isBuyThirdSnack();
        }
        return false;
    }

    public static boolean hasBuyPlatformWm() {
        if (getOnlineOrderService() != null) {
            return getOnlineOrderService().isBuyPlatformWm();
        }
        return false;
    }

    public static boolean hasBuySelfRunWm() {
        if (getOnlineOrderService() != null) {
            return getOnlineOrderService().isBuySelfRunWm();
        }
        return false;
    }

    public static boolean canUseCallNumber() {
        // A null result from the saas-controlled check is taken as permitted.
        Permission2 permission = Permissions2.ofAbility(Permissions.CALLNUMBER.CALLNUMBER_FUNCTION).checkWithSaasControl2();
        if (permission == null) {
            return true;
        }
        // Only code 1 denies and any other code allows. Example: code 0 gives true, code 1 gives
        // false.
        return 1 != permission.getCode();
    }

}
