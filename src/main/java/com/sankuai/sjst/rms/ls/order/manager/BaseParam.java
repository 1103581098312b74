/*
 * Carries the context of an order operation: the acting device and operator account, the device
 * type, whether the operation is DC, and whether the kitchen is told of reduced dishes. Lombok
 * supplies the accessors and the empty and all-field constructors. The three-argument constructor
 * leaves both flags false.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BaseParam {

    /**
     * 操作设备id
     */
    private int deviceId;

    /**
     * 操作员
     */
    private int accountId;

    /**
     * 设备类型
     */
    private DeviceType deviceType;

    /**
     * 当前操作是否dc
     */
    private boolean dc = false;

    /**
     * 是否通知后厨减菜
     */
    private boolean notifyReduceMsg;

    public BaseParam(int deviceId, int accountId, DeviceType deviceType) {
        this.deviceId = deviceId;
        this.accountId = accountId;
        this.deviceType = deviceType;
    }

    /**
     * For a DC operation the push target is 0 instead of the device: deviceId 12 with dc true
     * yields 0, with dc false yields 12.
     */
    public int getPushDeviceId() {
        return dc ? 0 : deviceId;
    }

    /**
     * Account id 0 marks a system operation. systemOperate overwrites the operator with 0, and
     * isSystemOperate tests any id for that value.
     */
    public void systemOperate() {
        accountId = 0;
    }

    public static boolean isSystemOperate(int accountId) {
        return accountId == 0;
    }

}
