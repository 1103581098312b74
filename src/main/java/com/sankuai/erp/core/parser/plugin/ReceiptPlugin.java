package com.sankuai.erp.core.parser.plugin;

import com.sankuai.erp.core.bean.PrintReceiptParams;

/**
 * 打印解析订单处理器
 */
public interface ReceiptPlugin<T> {

    /**
     * 处理订单
     */
    void process(T receiptData, PrintReceiptParams printReceiptParams) throws Exception;

}
