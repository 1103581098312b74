/*
 * Builds a bitmap print job by wrapping the caller's BitmapCallback in a LockedBitmapDriver keyed
 * by job id and running the processor chain over it. A null job returns 0, and the processor's
 * return value is otherwise passed through. Failures are rethrown as TransmitterException or
 * PrinterUnknownException wrapping the original exception, and any other failure as
 * JobBuildException.
 */
package com.sankuai.erp.core.driver;

import com.sankuai.erp.core.LockedBitmapDriver;
import com.sankuai.erp.core.ReceiptRenderer;
import com.sankuai.erp.core.TransmitterException;
import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.exception.JobBuildException;
import com.sankuai.erp.core.exception.PrinterUnknownException;
import com.sankuai.erp.core.parser.processor.JobProcessor;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 *
 * BitmapJob任务构造器
 *
 * 对于一个给定的打印任务，
 * 交由任务处理者链进行处理。
 *
 */
public class BitmapJobBuilder extends JobBuilder<BitmapJobBuilder.BitmapCallback> {

    /**
     * Shares the "CommonJobBuilder" log name with ByteJobBuilder, so log lines do not show which
     * builder failed.
     */
    private static final Logger2 logger = LoggerFactory2.getLogger("CommonJobBuilder");

    public BitmapJobBuilder(Counter counter, JobProcessor<BitmapCallback, ?> processor) {
        super(counter, processor);
    }

    /**
     * renderCopies ignores the copy count and renders the bitmap once.
     */
    public abstract static class BitmapCallback implements ReceiptRenderer<IBitmap> {

        @Override
        public void renderCopies(IBitmap bitmap, ReceiptRenderType driverCapacity, int renderCopies)
                throws Exception {
            render(bitmap, driverCapacity);
        }
    }

    @Override
    public int build(PrintJobWrapper wrapper, BitmapCallback executor)
            throws Exception {
        if (wrapper == null) {
            return 0;
        }

        LockedBitmapDriver bitmapDriver = new LockedBitmapDriver(wrapper.getJobId(), executor);
        try {

            return this.processor.process(wrapper, this.counter, bitmapDriver);

        } catch (TransmitterException e) {
            logger.error("CommonJobBuilder build Transmitter error");
            // The original exception is wrapped in a new one of the same type, so callers can
            // still catch by type.
            throw new TransmitterException(e);

        } catch (PrinterUnknownException e) {
            logger.error("CommonJobBuilder build Unknown error");
            throw new PrinterUnknownException(e);

        } catch (Exception e) {
            logger.error("CommonJobBuilder build error");
            // Every other failure is reported as a build error.
            throw new JobBuildException(e);
        }
    }
}
