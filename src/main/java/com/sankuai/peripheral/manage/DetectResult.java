package com.sankuai.peripheral.manage;

/**
 * 设备识别结果：识别出的设备类型和型号
 */
public class DetectResult {

    public final String deviceType;
    public final String model;

    public DetectResult(String deviceType, String model) {
        this.deviceType = deviceType;
        this.model = model;
    }

    /**
     * 识别结果非空且有设备类型
     */
    public static boolean isValid(DetectResult result) {
        return result != null && result.deviceType != null && !result.deviceType.isEmpty();
    }

    @Override
    public String toString() {
        return "DetectResult{deviceType='" + deviceType + "', model='" + model + "'}";
    }
}
