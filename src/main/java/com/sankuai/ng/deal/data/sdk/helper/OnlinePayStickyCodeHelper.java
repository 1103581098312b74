/*
 * Supports detection and reporting of sticky codes in online-pay scanning. Four regex checks
 * classify a string by its two-digit prefix and digit count, and isStickyCardNumber accepts a
 * string that fits any of them. Three settings read through SettingManager supply the interval and
 * two enable switches, each with a fixed default. reportStickyCodeError repackages a HidDeviceInfo
 * into an OnlinePayInfo monitoring event and sends it at once, logging instead of throwing if
 * sending fails.
 */
package com.sankuai.ng.deal.data.sdk.helper;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.OnlinePayInfo;
import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.HidDeviceInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 在线支付扫码黏贴码辅助类
 * 黏贴码相关判断、上报
 */
public final class OnlinePayStickyCodeHelper {
    private static final String TAG = "OnlinePayStickyCodeHelper";

    /**
     * Fixed result code and action name put on every report built by reportStickyCodeError.
     */
    private static final int STICKY_CODE_RESULT = -1000;
    private static final String STICKY_CODE_ACTION = "ACTION_ONLINE_SCAN_STICKY_CODE";

    /**
     * [sticky_code_internal_time]
     * 黏贴码间隔时间，用于判断是否为黏贴码
     */
    private static final String INTERNAL_TIME_KEY = "sticky_code_internal_time";

    /**
     * [sticky_code_check_enable]
     * 黏贴码检查是否开启，默认为false，不开启
     */
    private static final String CHECK_ENABLE_KEY = "sticky_code_check_enable";

    /**
     * [global_sticky_code_check_enable]
     * 全局黏贴码检查是否开启，默认为false，不开启
     */
    private static final String GLOBAL_CHECK_ENABLE_KEY = "global_sticky_code_check_enable";

    /**
     * 正则表达式：10 到 19 开头，并且 共18位或19位数字
     */
    public static final String CARD_PREFIX_10_19_REGEX = "^(10|11|12|13|14|15|16|17|18|19)\\d{16,17}$";

    /**
     * 正则表达式：25 到 30 开头，并且 共16到24位数字
     */
    public static final String CARD_PREFIX_25_30_REGEX = "^(25|26|27|28|29|30)\\d{14,22}$";

    /**
     * 正则表达式：62 开头，并且 共19位数字
     */
    public static final String CARD_PREFIX_62_REGEX = "^(62)\\d{17}$";

    /**
     * 正则表达式：01 开头，并且 共19位数字
     */
    public static final String CARD_PREFIX_01_REGEX = "^(01)\\d{17}$";

    private OnlinePayStickyCodeHelper() {
    }

    /**
     * 黏贴码异常上报
     * @param deviceInfo 设备信息
     */
    public static void reportStickyCodeError(HidDeviceInfo deviceInfo) {
        // A null device info is logged and nothing is reported.
        if (deviceInfo == null) {
            LogHelper.error(TAG, "[method = doStickyCodeErrorReport]: 异常上报参数异常");
            return;
        }
        // 组装埋点参数
        Map<String, Object> context = new HashMap<>();
        // The context keys take their values from device-info fields with different names: path
        // becomes lastCode, serial number becomes currentCode, connect time becomes internalTime,
        // manufacturer becomes puid, and product becomes deviceName.
        context.put("lastCode", deviceInfo.getPath());
        context.put("currentCode", deviceInfo.getSerialNumber());
        context.put("internalTime", deviceInfo.getConnectTime());
        context.put("puid", deviceInfo.getManufacturer());
        context.put("deviceName", deviceInfo.getProduct());
        context.put("deviceType", deviceInfo.getDeviceType());

        LogHelper.info(TAG, "[method = doStickyCodeErrorReport]: 扫码设备出现黏码, 上报事件");
        // The name field supplies the order id, which is used for both the order id and the
        // business id below. The remark supplies the error message.
        String orderId = deviceInfo.getName();
        String errMsg = deviceInfo.getRemark();
        // Pay type, amount, pay status, trade number and operation type are fixed here and are not
        // read from the device info.
        OnlinePayInfo onlinePayInfo = OnlinePayInfo.OnlinePayInfoBuilder.anOnlinePayInfo()
                .withOrderId(orderId)
                .withContext(context)
                .withResult(STICKY_CODE_RESULT)
                .withBusinessId(orderId)
                .withAction(STICKY_CODE_ACTION)
                .withDesc("在线支付扫码黏码")
                .withErrMsg(errMsg)
                .withPayType(2)
                .withTotalFee(0L)
                .withPayStatus(0)
                .withTradeNo("")
                .withPayOperationType(2)
                .build();
        // A failure in the monitor is caught and logged, so a failed send does not reach the
        // caller.
        try {
            RmsMonitorManager.getInstance().reportImmediately(onlinePayInfo);
        } catch (Exception e) {
            LogHelper.error(TAG, "[method = doReport]: 监控上报失败：" + e);
        }
    }

    /**
     * 判断支付码是否为 10 到 19 开头，并且 共18位或19位数字
     * @param cardNumber 支付码
     */
    public static boolean isCardType10To19(String cardNumber) {
       // The two-digit prefix plus 16 or 17 digits gives 18 or 19 in all. For example, a 19-digit
       // string starting 12 matches, and a 17-digit one does not.
       return matchesPattern(CARD_PREFIX_10_19_REGEX, cardNumber);
    }

    /**
     * 判断支付码是否为 25 到 30 开头，并且 共16到24位数字
     * @param cardNumber 支付码
     */
    public static boolean isCardType25To30(String cardNumber) {
        // The prefix plus 14 to 22 digits gives 16 to 24 in all. For example, a 16-digit string
        // starting 30 matches, and a 15-digit one does not.
        return matchesPattern(CARD_PREFIX_25_30_REGEX, cardNumber);
    }

    /**
     * 判断支付码是否为 62 开头，并且 共19位数字
     * @param cardNumber 支付码
     */
    public static boolean isCardType62(String cardNumber) {
        // Matches exactly 19 digits starting 62, so an 18-digit string starting 62 fails.
        return matchesPattern(CARD_PREFIX_62_REGEX, cardNumber);
    }

    /**
     * 判断支付码是否为 01 开头，并且 共19位数字
     * @param cardNumber 支付码
     */
    public static boolean isCardType01(String cardNumber) {
        // Matches exactly 19 digits starting 01; the value is checked as text, so the leading zero
        // counts.
        return matchesPattern(CARD_PREFIX_01_REGEX, cardNumber);
    }

    /**
     * 验证卡号是否符合正则表达式，卡号为空时返回false
     */
    public static boolean matchesPattern(String regex, String cardNumber) {
        if (StringUtils.isEmpty((CharSequence) cardNumber)) {
            return false;
        }
        // Pattern.matches compiles the regex on each call and requires the whole string to match.
        return Pattern.matches(regex, cardNumber);
    }

    /**
     * 判断是否符合任一支付码格式
     *
     * @param cardNumber 卡号
     * @return 结果
     */
    public static boolean isStickyCardNumber(String cardNumber) {
        // The checks run in order and stop at the first match. For example, a 19-digit string
        // starting 62 fails the first two and matches the third. A string with letters or spaces
        // fails every check.
        return isCardType10To19(cardNumber)
                || isCardType25To30(cardNumber)
                || isCardType62(cardNumber)
                || isCardType01(cardNumber);
    }

    /**
     * 获取间隔时间
     * @return 间隔时间
     */
    public static int getInternalTime() {
        // 300 is the default passed to SettingManager for this key.
        return SettingManager.getInstance().getInt(INTERNAL_TIME_KEY, 300);
    }

    /**
     * 是否检查黏贴码
     * @return 结果
     */
    public static boolean isCheckEnabled() {
        // This switch and the global switch both default to false. They are read separately, and
        // this class does not combine them.
        return SettingManager.getInstance().getBoolean(CHECK_ENABLE_KEY, false);
    }

    /**
     * 是否全局检查黏贴码
     * @return 结果
     */
    public static boolean isGlobalCheckEnabled() {
        return SettingManager.getInstance().getBoolean(GLOBAL_CHECK_ENABLE_KEY, false);
    }
}
