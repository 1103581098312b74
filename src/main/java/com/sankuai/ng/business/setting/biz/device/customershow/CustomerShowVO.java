/*
 * Serializable customer display config holding name, description and serial port name; storage
 * compares configs on these three fields.
 */
package com.sankuai.ng.business.setting.biz.device.customershow;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class CustomerShowVO implements Serializable {
    //设备名
    public String name;
    //设备描述
    public String description;
    //COM11等
    public String com;

    @Override
    public String toString() {
        return "CustomerShowVO{" +
                "name='" + name + "'" +
                ", description='" + description + "'" +
                ", com='" + com + "'" +
                '}';
    }
}
