/*
 * Adapts a JobProcessor to command-list callbacks. build wraps the caller's PrintCommandCallback
 * in a LockedPrintCallback tagged with the job id, lets the processor drive it and returns the
 * processor's result. PrintCommandCallback receives Printer.c command lists through handleCommands
 * and also serves as a ReceiptRenderer for bitmaps.
 */
package com.sankuai.erp.print.v2;

import com.landicorp.android.eptapi.device.Printer;
import com.sankuai.erp.core.ReceiptRenderer;
import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.driver.JobBuilder;
import com.sankuai.erp.core.parser.processor.JobProcessor;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.List;

/**
 * 打印指令生成器
 */
public class VellerelJobBuilder extends JobBuilder<VellerelJobBuilder.PrintCommandCallback> {
    private static final Logger2 log = LoggerFactory2.getLogger("VellerelJobBuilder");

    public VellerelJobBuilder(final Counter counter, final JobProcessor<PrintCommandCallback, ?> processor) {
        super(counter, processor);
    }

    @Override
    public int build(final PrintJobWrapper job, final PrintCommandCallback callback) throws Exception {
        // A null job is not processed and counts as 0.
        if (job == null) {
            return 0;
        }
        LockedPrintCallback printCallback = new LockedPrintCallback(job.getJobId(), callback);
        // 处理任务
        return processor.process(job, counter, printCallback);
    }

    /**
     * 打印指令回调
     */
    public static abstract class PrintCommandCallback implements ReceiptRenderer<IBitmap> {

        /**
         * 执行打印命令
         *
         * @param commands 打印命令
         * @throws Exception 执行异常
         */
        public abstract void handleCommands(List<Printer.c> commands) throws Exception;

        @Override
        public void renderCopies(final IBitmap bitmap, final ReceiptRenderType renderType, final int copies) throws Exception {
            render(bitmap, renderType);
        }
    }
}
