/*
 * Emits a cash-drawer command when a job asks for one. accepts takes jobs whose isOpenBox is true,
 * and processJob casts the collector to ByteCallback and calls openBox, which writes the
 * configured instruction bytes.
 */
package com.sankuai.erp.core.parser.processor;

import com.sankuai.erp.core.ReceiptRenderer;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.driver.ByteJobBuilder.ByteCallback;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.parser.instruction.PrintStyleConfig;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 钱箱打印指令处理
 */
public class CashBoxJobProcessor<E extends ReceiptRenderer> extends JobProcessor {

    public CashBoxJobProcessor(PrintStyleConfig instruction) {
        super(instruction);
    }

    /**
     * 创建日志对象
     *
     * @return 日志对象
     */
    @Override
    protected Logger2 createLogger() {
        return LoggerFactory2.getLogger("CashBoxJobProcessor");
    }

    /**
     * 是否开钱箱
     *
     * @param job 驱动打印作业
     * @return true 开钱箱
     */
    @Override
    protected boolean accepts(PrintJobWrapper job) {
        return job.isOpenBox();
    }

    /**
     * 钱箱任务执行
     *
     * @param job 驱动打印任务
     * @return 执行的数据量
     */
    @Override
    public int processJob(PrintJobWrapper job, Counter counter, ReceiptRenderer collector) throws Exception {
        return openBox(job, counter, (ByteCallback) collector);
    }

    /**
     * 钱箱数据输出
     *
     * @param job         驱动任务
     * @param counter     流量计数器
     * @param byteWriter 数据输出
     * @return 输出的钱箱数据量
     */
    public int openBox(PrintJobWrapper job, Counter counter, ByteCallback byteWriter) throws Exception {
        // A disabled instruction writes nothing and reports zero bytes, but the job still counts
        // as handled, so later processors in the chain are not tried.
        if (!instruction.isEnabled()) {
            return 0;
        }
        byte[] boxData = instruction.toBytes();
        byteWriter.onBytes(boxData);
        // The counter argument is not used; the return value is the number of command bytes
        // written, for example 5 for a 5-byte command.
        return boxData.length;
    }
}
