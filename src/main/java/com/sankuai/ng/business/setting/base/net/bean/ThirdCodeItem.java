/*
 * Identifies a third-party code by device id and app code, using value-based equals and hashCode.
 * Two items with the same three values compare equal and hash alike, so duplicates collapse in
 * sets and maps.
 */
package com.sankuai.ng.business.setting.base.net.bean;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class ThirdCodeItem {

    private int deviceId;
    private int appCode;
    private String thirdPartyCode;

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getAppCode() {
        return appCode;
    }

    public void setAppCode(int appCode) {
        this.appCode = appCode;
    }

    public String getThirdPartyCode() {
        return thirdPartyCode;
    }

    public void setThirdPartyCode(String thirdPartyCode) {
        this.thirdPartyCode = thirdPartyCode;
    }

    /**
     * Requires exactly the same runtime class, so a subclass instance never equals a
     * ThirdCodeItem. Both ints must match, and the codes are compared null-safely, which makes two
     * null codes equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ThirdCodeItem item = (ThirdCodeItem) o;
        if (deviceId != item.deviceId)
            return false;
        if (appCode != item.appCode)
            return false;
        return thirdPartyCode != null ? thirdPartyCode.equals(item.thirdPartyCode) : item.thirdPartyCode == null;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual 31 multiplier, and a null code adds 0. For example,
        // deviceId 1, appCode 2 and a null code give 31*1+2=33, then 31*33+0=1023.
        int result = deviceId;
        result = 31 * result + appCode;
        result = 31 * result + (thirdPartyCode != null ? thirdPartyCode.hashCode() : 0);
        return result;
    }
}
