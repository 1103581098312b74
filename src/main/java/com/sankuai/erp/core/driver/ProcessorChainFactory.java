/*
 * Builds chains of job processors that turn a print job into bytes for a ByteCallback. Processors
 * are linked head to tail with setNext, and the chain is returned by its head, a
 * CashBoxJobProcessor. createProcessor builds either an ESC chain or a TSPL chain, chosen by the
 * concrete style config. createTypedSetProcessor links ESC and TSPL processors into one chain
 * taken from a driver instruction set. Within one call all processors share one new
 * ReceiptParserImpl; bitmap processors get the job type's BITMAP_TO_INSTRUCTION render context and
 * the rest get its INSTRUCTION context.
 */
package com.sankuai.erp.core.driver;

import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.PrintType;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.parser.ElementRegistry;
import com.sankuai.erp.core.parser.RenderContext;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.parser.instruction.PrintInstructionSet;
import com.sankuai.erp.core.parser.instruction.PrintStyleConfig;
import com.sankuai.erp.core.parser.parser.ReceiptParserImpl;
import com.sankuai.erp.core.parser.processor.EscBitmapToByteJobProcessor;
import com.sankuai.erp.core.parser.processor.EscInstructionJobProcessor;
import com.sankuai.erp.core.parser.processor.CashBoxJobProcessor;
import com.sankuai.erp.core.parser.processor.JobProcessor;
import com.sankuai.erp.core.parser.processor.RawDataJobProcessor;
import com.sankuai.erp.core.parser.processor.RawDataEscJobProcessor;
import com.sankuai.erp.core.parser.processor.TsplBitmapJobProcessor;
import com.sankuai.erp.core.parser.processor.TsplInstructionJobProcessor;
import com.sankuai.erp.core.parser.processor.TsplRawDataJobProcessor;
import com.sankuai.erp.core.utils.CommonUtils2;

public class ProcessorChainFactory {

    /**
     * Returns null when config is neither an EscInstructionSet nor a PrintInstructionSet, so
     * callers must handle a missing chain.
     */
    public static JobProcessor<ByteJobBuilder.ByteCallback, ?> createProcessor(PrintStyleConfig config) {

        final ReceiptParserImpl<PrintElement> parser = new ReceiptParserImpl<>();

        // ESC chain: both render contexts are looked up for JobType.ESC_XML, and every processor
        // gets the same instruction set and parser.
        if (config instanceof EscInstructionSet) {
            final RenderContext bitmapRenderContext = ElementRegistry.getContext
                    (JobType.ESC_XML, ReceiptRenderType.BITMAP_TO_INSTRUCTION);
            final RenderContext instructionRenderContext = ElementRegistry
                    .getContext
                            (JobType.ESC_XML, ReceiptRenderType.INSTRUCTION);
            final EscInstructionSet set = (EscInstructionSet) config;
            CashBoxJobProcessor<ByteJobBuilder.ByteCallback> head = new CashBoxJobProcessor<>(set);
            RawDataEscJobProcessor<ByteJobBuilder.ByteCallback> qualityHandler = new
                    RawDataEscJobProcessor<>(set, instructionRenderContext, parser);
            RawDataJobProcessor<ByteJobBuilder.ByteCallback> query = new RawDataJobProcessor<>(set,
                    instructionRenderContext, parser);
            EscInstructionJobProcessor<ByteJobBuilder.ByteCallback> instructionHandler = new EscInstructionJobProcessor
                    (set, instructionRenderContext, parser);
            EscBitmapToByteJobProcessor<ByteJobBuilder.ByteCallback> bitmapHandler = new
                    EscBitmapToByteJobProcessor<>(set, bitmapRenderContext, parser);
            // Resulting ESC order: cash box, ESC instruction, ESC bitmap, raw-data ESC, then raw
            // data at the tail.
            head.setNext(instructionHandler);
            instructionHandler.setNext(bitmapHandler);
            bitmapHandler.setNext(qualityHandler);
            qualityHandler.setNext(query);
            return head;
        } else if (config instanceof PrintInstructionSet) {
            // TSPL chain for a PrintInstructionSet: contexts come from JobType.TSPL_XML, and it
            // has no counterpart of the raw-data ESC processor.
            final RenderContext bitmapRenderContext = ElementRegistry.getContext
                    (JobType.TSPL_XML, ReceiptRenderType.BITMAP_TO_INSTRUCTION);
            final RenderContext instructionRenderContext = ElementRegistry
                    .getContext
                            (JobType.TSPL_XML, ReceiptRenderType.INSTRUCTION);
            final PrintInstructionSet printInstructionSet = (PrintInstructionSet) config;
            CashBoxJobProcessor<ByteJobBuilder.ByteCallback> head = new CashBoxJobProcessor<>
                    (printInstructionSet);
            TsplRawDataJobProcessor<ByteJobBuilder.ByteCallback> query = new TsplRawDataJobProcessor<>
                    (printInstructionSet,
                            instructionRenderContext, parser);
            TsplInstructionJobProcessor<ByteJobBuilder.ByteCallback> instructionHandler = new
                    TsplInstructionJobProcessor(printInstructionSet, instructionRenderContext,
                    parser);
            TsplBitmapJobProcessor<ByteJobBuilder.ByteCallback> bitmapHandler = new TsplBitmapJobProcessor<>
                    (printInstructionSet, bitmapRenderContext, parser);
            // Unlike the ESC chain, the TSPL raw-data processor sits right after the cash box,
            // ahead of the instruction and bitmap processors.
            head.setNext(query);
            query.setNext(instructionHandler);
            instructionHandler.setNext(bitmapHandler);
            return head;
        }
        return null;

    }

    /**
     * Builds the combined chain with a null print type, which leaves the head's instruction set to
     * the equalsSafe check in createTypedSetProcessor.
     */
    public static JobProcessor<ByteJobBuilder.ByteCallback, ?> createSetProcessor(DriverInstructionSet driverInstructionSet) {
        return createTypedSetProcessor(driverInstructionSet, null);
    }

    /**
     * Builds one chain holding both ESC and TSPL processors from the two sets carried by
     * driverInstructionSet; printType only picks which set the cash-box head uses.
     */
    public static JobProcessor<ByteJobBuilder.ByteCallback, ?> createTypedSetProcessor(DriverInstructionSet driverInstructionSet,
                                                                                    PrintType printType) {
        final EscInstructionSet escInstructionSet = driverInstructionSet.getEscInstructionSet();
        final PrintInstructionSet printInstructionSet = driverInstructionSet.getTsplInstructionSet();

        // All four render contexts are fetched up front, one bitmap and one instruction context
        // per job type, and each goes only to processors of that type.
        final RenderContext escBitmapRenderContext = ElementRegistry.getContext
                (JobType.ESC_XML, ReceiptRenderType.BITMAP_TO_INSTRUCTION);
        final RenderContext tsplBitmapRenderContext = ElementRegistry.getContext
                (JobType.TSPL_XML, ReceiptRenderType.BITMAP_TO_INSTRUCTION);
        final RenderContext tsplInstructionRenderContext = ElementRegistry
                .getContext
                        (JobType.TSPL_XML, ReceiptRenderType.INSTRUCTION);
        final RenderContext escInstructionRenderContext = ElementRegistry
                .getContext
                        (JobType.ESC_XML, ReceiptRenderType.INSTRUCTION);

        final ReceiptParserImpl<PrintElement> parser = new ReceiptParserImpl<>();

        CashBoxJobProcessor<ByteJobBuilder.ByteCallback> head;
        // Only a print type that equalsSafe matches to TSPL_THERMAL gives the head the TSPL set;
        // any other value, an ESC type for example, gives it the ESC set.
        if (CommonUtils2.equalsSafe(printType, PrintType.TSPL_THERMAL)) {
            head = new CashBoxJobProcessor (printInstructionSet);
        } else {
            head = new CashBoxJobProcessor (escInstructionSet);
        }
        TsplRawDataJobProcessor<ByteJobBuilder.ByteCallback> tsplQuery = new TsplRawDataJobProcessor
                (printInstructionSet,
                        tsplInstructionRenderContext, parser);
        RawDataEscJobProcessor<ByteJobBuilder.ByteCallback> qualityHandler = new RawDataEscJobProcessor<>
                (escInstructionSet,
                        escInstructionRenderContext, parser);
        RawDataJobProcessor<ByteJobBuilder.ByteCallback> query = new RawDataJobProcessor<ByteJobBuilder.ByteCallback>
                (escInstructionSet,
                        escInstructionRenderContext, parser);
        TsplInstructionJobProcessor<ByteJobBuilder.ByteCallback> tsplInstructionHandler = new
                TsplInstructionJobProcessor<>(printInstructionSet, tsplInstructionRenderContext, parser);
        TsplBitmapJobProcessor<ByteJobBuilder.ByteCallback> tsplBitmapHandler = new TsplBitmapJobProcessor
                (printInstructionSet, tsplBitmapRenderContext, parser);
        EscInstructionJobProcessor<ByteJobBuilder.ByteCallback> escInstructionHandler = new
                EscInstructionJobProcessor<ByteJobBuilder.ByteCallback>
                (escInstructionSet, escInstructionRenderContext, parser);
        EscBitmapToByteJobProcessor<ByteJobBuilder.ByteCallback> escBitmapHandler = new EscBitmapToByteJobProcessor
                (escInstructionSet, escBitmapRenderContext, parser);

        // Combined order: cash box, ESC instruction, ESC bitmap, TSPL instruction, TSPL bitmap,
        // raw-data ESC, ESC raw data, then TSPL raw data at the tail, so every instruction and
        // bitmap processor comes before any raw-data one.
        head.setNext(escInstructionHandler);
        escInstructionHandler.setNext(escBitmapHandler);
        escBitmapHandler.setNext(tsplInstructionHandler);
        tsplInstructionHandler.setNext(tsplBitmapHandler);
        tsplBitmapHandler.setNext(qualityHandler);
        qualityHandler.setNext(query);
        query.setNext(tsplQuery);
        return head;
    }
}
