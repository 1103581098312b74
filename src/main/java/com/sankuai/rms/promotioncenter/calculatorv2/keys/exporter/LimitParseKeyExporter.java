package com.sankuai.rms.promotioncenter.calculatorv2.keys.exporter;

import com.sankuai.rms.promotioncenter.calculatorv2.keys.bo.LimitParseKey;

/**
 * 描述：限购Key导出器
 */
public interface LimitParseKeyExporter {

    /**
     * 导出键值
     *
     * @return LimitParseKey
     */
    LimitParseKey exportLimitParseKey();

}
