package com.sankuai.ng.business.common.monitor.runtime.impl;

/**
 * 常规采样,每个常规采样周期调用一次
 */
public interface ICommonSamplingProvider {

    void sampling();
}
