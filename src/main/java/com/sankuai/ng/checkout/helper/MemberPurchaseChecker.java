/*
 * Decides whether member features count as not purchased by combining three sources in a fixed
 * priority: loyalty gate eligibility, the member-entrance permission, and the gate's entrance
 * config. Each source is read fresh on every call, and nothing is cached between calls.
 */
package com.sankuai.ng.checkout.helper;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.loyaltyIntegrateConfig.LoyaltyIntegrateGate;
import com.sankuai.ng.permission.Permission2;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;

public class MemberPurchaseChecker {

    private static final String TAG = "IsMTMemberNotPurchased";

    public static boolean isLoyaltyMemberNotPurchased() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            LoyaltyIntegrateGate loyaltyIntegrateConfig = configService.getLoyaltyIntegrateConfig();
            // The gate's eligibility for its own rule decides the result; without a config service
            // the answer is false.
            return loyaltyIntegrateConfig.isEligible(loyaltyIntegrateConfig.getRule());
        }
        return false;
    }

    public static boolean isPermissionMemberNotPurchased() {
        Permission2 memberPermission = Permissions2.ofAbility(Permissions.Member.MEMBER_ENTRANCE_DISPLAY).checkWithSaasControl2();
        if (memberPermission == null) {
            return false;
        }
        // Permission code 1 is the only value read as true; any other code, or no permission
        // object, gives false.
        boolean isMTMemberNotPurchased =  1 == memberPermission.getCode();
        LogHelper.debug(TAG, "[method isMTMemberNotPurchased] isMTMemberNotPurchased: " + isMTMemberNotPurchased);
        return isMTMemberNotPurchased;
    }

    public static boolean isEMemberNotPurchased() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            try {
                LoyaltyIntegrateGate loyaltyIntegrateRule = configService.getLoyaltyIntegrateConfig();
                if (loyaltyIntegrateRule != null) {
                    // An inactive gate counts as not purchased.
                    if (!loyaltyIntegrateRule.isActive()) {
                        return true;
                    }
                    return loyaltyIntegrateRule.getRule().getEntranceConfig().isNotPurchased();
                }
            } catch (Exception e) {
                // Any exception while walking the rule chain is logged and ends in the default
                // true below.
                LogHelper.error(TAG, "{method = getEMisMemberStatus, 异常}", e);
            }
        }
        LogHelper.info(TAG, "{method = getEMisThirdMemberStatus, 异常兜底}");
        return true;
    }

    /**
     * An eligible gate returns true at once. A permission code of 1 returns false without
     * consulting the entrance config. Otherwise the entrance config, or its default of true,
     * decides.
     */
    public static boolean isMemberNotPurchased() {
        if (isLoyaltyMemberNotPurchased()) {
            return true;
        }

        if (isPermissionMemberNotPurchased()) {
            return false;
        }
        return isEMemberNotPurchased();
    }

}
