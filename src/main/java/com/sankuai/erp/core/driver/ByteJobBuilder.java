/*
 * Builds a byte print job by wrapping the caller's ByteCallback in a LockedByteDriver keyed by job
 * id and running the processor chain over it. A null job returns 0, and the processor's return
 * value is otherwise passed through. I/O and transmitter failures are rethrown as
 * TransmitterException, unknown printer errors as PrinterUnknownException and everything else as
 * JobBuildException, each wrapping the original.
 */
package com.sankuai.erp.core.driver;

import com.sankuai.erp.core.LockedByteDriver;
import com.sankuai.erp.core.ReceiptRenderer;
import com.sankuai.erp.core.TransmitterException;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.exception.JobBuildException;
import com.sankuai.erp.core.exception.PrinterUnknownException;
import com.sankuai.erp.core.parser.processor.JobProcessor;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.IOException;

/**
 *
 * 任务构造器
 *
 * 对于一个给定的打印任务，交由任务处理者链进行处理。
 *
 */
public class ByteJobBuilder extends JobBuilder<ByteJobBuilder.ByteCallback> {

    /**
     * Same log name as BitmapJobBuilder.
     */
    private static final Logger2 logger = LoggerFactory2.getLogger("CommonJobBuilder");


    public ByteJobBuilder(Counter counter, JobProcessor<ByteCallback, ?> processor) {
        super(counter, processor);
    }

    public abstract static class ByteCallback implements ReceiptRenderer<byte[]> {

        /**
         * Receives raw byte chunks; AsyncTransmitter collects them into a buffer or sends each one
         * directly.
         */
        public abstract void onBytes(byte[] result) throws Exception;

        /**
         * The copy count is ignored and the bytes are rendered once.
         */
        @Override
        public void renderCopies(byte[] bytes, ReceiptRenderType driverCapacity, int renderCopies)
                throws Exception {
            render(bytes, driverCapacity);
        }
    }

    @Override
    public int build(PrintJobWrapper wrapper, ByteCallback executor)
            throws Exception {
        if (wrapper == null) {
            return 0;
        }

        LockedByteDriver byteDriver = new LockedByteDriver(wrapper.getJobId(), executor);
        try {

            return this.processor.process(wrapper, this.counter, byteDriver);

        } catch (IOException | TransmitterException e) {
            logger.error("CommonJobBuilder build Transmitter error");
            throw new TransmitterException(e);

        } catch (PrinterUnknownException e) {
            logger.error("CommonJobBuilder build Unknown error");
            throw new PrinterUnknownException(e);

        } catch (Exception e) {
            // Anything else becomes a JobBuildException wrapping the cause.
            logger.error("CommonJobBuilder build error");
            throw new JobBuildException(e);
        }
    }
}
