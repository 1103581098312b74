/*
 * Turns switches into booleans, read from OptConfigManager string settings and from the loyalty
 * integration gate of IConfigService. isMemberEntryEnabled combines them in order: integration in
 * effect hides the member entry, then a permission code of 1 hides it, and otherwise
 * isEmisMemberEnabled decides. Several checks log and fall back to a fixed value when a setting is
 * missing or can't be read.
 */
package com.sankuai.ng.utils;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.loyaltyIntegrateConfig.LoyaltyIntegrateGate;
import com.sankuai.ng.permission.Permission2;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.sjst.local.server.optconfig.OptConfigManager;

/**
 *
 * EMIS 相关 开关
 */
public final class EmisConfigHelper {

    public static final String TAG = "EmisConfigUtils";

    private EmisConfigHelper() {
    }

    /**
     * 判断会员一体化配置是否生效
     *
     * @return true:生效, false:不生效
     */
    public static boolean isLoyaltyIntegrated() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        // Returns false when the config service or gate is absent. Otherwise the gate decides eligibility
        // from its own rule.
        if (configService != null) {
            LoyaltyIntegrateGate gate = configService.getLoyaltyIntegrateConfig();
            return gate != null && gate.isEligible(gate.getRule());
        }
        return false;
    }

    /**
     * 判断外卖手动录单能力是否可用
     *
     * @return true：有能力，false：无能力
     */
    public static boolean isManualOrderWhitelisted() {
        //从EMIS获取开关配置
        String manualOrderConfig = OptConfigManager.getInstance().queryOptConfig("manual_order_entry_wq");

        //1-有能力，0-无能力
        LogHelper.info(TAG, "emis读取外卖手动录单结果(1-命中白名单)：" + manualOrderConfig);
        // Only the string "1" enables it; "0" or any other value gives false.
        return StringUtils.contentEquals(manualOrderConfig, "1");
    }

    public static boolean isEmisMemberEnabled() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            try {
                LoyaltyIntegrateGate loyaltyIntegrateGate = configService.getLoyaltyIntegrateConfig();
                if (loyaltyIntegrateGate != null) {
                    // An inactive gate places no limit, so the result is true; an active gate
                    // defers to its rule's options.
                    if (!loyaltyIntegrateGate.isActive()) {
                        return true;
                    }
                    return loyaltyIntegrateGate.getRule().getOptions().isEnabled();
                }
            } catch (Exception e) {
                // Any exception while reading the gate or its rule, such as a null rule or
                // options, is logged and ends in the true fallback below.
                LogHelper.error(TAG, "{method = getEMisMemberStatus, 异常}", e);
            }
        }
        LogHelper.info(TAG, "{method = getEMisThirdMemberStatus, 异常兜底}");
        // Reached when there is no service, no gate, or after an exception; the default is
        // enabled.
        return true;
    }

    /**
     * 获取会员入口展示状态
     *
     * @return 是否展示
     */
    public static boolean isMemberEntryEnabled() {
        // Order matters: the permission check runs only when integration is off, and the EMIS
        // status only when both earlier checks pass.
        if (isLoyaltyIntegrated()) {
            return false;
        } else if (isMTMemberNotPurchased()) {
            return false;
        } else {
            boolean eMisMemberStatus = isEmisMemberEnabled();
            return eMisMemberStatus;
        }
    }

    /**
     * 小偷扫码开关
     *
     * @return true 不支持小偷扫码，false 支持小偷扫码
     */
    public static boolean isThiefScanUnsupported() {
        String result = OptConfigManager.getInstance().queryOptConfig("thief_scan_support_unadpt");

        if (StringUtils.isEmpty(result)) {
            LogHelper.error(TAG, "没有读取到thief_scan_support_unadpt配置！");
            return true;
        }

        LogHelper.info(TAG, "读取到thief_scan_support_unadpt配置: " + result);

        try {
            // E.g. "1" gives false (supported), "0" or "2" gives true, and "abc" throws
            // NumberFormatException and also gives true; an empty value was already treated as
            // unsupported above.
            return Integer.parseInt(result) != 1;
        } catch (NumberFormatException e) {
            LogHelper.info(TAG, "thief_scan_support_unadpt error:" + e.toString());
            return true;
        }
    }


    private static boolean isMTMemberNotPurchased() {
        boolean status = false;
        Permission2 permission = Permissions2.ofAbility(Permissions.Member.MEMBER_ENTRANCE_DISPLAY)
                .checkWithSaasControl2();
        if (permission == null) {
            return false;
        }
        // Only code 1 marks the member feature as not purchased; a null permission or any other
        // code gives false.
        if (1 == permission.getCode()) {
            status = true;
        }
        LogHelper.info(TAG, "[method isMTMemberNotPurchased] isMTMemberNotPurchased: " + status);
        return status;
    }

    /**
     * 茶馆预约开关
     *
     * @return true 开启茶馆预约
     */
    public static boolean isTeahouseReservationEnabled() {
        //从EMIS获取开关配置
        String teahouseReservationConfig = OptConfigManager.getInstance().queryOptConfig("teahouse_reservation");

        // Only the string "1" turns teahouse reservation on.
        return StringUtils.contentEquals(teahouseReservationConfig, "1");
    }

}
