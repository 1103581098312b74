/*
 * Device-rule error constants: each is an LsExceptionCode pairing a 25000-series number with a
 * user-facing Chinese login message.
 */
package com.sankuai.sjst.rms.ls.common.msg.constants;

public class DeviceRuleExceptionCode extends LsExceptionCode {

    public DeviceRuleExceptionCode() {
    }

    public static final LsExceptionCode DEVICE_RULE_NOT_BIND = new LsExceptionCode(25001, "您的设备当前未绑定配置规则");

    public static final LsExceptionCode DEVICE_RULE_DISABLE = new LsExceptionCode(25002, "抱歉，本设备被设置为停用，暂无法登录");
}
