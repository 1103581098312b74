/*
 * Helpers for the print drivers. They map the shared Align value to the alignment enum of the
 * imported Printer class, build job processors from a DriverInstructionSet, and check Build.MODEL
 * against one model name. The processor builders pair the set's ESC instructions with
 * ElementRegistry render contexts for ESC XML jobs, and return null for a null set.
 */
package com.sankuai.erp.print.utils;

import android.os.Build;

import com.landicorp.android.eptapi.device.Printer;
import com.sankuai.erp.core.bean.Align;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.parser.ElementRegistry;
import com.sankuai.erp.core.parser.RenderContext;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.parser.parser.ReceiptParserImpl;
import com.sankuai.erp.core.parser.processor.CashBoxJobProcessor;
import com.sankuai.erp.core.parser.processor.EscBitmapToByteJobProcessor;
import com.sankuai.erp.core.parser.processor.RawDataJobProcessor;
import com.sankuai.erp.core.parser.processor.RawDataEscJobProcessor;
import com.sankuai.erp.core.parser.processor.JobProcessor;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.print.v2.VellerelJobBuilder;
import com.sankuai.erp.print.v2.VellerelStepJobProcessor;
import com.sankuai.erp.print.v2.ReceiptProcessor;

/**
 * Printer helper
 */
public class PrinterHelper {

    /**
     * Null, LEFT and any value other than CENTER or RIGHT all map to LEFT.
     */
    public static Printer.Alignment toPrinterAlignment(Align align) {
        if (align == null) {
            return Printer.Alignment.LEFT;
        }
        switch (align) {
            case CENTER:
                return Printer.Alignment.CENTER;
            case RIGHT:
                return Printer.Alignment.RIGHT;
            default:
                return Printer.Alignment.LEFT;
        }
    }

    /**
     * Pairs the bitmap-to-instruction render context with a new parser to give a step processor
     * typed for VellerelJobBuilder print command callbacks.
     */
    public static JobProcessor<VellerelJobBuilder.PrintCommandCallback, ?> createBitmapProcessor(DriverInstructionSet instructionSet) {
        if (instructionSet == null) {
            return null;
        }
        RenderContext context = ElementRegistry.getContext(JobType.ESC_XML, ReceiptRenderType.BITMAP_TO_INSTRUCTION);
        ReceiptParserImpl parser = new ReceiptParserImpl<>();
        return new VellerelStepJobProcessor<>(instructionSet.getEscInstructionSet(), context, parser);
    }

    /**
     * Builds a linked chain and returns its head, the cash-box processor. The setNext links run
     * cash box, receipt, ESC bitmap-to-byte, raw ESC data, then raw data, which is not the order
     * the processors are created in; changing the links changes which processor sees a job first.
     * All five share one ESC set, and the four parsing steps share one parser. Only the
     * bitmap-to-byte step uses the bitmap-to-instruction context; the others use the plain
     * instruction context.
     */
    public static JobProcessor<ByteJobBuilder.ByteCallback, ?> createProcessorChain(DriverInstructionSet instructionSet) {
        if (instructionSet == null) {
            return null;
        }
        EscInstructionSet escInstructionSet = instructionSet.getEscInstructionSet();
        RenderContext context = ElementRegistry.getContext(JobType.ESC_XML, ReceiptRenderType.BITMAP_TO_INSTRUCTION);
        RenderContext instructionContext = ElementRegistry.getContext(JobType.ESC_XML, ReceiptRenderType.INSTRUCTION);
        ReceiptParserImpl parser = new ReceiptParserImpl<>();
        CashBoxJobProcessor processor1 = new CashBoxJobProcessor<>(escInstructionSet);
        RawDataEscJobProcessor processor2 = new RawDataEscJobProcessor<>(escInstructionSet, instructionContext, parser);
        RawDataJobProcessor processor3 = new RawDataJobProcessor<>(escInstructionSet, instructionContext, parser);
        ReceiptProcessor processor4 = new ReceiptProcessor<>(escInstructionSet, instructionContext, parser);
        EscBitmapToByteJobProcessor processor5 = new EscBitmapToByteJobProcessor<>(escInstructionSet, context, parser);
        processor1.setNext(processor4);
        processor4.setNext(processor5);
        processor5.setNext(processor2);
        processor2.setNext(processor3);
        return processor1;
    }

    public static boolean isAecrC9Model() {
        return CommonUtils2.equalsSafe(Build.MODEL, "AECR C9");
    }
}
