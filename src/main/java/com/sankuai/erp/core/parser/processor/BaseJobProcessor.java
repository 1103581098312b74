/*
 * Sets up the byte-array pipeline for processors whose generators produce byte[] output. The
 * three-argument processJob casts the renderer to ByteJobBuilder.ByteCallback and, through
 * printWithListener, passes it to the two-argument processJob that subclasses implement. Element
 * handlers come from the shared RenderContext. buildReceiptData parses a job's template into print
 * elements and copies the job's beep count onto the receipt's init parameter.
 */
package com.sankuai.erp.core.parser.processor;

import com.sankuai.erp.core.ReceiptRenderer;
import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.PrintReceiptData;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptInitParameter;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.parser.RenderContext;
import com.sankuai.erp.core.parser.generator.ReceiptGenerator;
import com.sankuai.erp.core.parser.generator.element.ElementHandler;
import com.sankuai.erp.core.parser.instruction.PrintInstructionSet;
import com.sankuai.erp.core.parser.parser.ReceiptParser;

import java.util.Map;

/**
 * 基础Job 一些需要共有的方法子类实现
 *
 */
public abstract class BaseJobProcessor<E extends PrintInstructionSet, T extends ReceiptGenerator<byte[]>>
        extends BaseReceiptProcessor {

    @Override
    public int processJob(PrintJobWrapper job, Counter counter, ReceiptRenderer output) throws Exception {
        // The cast throws ClassCastException if the renderer passed in is not a
        // ByteJobBuilder.ByteCallback.
        return printWithListener(job, counter, (ByteJobBuilder.ByteCallback) output);
    }

    public BaseJobProcessor(E instructionSet, RenderContext context, ReceiptParser<PrintElement> parser) {
        super(instructionSet, context, parser);
    }

    @Override
    protected Map<String, ElementHandler<CalculateElement>> createElementGenerators() {
        // The base constructor calls this after it has assigned context, so context can already be
        // read here.
        return context.getGenerators();
    }

    public int printWithListener(PrintJobWrapper job, Counter counter, final ByteJobBuilder.ByteCallback callback) throws Exception {
        return processJob(job, callback);
    }

    protected PrintReceiptData<PrintElement> buildReceiptData(PrintJobWrapper job, PrintReceiptParams receiptParams) {
        // The caller builds the receipt params and passes them on, so each registered parser sees
        // the job's dpi, paper and type while reading the template.
        PrintReceiptData<PrintElement> receiptData = elementParser.parse2(job.getTemplate(), context.getParsers(), receiptParams);
        ReceiptInitParameter initParameter = receiptData.getReceiptInitParameter();
        // The beep count is copied only when parsing produced an init parameter; otherwise it is
        // dropped.
        if (initParameter != null) {
            initParameter.beepCount = job.getBeepCount();
        }
        return receiptData;
    }
}
