package com.sankuai.ng.business.common.monitor.runtime.impl;

/**
 * 快速采样,每个快速采样周期调用一次;实现自行决定实际采样间隔
 */
public interface IQuickSamplingProvider {

    void sampling();

    /**
     * 当前JVM运行信息(实现可返回更具体的类型)
     */
    Object getJvmInfo();
}
