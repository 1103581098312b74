/*
 * Identifies the device type, device id and order that a KDS print belongs to. Lombok supplies the
 * accessors and the no-argument and all-argument constructors.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@TypeDoc(description = "打印上下文")
@AllArgsConstructor
@NoArgsConstructor
public class KdsPrintContext {
    @FieldDoc(description = "设备类型：DeviceType")
    private DeviceType deviceType;

    @FieldDoc(description = "设备ID")
    private int deviceId;

    @FieldDoc(description = "店内订单ID(orderNo), 外卖订单id，没有订单id给空串")
    private String orderId;

    /**
     * For prints without an order: orderId stays null until it is set.
     */
    public KdsPrintContext(DeviceType deviceType, int deviceId) {
        this.deviceType = deviceType;
        this.deviceId = deviceId;
    }

}
