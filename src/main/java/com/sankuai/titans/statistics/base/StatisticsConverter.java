package com.sankuai.titans.statistics.base;

import com.sankuai.titans.protocol.bean.report.StatisticsEntity;

/**
 * 上报前对StatisticsEntity进行预处理
 */
public interface StatisticsConverter {
    /**
     * 若需要转换参数，调用其他setter方法返回新的StatisticsEntity即可
     *
     * @param entity 数据源Entity
     * @return 若不需要修改参数，直接返回entity即可
     */
    StatisticsEntity convert(StatisticsEntity entity);
}
