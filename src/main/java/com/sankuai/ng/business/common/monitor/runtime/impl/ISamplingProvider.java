package com.sankuai.ng.business.common.monitor.runtime.impl;

import java.util.List;

/**
 * 运行时监控的采样来源: 快速采样和常规采样两组
 */
public interface ISamplingProvider {

    List<IQuickSamplingProvider> getQuickSamplingProvider();

    List<ICommonSamplingProvider> getCommonSamplingProvider();
}
