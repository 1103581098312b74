/*
 * Holds the device a print request comes from, with optional order IDs and sub-devices. Lombok
 * generates the accessors, a no-arg constructor and an all-args constructor. The two extra
 * constructors set only some fields. isSlavePos reads the device type through its getter.
 */
package com.sankuai.sjst.rms.ls.print.interfaced.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 打印上下文
 */
@TypeDoc(description = "打印上下文")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PrintContext {

    @FieldDoc(description = "设备类型：DeviceType")
    private DeviceType deviceType;

    @FieldDoc(description = "设备ID")
    private int deviceId;

    @FieldDoc(description = "店内订单ID(orderNo), 外卖订单id，没有订单id给空串")
    private String orderId;

    @FieldDoc(description = "店内订单ID(localId), 外卖订单id，没有订单id给空串")
    private String localId;

    @FieldDoc(description = "仅供外卖/点餐自动接单/制作使用，值为副收银设备信息；其余场景不要传该字段！")
    private List<Device> subDevices;

    /**
     * Sets only the device; orderId, localId and subDevices stay null.
     */
    public PrintContext(DeviceType deviceType, int deviceId) {
        this.deviceType = deviceType;
        this.deviceId = deviceId;
    }

    /**
     * Adds orderId; localId and subDevices stay null.
     */
    public PrintContext(DeviceType deviceType, int deviceId, String orderId) {
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.orderId = orderId;
    }


    public boolean isSlavePos() {
        return this.getDeviceType() == DeviceType.SLAVE_POS;
    }

    /**
     * A type and ID pair for each entry in subDevices. It has only the all-args constructor and no
     * no-arg one.
     */
    @Data
    @AllArgsConstructor
    public static class Device {

        @FieldDoc(description = "设备类型：DeviceType")
        private DeviceType deviceType;

        @FieldDoc(description = "设备ID")
        private int deviceId;
    }
}
