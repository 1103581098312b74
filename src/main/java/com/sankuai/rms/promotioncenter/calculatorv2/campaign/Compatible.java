package com.sankuai.rms.promotioncenter.calculatorv2.campaign;

/**
 * 兼容
 */
public interface Compatible {

    /**
     * 适配函数
     * 备注：适配函数主要解决由于DTO规则变化，引起的老数据转换的问题。
     * 如果不改变原定义，可以空实现此函数
     */
    void compatibleAdaptor();
}
