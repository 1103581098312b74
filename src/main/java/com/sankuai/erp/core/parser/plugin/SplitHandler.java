package com.sankuai.erp.core.parser.plugin;

import com.sankuai.erp.core.bean.CalculateReceiptData;

/**
 * 分割处理器
 *
 */
public interface SplitHandler {
    /**
     * 获取分割高度
     *
     * @param calculateReceiptData 经过排版的数据
     * @return 分割高度
     */
    int calculateSplitHeight(CalculateReceiptData calculateReceiptData);
}
