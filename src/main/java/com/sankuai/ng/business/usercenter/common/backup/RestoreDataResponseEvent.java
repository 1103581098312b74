/*
 * Reply bus event for a restore item, holding the same module, item, data, result and reason
 * fields as RestoreDataEvent but none of its device or app details.
 */
package com.sankuai.ng.business.usercenter.common.backup;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.rxbus.BusEvent;

@Keep
public class RestoreDataResponseEvent implements BusEvent {
    public String moduleKey;
    public String moduleName;
    public String itemKey;
    public String itemName;
    public String itemData;
    public boolean result;
    public String reason;

    /**
     * Copies the seven shared fields from a request event; deviceId, appCode and appVersionCode
     * are not carried over, and a null event fails with NullPointerException.
     */
    public RestoreDataResponseEvent(RestoreDataEvent event) {
        this.moduleKey = event.moduleKey;
        this.moduleName = event.moduleName;
        this.itemKey = event.itemKey;
        this.itemData = event.itemData;
        this.itemName = event.itemName;
        this.result = event.result;
        this.reason = event.reason;
    }

    /**
     * Leaves moduleName and itemName null, result false and reason null.
     */
    public RestoreDataResponseEvent(String itemKey, String moduleKey, String itemData) {
        this.itemKey = itemKey;
        this.moduleKey = moduleKey;
        this.itemData = itemData;
    }

    @Override
    public String toString() {
        return "RestoreDataResponseEvent{" +
                "moduleKey='" + moduleKey + '\'' +
                ", moduleName='" + moduleName + '\'' +
                ", itemKey='" + itemKey + '\'' +
                ", itemName='" + itemName + '\'' +
                ", itemData='" + itemData + '\'' +
                ", result=" + result +
                ", reason='" + reason + '\'' +
                '}';
    }
}
