/*
 * Renders ESC_XML jobs as bitmaps, but only when CentermPrinterService reports the extended model.
 * processJob hands the work to processBitmapJob, which wraps the bitmap printing in pre and post
 * control steps. These steps come from an EscInstructionControlConverter built on the job counter:
 * the pre step can add a print code line before the bitmap. The returned count is whatever
 * printBitmapJob reports.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.driver.BitmapJobBuilder;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.parser.RenderContext;
import com.sankuai.erp.core.parser.generator.ControlConverter;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.parser.parser.ReceiptParser;
import com.sankuai.erp.core.parser.processor.BitmapJobProcessor;
import com.sankuai.erp.core.ReceiptRenderer;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * Centerm 打印机的打印任务处理
 */
public class CentermMobileJobProcessor<E extends EscInstructionSet> extends BitmapJobProcessor {

    public CentermMobileJobProcessor(EscInstructionSet instructionSet, RenderContext context, ReceiptParser parser) {
        super(instructionSet, context, parser);
    }

    @Override
    protected Logger2 createLogger() {
        return LoggerFactory2.getLogger("CentermMobileJobProcessor");
    }

    @Override
    protected boolean accepts(PrintJobWrapper job) {
        return CentermPrinterService.isExtendedModel() && job.getType() == JobType.ESC_XML;
    }

    @Override
    protected int processJob(PrintJobWrapper job, Counter printJobCounter, ReceiptRenderer renderer) throws Exception {
        // The renderer must also implement BitmapJobBuilder.BitmapCallback, otherwise this cast
        // throws ClassCastException.
        return processBitmapJob(job, printJobCounter, (BitmapJobBuilder.BitmapCallback) renderer);
    }

    @Override
    protected int processBitmapJob(PrintJobWrapper job, Counter counter, BitmapJobBuilder.BitmapCallback callback) throws Exception {
        int count = 0;

        // A new converter is created for each job. It reads the shared counter, so the print code
        // reflects the count at the time the job starts.
        ControlConverter<Void> converter = new EscInstructionControlConverter(counter);

        // 添加打印ID
        converter.buildPreControl(job);

        // The pre control runs first, so the print code text is queued ahead of the bitmap.
        count += printBitmapJob(job, callback);

        converter.buildPostControl(job);

        return count;
    }
}
