/*
 * Mutable holder for a smart plate's name and SmartPlateEnum type. Both stay null until their
 * setters run, and toString prints both.
 */
package com.sankuai.erp.hid.bean;

import com.sankuai.erp.hid.constants.SmartPlateEnum;

/**
 * 获取智能盘的信息
 */
public class SmartPlateInfo {
    /*表示名称*/
    private String name;
    private SmartPlateEnum type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SmartPlateEnum getType() {
        return type;
    }

    public void setType(SmartPlateEnum type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "SmartPlateInfo{" +
                "name='" + name + '\'' +
                ", type=" + type +
                '}';
    }
}
