/*
 * Describes one device rule: its id, code and name, whether a device is bound, the bind mode and a
 * bind status, all printed by toString.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class DeviceRuleTO {

    /**
     * 规则id
     */
    public long ruleId;
    /**
     * 规则code
     */
    public String ruleCode;
    /**
     * 规则名称
     */
    public String ruleName;

    /**
     * 是否绑定设备
     */
    public boolean isBindDevice = false;

    /**
     * 设备绑定模式 ramdom/二维码
     */
    public String bindDeviceMode;

    /**
     * 设置可以绑定设备的状态
     * 0 不能绑定
     * 1 可以
     *
     * 当前设备 不在绑定的范围内; 当前设备 不在已绑定设备内部 ;则0
     */
    public Integer bindDeviceStatus;

    /**
     * bindDeviceStatus is an Integer, so an unset status prints as null, which keeps an absent
     * status apart from 0 and 1.
     */
    @Override
    public String toString() {
        return "DeviceRuleTO{" +
                "ruleId=" + ruleId +
                ", ruleCode='" + ruleCode + '\'' +
                ", ruleName='" + ruleName + '\'' +
                ", isBindDevice=" + isBindDevice +
                ", bindDeviceMode='" + bindDeviceMode + '\'' +
                ", bindDeviceStatus=" + bindDeviceStatus +
                '}';
    }
}
