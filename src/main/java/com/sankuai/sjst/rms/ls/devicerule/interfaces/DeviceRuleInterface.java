package com.sankuai.sjst.rms.ls.devicerule.interfaces;

import com.sankuai.sjst.rms.ls.devicerule.model.DeviceInfoTO;

import java.util.List;

/**
 * @description: RPC设备规则接口类
 */
public interface DeviceRuleInterface {
    /**
     * 获取设备信息
     */
    List<DeviceInfoTO> queryAllDeviceInfo();

}
