/*
 * Holds a handheld POS device's brand and model; the constructor takes brand first, then model.
 */
package com.sankuai.ng.business.setting.ui.printer.bean;

public class HandPosDevice {
    public String model;
    public String brand;

    public HandPosDevice(String brand, String model) {
        this.model = model;
        this.brand = brand;
    }
}
