/*
 * Converts ESC XML templates with render type INSTRUCTION into ESC/POS byte commands. Through the
 * inherited printEscData, the two-argument processJob calls printPayload. printPayload builds a
 * plugin chain chosen from the job's font widths and the instruction set's underline setting,
 * parses the template, and runs convertToData2 so that pages flow through an inner renderer to the
 * ByteCallback. The returned count covers payload bytes only, and the caller adds the control
 * bytes. RawDataJobProcessor and RawDataEscJobProcessor extend this class and replace printEscData
 * and accepts.
 */
package com.sankuai.erp.core.parser.processor;

import com.sankuai.erp.core.ReceiptRenderer;
import com.sankuai.erp.core.bean.DataLength;
import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.PrintReceiptData;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.driver.ByteJobBuilder.ByteCallback;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.core.parser.RenderContext;
import com.sankuai.erp.core.parser.generator.EscDataConverter;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.parser.parser.ReceiptParser;
import com.sankuai.erp.core.parser.plugin.BitmapSplitPlugin2;
import com.sankuai.erp.core.parser.plugin.BuildPreElementPlugin;
import com.sankuai.erp.core.parser.plugin.EscCodeAndBitmapSplitPlugin;
import com.sankuai.erp.core.parser.plugin.EscResultRightPitchPlugin;
import com.sankuai.erp.core.parser.plugin.EscResultSpacePlugin;
import com.sankuai.erp.core.parser.plugin.LocalImageMappingPlugin;
import com.sankuai.erp.core.parser.plugin.PluginChain;
import com.sankuai.erp.core.utils.PrinterInfoToolHolder;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 模板转指令数据进行打印
 */
public class EscInstructionJobProcessor<E extends ReceiptRenderer> extends EscJobProcessor {

    public EscInstructionJobProcessor(EscInstructionSet instruction, RenderContext context, ReceiptParser parser) {
        super(instruction, context, parser);
    }

    @Override
    protected EscDataConverter createGenerator() {
        // printPayload casts generator to EscDataConverter when building the split plugin, so this
        // override and that cast must change together.
        return new EscDataConverter((EscInstructionSet) instruction);
    }

    @Override
    protected Logger2 createLogger() {
        return LoggerFactory2.getLogger("EscInstructionJobProcessor");
    }

    protected int printPayload(PrintJobWrapper job, ByteCallback byteWriter) throws Exception {
        // The holder lets the anonymous renderer accumulate the byte count that the method returns
        // after conversion.
        final DataLength dataLength = new DataLength();
        ReceiptRenderType renderType = ReceiptRenderType.getType(job);
        ReceiptRenderer<byte[]> pageReceiptRender = new ReceiptRenderer<byte[]>() {
            @Override
            public void render(byte[] data, ReceiptRenderType renderType) throws Exception {
                if (data == null) {
                    return;
                }
                byteWriter.render(data, renderType);
                dataLength.value += data.length;
            }

            @Override
            public void renderCopies(byte[] data, ReceiptRenderType renderType, int copies) throws Exception {
                if (data == null) {
                    return;
                }
                byteWriter.renderCopies(data, renderType, copies);
                // Copies are passed to the writer, but the length grows once per call, not once
                // per copy.
                dataLength.value += data.length;
            }
        };
        PrintReceiptParams receiptParams = new PrintReceiptParams(job.getDpi(), job.getPaper(), job.getType(), renderType,
                PrinterInfoToolHolder.getPrinterInfo(job.getPuid()), job.fontWidthParameter,
                ((EscInstructionSet) instruction).getHeight(), ((EscInstructionSet) instruction).getLineCount());
        PluginChain chain = new PluginChain()
                .addPrintPlugin(new BuildPreElementPlugin(job))
                .addPrintPlugin(new LocalImageMappingPlugin());
        // When Chinese glyphs are exactly twice font A wide, for example 12 and 24,
        // EscResultSpacePlugin is used; otherwise, say 12 and 20, EscResultRightPitchPlugin is
        // used.
        if (this.hasDoubleWidthChinese(job.fontWidthParameter)) {
            chain.addLayoutPlugin(new EscResultSpacePlugin());
        } else {
            chain.addLayoutPlugin(new EscResultRightPitchPlugin());
        }
        // Underline off selects BitmapSplitPlugin2, and underline on selects
        // EscCodeAndBitmapSplitPlugin, which also takes the instruction's scale and alignment.
        // Both receive pageReceiptRender, the only object here that writes to byteWriter.
        if (!((EscInstructionSet) instruction).isUnderline()) {
            chain.addLayoutPlugin(new BitmapSplitPlugin2(elementGenerator, (EscDataConverter) generator, pageReceiptRender));
        } else {
            chain.addLayoutPlugin(new EscCodeAndBitmapSplitPlugin(elementGenerator, (EscDataConverter) generator,
                ((EscInstructionSet) instruction).getScale(), ((EscInstructionSet) instruction).getAlignment(),
                pageReceiptRender));
        }

        PrintReceiptData<PrintElement> receiptData;
        try {
            // The chain is complete before parsing starts, so the choice of plugins depends on the
            // job and the instruction set, not on template contents.
            receiptData = elementParser.parse2(job.getTemplate(), context.getParsers(), receiptParams);
            PrinterMonitorReporter.getInstance().reportJobResolve(job.getPuid(), job.getJobId(), true);
        } catch (Exception e) {
            PrinterMonitorReporter.getInstance().reportJobResolve(job.getPuid(), job.getJobId(), false);
            throw e;
        }

        // 将打印数据依据顺序转换为字节流
        try {
            this.convertToData2(receiptData, context.getCalculators(), chain, pageReceiptRender);
            // The draw report carries the bytes written so far, including on failure, before the
            // exception is rethrown.
            PrinterMonitorReporter.getInstance().reportJobDraw(job.getPuid(), job.getJobId(), renderType, dataLength.value, true);
        } catch (Exception e) {
            PrinterMonitorReporter.getInstance().reportJobDraw(job.getPuid(), job.getJobId(), renderType, dataLength.value, false);
            throw e;
        }
        return dataLength.value;
    }

    @Override
    protected boolean accepts(PrintJobWrapper job) {
        // Both conditions must hold, so ESC XML jobs rendered as bitmaps are left for the next
        // link in the chain.
        return job.getType() == JobType.ESC_XML
                && ReceiptRenderType.getType(job) == ReceiptRenderType.INSTRUCTION;
    }

    @Override
    protected int processJob(PrintJobWrapper job, ReceiptRenderer collector) throws Exception {
        return printPayload(job, (ByteCallback) collector);
    }
}
