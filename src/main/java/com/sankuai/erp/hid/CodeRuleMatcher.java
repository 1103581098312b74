/*
 * Tags a scanned code with the label of every CommonCode pattern it fully matches. Each label is
 * prefixed by a full-width bar, in enum declaration order, and an empty result means nothing
 * matched.
 */
package com.sankuai.erp.hid;

import java.util.regex.Pattern;

public class CodeRuleMatcher {

    /**
     * 根据规则进行匹配
     *
     * @param code 条码字符串
     * @return 匹配结果
     */
    public static String matchCommonCodes(String code) {
        // Null gives "" just like a code that matches nothing. Patterns may overlap, so several
        // labels can be appended. "13800138000" (11 digits) matches only VIP_PHONE_NUMBER and
        // gives "｜会员手机号及4位尾号".
        StringBuilder matchResult = new StringBuilder();
        if (code == null) {
            return "";
        }
        for (CommonCode commonCode : CommonCode.values()) {
            if (commonCode.pattern.matcher(code).matches()) {
                matchResult.append("｜");
                matchResult.append(commonCode.use);
            }
        }
        return matchResult.toString();
    }

    public enum CommonCode {
        VIP_WECHAT("微信会员码", Pattern.compile("^wctcode[0-9]{13}$")),
        VIP_PHONE_NUMBER("会员手机号及4位尾号",
                Pattern.compile("^[0-9]{4}$|^[0-9]{11}$")),
        PAY_WECHAT("微信支付码", Pattern.compile("^1[0-5]\\d{16}$")),
        PAY_ALIPAY("支付宝支付码", Pattern.compile("^(?:2[5-9]|30)\\d{14,22}$")),
        CALL_MEAL_HCM("划菜码扫码叫号",
                Pattern.compile("^#[0-9]{5,10}$")),
        CALL_MEAL_CCB("出餐宝扫码叫号",
                Pattern.compile("^#MTCN[0-9]{8}SS[0-9]{1,2}SS[0-9]*$"));

        private final String use;
        private final Pattern pattern;

        CommonCode(String name, Pattern pattern) {
            this.use = name;
            this.pattern = pattern;
        }
    }
}
