package com.sankuai.ng.business.common.monitor;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;

import java.util.List;

/**
 * 上报批量处理
 */
public interface ReportBatchProcessor {

    /**
     * 执行批量合并
     *
     * @param input       数据来源
     * @param destination 处理结果
     */
    void process(List<CommonBusinessInfo> input, List<CommonBusinessInfo> destination);
}
