/*
 * Static reads of order-taking settings. Three of them look up a key in the params map of the scan
 * config from the IConfigService that ServiceLocator returns. They return false or 0 when the scan
 * config or its inner config is null, and log any exception and return the same fallback. The
 * manual-accept check reads an option from OptConfigManager instead.
 */
package com.sankuai.ng.waiter.ordertaking.utils;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.sjst.local.server.optconfig.OptConfigManager;

/**
 * 接单相关配置的读取以及状态判断
 */
public final class OdcConfigHelper {
    public static final String TAG = "OdcConfigUtils";

    /**
     * 支付模式取值：后付
     */
    private static final String PAY_LATER_VALUE = "2";
    /**
     * 是否自动接单
     */
    private static final String AUTO_TAKE_ORDER_KEY = "autoTakeOrder";

    /**
     * 支付模式
     */
    private static final String PAY_MODE_KEY = "payMode";

    /**
     * 风控金额
     */
    private static final String RISK_AMOUNT_KEY = "riskAmount";

    /**
     * 手动接单配置开启时的取值
     */
    private static final int ACCEPT_ORDER_VALUE = 1;

    /**
     * 判断支付模式是否为后付
     */
    public static boolean isPayLaterEnabled() {
        try {
            IConfigService service = getConfigService();
            if (service.getScanConfig() == null ||
                    service.getScanConfig().getScanConfig() == null) {
                return false;
            }
            // A non-text value fails the CharSequence cast and the catch turns it into false; only
            // the exact string "2" means pay-later.
            return StringUtils.contentEquals(PAY_LATER_VALUE, (CharSequence) service.getScanConfig().getScanConfig().getParams().get(OdcConfigHelper.PAY_MODE_KEY));
        } catch (Exception e) {
            LogHelper.error(TAG, "isOdcPayLater error -> " + StringUtils.getStackTraceString(e));
        }
        return false;
    }

    /**
     * 获取风控金额
     */
    public static long getRiskAmount() {
        try {
            IConfigService service = getConfigService();

            if (service.getScanConfig() == null ||
                    service.getScanConfig().getScanConfig() == null) {
                return 0;
            }
            // A missing or unparsable value yields the default 0.
            return NumberUtils.parseLongOrDefault(service.getScanConfig().getScanConfig().getParams().get(OdcConfigHelper.RISK_AMOUNT_KEY), 0);
        } catch (Exception e) {
            LogHelper.error(TAG, "isOdcPayLater error -> " + StringUtils.getStackTraceString(e));
        }
        return 0;
    }

    /**
     * 是否开启自动接单
     */
    public static boolean isAutoTakeOrderEnabled() {
        try {
            IConfigService service = getConfigService();
            if (service.getScanConfig() == null ||
                    service.getScanConfig().getScanConfig() == null) {
                return false;
            }
            // Only the exact lowercase "true" enables it; "TRUE" or "1" do not.
            return StringUtils.contentEquals("true", (CharSequence) service.getScanConfig().getScanConfig().getParams().get(OdcConfigHelper.AUTO_TAKE_ORDER_KEY));
        } catch (Exception e) {
            LogHelper.error(TAG, "isAutoOdc error -> " + StringUtils.getStackTraceString(e));
        }
        return false;
    }

    /**
     * 得到配置信息
     */
    public static IConfigService getConfigService() {
        // Not null-checked here; a null service makes the callers' getScanConfig call throw, and
        // their catch blocks return the fallback.
        return ServiceLocator.getService(IConfigService.class);
    }


    private OdcConfigHelper() {
    }

    public static boolean isManualAcceptOrderEnabled() {
        try {
            String onlineOrderDisplay = OptConfigManager.getInstance().queryOptConfig("manual_waiter_accept_order");
            // Integer.parseInt throws NumberFormatException for null as well as for non-numeric
            // text, so both give false, and only 1 enables it. Other exceptions are not caught
            // here.
            return Integer.parseInt(onlineOrderDisplay) == ACCEPT_ORDER_VALUE;
        } catch (NumberFormatException ex) {
            LogHelper.info(TAG, "canUseAcceptOrder, is null or convert failed");
            return false;
        }
    }
}
