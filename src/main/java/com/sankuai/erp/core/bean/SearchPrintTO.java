/*
 * Describes a printer found by a search: its identity (puid, brand, model, mac), its driver type,
 * and several deprecated attributes, all reached through getters and setters. copy builds a
 * separate holder with the same values, and toString prints every field for logs.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.KeepThis;

@KeepThis
public class SearchPrintTO {
    /**
     * 唯一标识
     */
    private String puid;
    /**
     * 品牌名称
     */
    private String brand;
    /**
     * 型号
     */
    private String model;
    /**
     * mac地址
     */
    private String mac;
    /**
     * 驱动类型
     */
    private DriverType driverType;
    /**
     * 打印机类型
     */
    @Deprecated
    private int type;

    /**
     * 设备打印状态
     */
    @Deprecated
    private int status;

    /**
     * 物理宽度
     */
    @Deprecated
    private Integer width;

    /**
     * 区分是LP|RP,为true时是标签打印机
     */
    @Deprecated
    private boolean labelPrinter;

    public SearchPrintTO() {
    }

    public String getPuid() {
        return puid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns an Integer that stays null until setWidth is called. The other deprecated fields are
     * primitives and default to 0 or false.
     */
    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public boolean isLabelPrinter() {
        return labelPrinter;
    }

    public void setLabelPrinter(boolean labelPrinter) {
        this.labelPrinter = labelPrinter;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public DriverType getDriverType() {
        return driverType;
    }

    public void setDriverType(DriverType driverType) {
        this.driverType = driverType;
    }

    /**
     * Copies each field through its getter and setter, deprecated ones included. width stays null
     * if it was never set, and driverType and the String fields are shared references. A null
     * other throws NullPointerException at the first getter.
     */
    public static SearchPrintTO copy(SearchPrintTO other) {
        SearchPrintTO to = new SearchPrintTO();

        to.setPuid(other.getPuid());
        to.setMac(other.getMac());
        to.setModel(other.getModel());
        to.setType(other.getType());
        to.setBrand(other.getBrand());
        to.setLabelPrinter(other.isLabelPrinter());

        to.setWidth(other.getWidth());
        to.setStatus(other.getStatus());
        to.setDriverType(other.getDriverType());
        return to;
    }

    /**
     * Lists the deprecated fields type, status, width and labelPrinter alongside the current ones.
     */
    @Override
    public String toString() {
        return "SearchPrintTO{" +
                "puid='" + puid + '\'' +
                ", brand='" + brand + '\'' +
                ", model='" + model + '\'' +
                ", mac='" + mac + '\'' +
                ", driverType=" + driverType +
                ", type=" + type +
                ", status=" + status +
                ", width=" + width +
                ", labelPrinter=" + labelPrinter +
                '}';
    }
}
