package com.sankuai.sjst.rms.ls.print.common.collection;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 档口绑定类型
 */
@Getter
@AllArgsConstructor
public enum ConfigBindTypeEnum {

    /**
     * 设备
     */
    DEVICE(1,"设备绑定档口"),

    /**
     * 打印机
     */
    PRINTER(2, "打印机绑定档口");

    /**
     * 档口绑定类型
     */
    private int type;

    /**
     * 描述
     */
    private String desc;

}
