/*
 * Answers two member questions from the loyalty integration gate in the configuration service.
 * isMemberEnabledByConfig falls back to enabled when the gate cannot be read, while
 * isThirdMemberSupported falls back to not supported, so the two fallbacks point in opposite
 * directions.
 */
package com.sankuai.ng.business.mobile.member.pay.utils;

import com.sankuai.ng.common.log.LogUtils;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.loyaltyIntegrateConfig.LoyaltyIntegrateGate;

/**
 * 〈第三方会员配置工具〉
 *
 */
public class MemberEnableChecker {
    private static final String LOG_TAG = "MemberBridgeUtils";

    /**
     * 根据配置判断会员是否启用，读取配置异常时默认启用
     */
    public static boolean isMemberEnabledByConfig() {
        // If the gate has a rule, the result is isActive. If the gate has no rule, the result is
        // true. A missing service, a null gate or an exception while reading all fall through to
        // the log line below and return true.
        IConfigService config = ServiceLocator.getService(IConfigService.class);
        if (config != null) {
            try {
                LoyaltyIntegrateGate gate = config.getLoyaltyIntegrateConfig();
                if (gate != null) {
                    // 有配置时按配置判断
                    if (gate.getRule() != null) {
                        return gate.isActive();
                    } else {
                        // 无配置时默认启用
                        return true;
                    }
                }
            } catch (Exception e) {
                LogUtils.error(LOG_TAG, "{[method = isMTMemberEnableByConfig], 异常}", e);
            }
        }
        LogUtils.info(LOG_TAG, "{[method = isMTMemberEnableByConfig], 异常兜底}");
        return true;
    }

    /**
     * 是否支持第三方会员
     *
     * @return true-支持, false-不支持
     */
    public static boolean isThirdMemberSupported() {
        // There is no try/catch here, so an exception from the config service reaches the caller.
        // A missing service or gate returns false. The gate's own rule, even if null, is passed
        // back into isEligible.
        IConfigService config = ServiceLocator.getService(IConfigService.class);
        if (config != null) {
            LoyaltyIntegrateGate gate = config.getLoyaltyIntegrateConfig();
            if (gate != null) {
                return gate.isEligible(gate.getRule());
            }
        }
        LogUtils.info(LOG_TAG, "{[method = supportThirdMemberByConfig], 异常兜底}");
        return false;
    }

}
