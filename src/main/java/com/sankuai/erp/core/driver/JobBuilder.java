package com.sankuai.erp.core.driver;

import com.sankuai.erp.core.ReceiptRenderer;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.parser.processor.JobProcessor;
import com.sankuai.erp.core.parser.processor.ProcessorLink;

/**
 * 任务构造者
 *
 * 对于一个给定的打印任务，交由任务处理者链进行处理。
 *
 */
public abstract class JobBuilder<T extends ReceiptRenderer> {

    /**
     * Job 计数器
     * {@link Counter}
     */
    protected final Counter counter;

    /**
     * Job 处理者
     * {@link JobProcessor}
     */
    protected JobProcessor<T, ?> processor;

    /**
     * 任务构造器构造函数
     * @param counter 任务计数器
     * @param processor 任务处理器
     */
    public JobBuilder(Counter counter, JobProcessor<T, ?> processor) {
        this.counter = counter;
        this.processor = processor;
    }
    /**
     * Append a processor to last processor.
     * 添加任务处理者
     * @param processor 打印机任务处理者
     */
    public void appendProcessor(JobProcessor<T, ?> processor) {
        // Null is ignored. With no chain yet, the processor becomes the root.
        if (processor == null) {
            return;
        }

        if (this.processor == null) {
            this.processor = processor;
            return;
        }

        // Walks to the tail. The chain must not be cyclic, or this loop never ends.
        ProcessorLink<T> last = this.processor;

        while (true) {
            if (!last.hasNext()) {
                break;
            }
            last = last.getNext();
        }

        last.setNext(processor);
    }

    /**
     * Prepend the root processor. Note: all printer job start at root.
     * 加入根任务处理者
     * @param processor 打印机任务处理者
     */
    public void prependProcessor(JobProcessor<T, ?> processor) {
        if (processor == null) {
            return;
        }

        // Any chain already linked after the new processor is replaced by the current root.
        processor.setNext(this.processor);

        this.processor = processor;
    }

    /**
     * 处理一个已有的打印任务。
     *
     * @param job 原始打印任务
     * @param executor 打印任务执行者
     * @return 处理结果
     * @throws Exception 其他异常
     */
    public abstract int build(PrintJobWrapper job, T executor)
            throws Exception;
}
