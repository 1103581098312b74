package com.sankuai.rms.promotioncenter.calculatorv2.keys.exporter;

import com.sankuai.rms.promotioncenter.calculatorv2.keys.bo.LimitInfoKey;

/**
 * 描述：限购Key导出器
 */
public interface LimitInfoKeyExporter {

    /**
     * 导出键值
     *
     * @return Key
     */
    LimitInfoKey exportLimitInfoKey();

}
