/*
 * A mutable transfer object that pairs a printer's puid with its brand, model, connection type and
 * current status. It does not override equals or hashCode, so two instances are equal only when
 * they are the same object.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.KeepThis;

/**
 * 功  能：驱动数据传输对象
 */
@KeepThis
public class DriverTO {
    /**
     * 编号，打印机唯一标识
     */
    private String puid;
    /**
     * 厂商
     */
    private DriverBrand brand;
    /**
     * 型号
     */
    private DriverModel model;
    /**
     * 驱动类型，标识是什么类型连接
     */
    private DriverType type;
    /**
     * 状态信息
     */
    private DriverStatus status;

    public String getPuid() {
        return puid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public DriverBrand getBrand() {
        return brand;
    }

    public void setBrand(DriverBrand brand) {
        this.brand = brand;
    }

    public DriverModel getModel() {
        return model;
    }

    public void setModel(DriverModel model) {
        this.model = model;
    }

    /**
     * The connection type, named type here where DriverHardWareInfo and DriverParams name the same
     * DriverType field driverType.
     */
    public DriverType getType() {
        return type;
    }

    public void setType(DriverType type) {
        this.type = type;
    }

    public DriverStatus getStatus() {
        return status;
    }

    public void setStatus(DriverStatus status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "DriverTO{" +
                "puid='" + puid + '\'' +
                ", brand=" + brand +
                ", model=" + model +
                ", type=" + type +
                ", status=" + status +
                '}';
    }
}
