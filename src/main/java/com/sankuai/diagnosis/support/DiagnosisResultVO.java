package com.sankuai.diagnosis.support;

import java.util.List;

/**
 * 一次设备诊断的结果：设备标识和诊断过程记录的诊断项
 */
public class DiagnosisResultVO {

    private String deviceId;
    private List<String> itemIds;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public List<String> getItemIds() {
        return itemIds;
    }

    public void setItemIds(List<String> itemIds) {
        this.itemIds = itemIds;
    }

    @Override
    public String toString() {
        return "DiagnosisResultVO{deviceId='" + deviceId + "', itemIds=" + itemIds + '}';
    }
}
