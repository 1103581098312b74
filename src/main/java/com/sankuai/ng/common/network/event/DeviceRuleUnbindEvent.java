package com.sankuai.ng.common.network.event;

/**
 * 设备绑定规则解绑，当前设备需要下线
 */
public class DeviceRuleUnbindEvent extends BaseBusinessExceptionEvent {

    private final String showMessage;

    public DeviceRuleUnbindEvent(String showMessage) {
        this.showMessage = showMessage;
    }

    public String getShowMessage() {
        return showMessage;
    }
}
