/*
 * Result of a device bind request in one of two shapes: a success carrying a device id, or a
 * prompt carrying a message and title with the id left at 0.
 */
package com.sankuai.ng.account.waiter.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class BindDeviceResultTO {

    /**
     * 绑定成功时返回id
     */
    public int deviceId;

    /**
     * 如果数据不为空，则认为需要提示用户
     */
    public String forceBindMsg;

    /**
     * 强制绑定的标题
     */
    public String forceBindTitle;

    public BindDeviceResultTO() {
    }

    /**
     * Success shape: forceBindMsg is set to empty so it reads as nothing to prompt, while
     * forceBindTitle stays null.
     */
    public BindDeviceResultTO(int deviceId) {
        this.deviceId = deviceId;
        forceBindMsg = "";
    }

    public BindDeviceResultTO(String forceBindMsg, String forceBindTitle) {
        this.deviceId = 0;
        this.forceBindMsg = forceBindMsg;
        this.forceBindTitle = forceBindTitle;
    }
}
