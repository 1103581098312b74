/*
 * Creates the bitmap job processor used to turn a driver instruction set into print work.
 */
package com.sankuai.erp.print.utils;

import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.driver.BitmapJobBuilder;
import com.sankuai.erp.core.parser.ElementRegistry;
import com.sankuai.erp.core.parser.RenderContext;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.parser.parser.ReceiptParserImpl;
import com.sankuai.erp.core.parser.processor.JobProcessor;
import com.sankuai.erp.print.v2.CentermMobileJobProcessor;

/**
 * Instruction parser 工厂
 */
public class InstructionParserFactory {

    /**
     * A null set gives null. Otherwise the processor is built from three parts: the set's ESC
     * instruction set, the registered render context for ESC XML jobs rendered as bitmaps turned
     * into instructions, and a new ReceiptParserImpl. Each call therefore gets its own parser and
     * processor.
     */
    public static JobProcessor<BitmapJobBuilder.BitmapCallback, ?> createParser(DriverInstructionSet instructionSet) {
        if (instructionSet == null) {
            return null;
        }
        EscInstructionSet escInstructionSet = instructionSet.getEscInstructionSet();
        RenderContext context = ElementRegistry.getContext(JobType.ESC_XML, ReceiptRenderType.BITMAP_TO_INSTRUCTION);
        ReceiptParserImpl parser = new ReceiptParserImpl<>();
        return new CentermMobileJobProcessor<>(escInstructionSet, context, parser);
    }
}
