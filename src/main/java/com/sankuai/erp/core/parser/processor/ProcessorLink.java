package com.sankuai.erp.core.parser.processor;

import com.sankuai.erp.core.ReceiptRenderer;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.driver.Counter;

/**
 * 处理器责任链
 *
 * @param <T> 处理器所需要的流
 */
public interface ProcessorLink<T extends ReceiptRenderer> {

    /**
     * 执行单据处理
     *
     * @param job       打印作业
     * @param collector 数据输出
     * @param counter   计数
     * @return 打印的数据量
     * @throws Exception 转换异常
     */
    int process(PrintJobWrapper job, Counter counter, T collector) throws Exception;

    /**
     * 设置下一级处理加工器
     *
     * @param processorLink 下一级处理加工
     */
    void setNext(ProcessorLink<T> processorLink);

    /**
     * 获取下一级处理器
     *
     * @return 处理器
     */
    ProcessorLink<T> getNext();

    /**
     * 判断下级加工中是否包含打印加工
     *
     * @return true 存在下级加工
     */
    boolean hasNext();
}
