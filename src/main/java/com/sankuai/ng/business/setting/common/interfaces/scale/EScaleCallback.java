/*
 * Declares a scale listener with two callbacks: one receives a ScaleWeightData reading, and the
 * other receives a whole EScaleInfo through the parameter named isConnected.
 */
package com.sankuai.ng.business.setting.common.interfaces.scale;

public interface EScaleCallback {
    void onWeightChanged(ScaleWeightData data);
    void onDeviceChanged(EScaleInfo isConnected);
}
