/*
 * Base link of a chain of responsibility over print jobs. process gives a job to this processor's
 * processJob when accepts returns true and otherwise forwards it to the next link. It returns the
 * data count from the link that handled the job, or 0 if no link accepts it. The instruction set
 * and logger are fixed at construction, while next is set afterwards through setNext.
 */
package com.sankuai.erp.core.parser.processor;

import com.sankuai.erp.core.ReceiptRenderer;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.parser.instruction.PrintStyleConfig;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * 任务处理器抽象
 */
public abstract class JobProcessor<L extends ReceiptRenderer, I extends PrintStyleConfig> implements ProcessorLink<L> {

    protected final I instruction;

    protected final Logger2 logger;

    protected ProcessorLink<L> next;

    public JobProcessor(I instruction) {
        this.instruction = instruction;
        // createLogger runs inside this constructor, before subclass constructors and field
        // initializers finish, so overrides must not depend on subclass state.
        this.logger = createLogger();
    }

    /**
     * 创建对应日志记录对象
     *
     * @return 日志对象
     */
    protected abstract Logger2 createLogger();

    /**
     * 是否作为当前任务的处理器
     *
     * @param job 驱动任务
     * @return true 打印数据会交由当前处理器解析
     */
    protected abstract boolean accepts(PrintJobWrapper job);

    /**
     * 任务执行
     *
     * @param job 驱动任务
     */
    protected abstract int processJob(PrintJobWrapper job, Counter counter, L collector) throws Exception;

    /**
     * 字符输出
     *
     * @param str          输出字符
     * @param outputStream 输出流
     */
    protected void writeString(String str, ByteArrayOutputStream outputStream) {
        // Empty strings and a null stream are ignored. Text is encoded as GBK, and an IOException
        // is logged rather than thrown.
        if (StringUtils2.isEmpty(str) || outputStream == null) {
            return;
        }

        try {
            outputStream.write(str.getBytes(Charset.forName("GBK")));
        } catch (IOException e) {
            logger.error("writeString() -> exception -> str -> " + str, e);
        }
    }

    @Override
    public int process(PrintJobWrapper job, Counter counter, L collector) throws Exception {
        // A null job counts as nothing to print and yields 0 without consulting any link.
        if (null == job) {
            return 0;
        }
        // The first accepting link handles the job, and later links never see it.
        if (accepts(job)) {
            return processJob(job, counter, collector);
        }
        if (null != next) {
            return next.process(job, counter, collector);
        }
        return 0;
    }

    @Override
    public ProcessorLink<L> getNext() {
        return next;
    }

    @Override
    public boolean hasNext() {
        return null != next;
    }

    @Override
    public void setNext(ProcessorLink<L> link) {
        this.next = link;
    }
}
