/*
 * Holds the outcome of binding a device: either a deviceId or a forceBindMsg and forceBindTitle.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class BindDeviceResultTO {

    public int deviceId;

    public String forceBindMsg;
    public String forceBindTitle;

    public BindDeviceResultTO() {
    }

    /**
     * Sets forceBindMsg to an empty string and leaves forceBindTitle null.
     */
    public BindDeviceResultTO(int deviceId) {
        this.deviceId = deviceId;
        this.forceBindMsg = "";
    }

    /**
     * deviceId is set to 0 in this form.
     */
    public BindDeviceResultTO(String forceBindMsg, String forceBindTitle) {
        this.deviceId = 0;
        this.forceBindMsg = forceBindMsg;
        this.forceBindTitle = forceBindTitle;
    }
}
