package com.sankuai.sjst.rms.ls.kds.bo;

import com.sankuai.sjst.rms.ls.kds.common.enums.KdsWorkModeEnum;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description : 设备绑定模型
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class KdsDeviceBind extends KdsDeviceKey {

    /**
     * KDS工作模式
     */
    private KdsWorkModeEnum workMode;

}
