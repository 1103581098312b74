/*
 * Mutable IHIDConfig for a smart plate device that pairs a port string with a SmartPlateEnum
 * model, which getEnumType returns. Fields can be set through the two-argument constructor or
 * later through the setters.
 */
package com.sankuai.erp.hid.bean;

import com.sankuai.erp.hid.constants.SmartPlateEnum;

public class HIDSmartPlateConfig implements IHIDConfig<SmartPlateEnum> {
    private String port;
    private SmartPlateEnum smartPlateEnum;

    /**
     * Both fields stay null until the setters run.
     */
    public HIDSmartPlateConfig() {
    }

    public HIDSmartPlateConfig(String port, SmartPlateEnum smartPlateEnum) {
        this.port = port;
        this.smartPlateEnum = smartPlateEnum;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setSmartPlateEnum(SmartPlateEnum smartPlateEnum) {
        this.smartPlateEnum = smartPlateEnum;
    }

    @Override
    public String getPort() {
        return port;
    }

    @Override
    public SmartPlateEnum getEnumType() {
        return smartPlateEnum;
    }

    @Override
    public String toString() {
        return "HIDSmartPlateConfig{" +
                "port='" + port + '\'' +
                ", smartPlateEnum=" + smartPlateEnum +
                '}';
    }
}
