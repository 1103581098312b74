/*
 * Bus event for one backup item being restored. It names the item and module, carries the item
 * data, and records a device id, app code and app version code as text. moduleName, itemName,
 * result and reason are left unset by both constructors and stay public so they can be filled
 * later.
 */
package com.sankuai.ng.business.usercenter.common.backup;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.rxbus.BusEvent;

@Keep
public class RestoreDataEvent implements BusEvent {
    public String moduleKey;
    public String moduleName;
    public String itemKey;
    public String itemName;
    public String itemData;
    public boolean result;
    public String reason;

    public String deviceId;
    public String appCode;
    public String appVersionCode;

    /**
     * Takes the device and app details from the caller exactly as given.
     */
    public RestoreDataEvent(String itemKey, String moduleKey, String itemData, String deviceId, String appCode, String appVersionCode) {
        this.itemKey = itemKey;
        this.moduleKey = moduleKey;
        this.itemData = itemData;
        this.deviceId = deviceId;
        this.appCode = appCode;
        this.appVersionCode = appVersionCode;
    }

    /**
     * Fills the device id, app code and version code from UserCenter2 and AppInfo at construction
     * time, turning each into text with String.valueOf.
     */
    public RestoreDataEvent(String itemKey, String moduleKey, String itemData) {
        this.itemKey = itemKey;
        this.moduleKey = moduleKey;
        this.itemData = itemData;
        this.deviceId = String.valueOf(UserCenter2.getInstance().getDeviceId());
        this.appCode = String.valueOf(AppInfo.appCode);
        this.appVersionCode = String.valueOf(AppInfo.versionCode);
    }

    /**
     * Prints every field, itemData included, with the string fields in quotes.
     */
    @Override
    public String toString() {
        return "RestoreDataEvent{" +
                "moduleKey='" + moduleKey + '\'' +
                ", moduleName='" + moduleName + '\'' +
                ", itemKey='" + itemKey + '\'' +
                ", itemName='" + itemName + '\'' +
                ", itemData='" + itemData + '\'' +
                ", result=" + result +
                ", reason='" + reason + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", appCode='" + appCode + '\'' +
                ", appVersionCode='" + appVersionCode + '\'' +
                '}';
    }
}
