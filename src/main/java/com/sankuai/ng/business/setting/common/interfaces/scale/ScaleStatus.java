/*
 * Immutable pair of a model name and a connected flag. Both are set once in the constructor and
 * exposed only through getters, and the pair travels in ScaleWeightData.status.
 */
package com.sankuai.ng.business.setting.common.interfaces.scale;

public class ScaleStatus {

    /**
     * 当前秤的纯可读型号名称
     */
    private String model;

    /**
     * 当前秤是否已连接
     */
    private boolean connected;

    public ScaleStatus(String model, boolean connected) {
        this.model = model;
        this.connected = connected;
    }

    public String getModel() {
        return model;
    }

    public boolean isConnected() {
        return connected;
    }
}
