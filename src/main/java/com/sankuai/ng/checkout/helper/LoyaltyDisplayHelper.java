/*
 * Answers two yes/no questions for checkout from the loyalty integration gate, fetched through the
 * service locator on every call. The two checks lean opposite ways: the entrance stays shown
 * unless the gate explicitly hides it, while member discount stays off unless the gate explicitly
 * enables it.
 */
package com.sankuai.ng.checkout.helper;

import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.loyaltyIntegrateConfig.LoyaltyIntegrateGate;
import com.sankuai.ng.deal.sdk.DealOperations;

/**
 * 忠诚度展示开关判断工具
 */
public class LoyaltyDisplayHelper {

    private static final String TAG = "Checkout_DisplayHelper";

    private LoyaltyDisplayHelper() {
    }

    /**
     * 忠诚度总开关：是否展示取决于集成配置
     */
    public static boolean isLoyaltyDisplayEnabled() {
        // A loaded member always shows the entrance, whatever the gate says.
        if (DealOperations.getMemberOperation().isMemberLoaded()) {
            return true;
        }
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            LoyaltyIntegrateGate loyaltyIntegrateConfig = configService.getLoyaltyIntegrateConfig();
            if (loyaltyIntegrateConfig != null && loyaltyIntegrateConfig.isActive()) {
                // Only an active gate with a rule and entrance config whose showEntrance is false
                // hides the entrance; a missing service, gate, rule or config falls through to
                // true.
                if (loyaltyIntegrateConfig.getRule() != null && loyaltyIntegrateConfig.getRule().getEntranceConfig() != null && !loyaltyIntegrateConfig.getRule().getEntranceConfig().showEntrance) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 会员折扣是否可展示
     */
    public static boolean isLoyaltyMemberDiscountEnabled() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            LoyaltyIntegrateGate loyaltyIntegrateConfig = configService.getLoyaltyIntegrateConfig();
            if (loyaltyIntegrateConfig != null && loyaltyIntegrateConfig.isActive()) {
                // Every link from service to entrance config must be present, with the gate
                // active, before this returns true.
                if (loyaltyIntegrateConfig.getRule() != null && loyaltyIntegrateConfig.getRule().getEntranceConfig() != null && loyaltyIntegrateConfig.getRule().getEntranceConfig().memberDiscount) {
                    return true;
                }
            }
        }
        return false;
    }
}
