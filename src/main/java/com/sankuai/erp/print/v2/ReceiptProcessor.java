/*
 * Job processor for ESC instruction data that swaps in PercentEscapingGenerator as its data
 * converter, so text reaching the converter has % doubled. Everything else is inherited from
 * EscInstructionJobProcessor.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.parser.RenderContext;
import com.sankuai.erp.core.parser.generator.EscDataConverter;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.parser.parser.ReceiptParser;
import com.sankuai.erp.core.parser.processor.EscInstructionJobProcessor;

/**
 * 用于处理 Esc 指令数据
 */
public class ReceiptProcessor<E extends EscInstructionSet> extends EscInstructionJobProcessor {
    @Override
    protected EscDataConverter createGenerator() {
        return createTextGenerator();
    }

    public ReceiptProcessor(EscInstructionSet instructionSet, RenderContext renderContext, ReceiptParser parser) {
        super(instructionSet, renderContext, parser);
    }

    /**
     * 覆盖父类中创建 DataConverter 的方法，使用转义 % 的 PercentEscapingGenerator
     */
    protected EscDataConverter createTextGenerator() {
        // instruction is the inherited field set by the constructor. The cast expects it to hold
        // an EscInstructionSet.
        return new PercentEscapingGenerator((EscInstructionSet) instruction);
    }
}
