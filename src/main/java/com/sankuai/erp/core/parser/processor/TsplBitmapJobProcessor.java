/*
 * Handles TSPL label jobs that are rendered as bitmaps. It builds print parameters from the job
 * and the instruction set's paper size, parses the template, and runs the shared conversion
 * pipeline with a bitmap converter and a fixed plugin chain. The resulting bytes are streamed to
 * the caller's callback. Parse and draw outcomes are reported to the printer monitor, and the
 * number of bytes passed on is returned.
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
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.core.parser.RenderContext;
import com.sankuai.erp.core.parser.generator.ReceiptGenerator;
import com.sankuai.erp.core.parser.generator.TsplBitmapConverter;
import com.sankuai.erp.core.parser.instruction.PrintInstructionSet;
import com.sankuai.erp.core.parser.parser.ReceiptParser;
import com.sankuai.erp.core.parser.plugin.BitmapBorderPlugin;
import com.sankuai.erp.core.parser.plugin.CheckFontPlugin;
import com.sankuai.erp.core.parser.plugin.ImageConvertPlugin;
import com.sankuai.erp.core.parser.plugin.LocalImageMappingPlugin;
import com.sankuai.erp.core.parser.plugin.PluginChain;
import com.sankuai.erp.core.parser.plugin.TsplBgRectSortPlugin;
import com.sankuai.erp.core.utils.PrinterInfoToolHolder;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * TSPL 标签点阵指令处理器
 */

public class TsplBitmapJobProcessor<E extends ReceiptRenderer> extends BaseJobProcessor {

    @Override
    protected int processJob(PrintJobWrapper job, ReceiptRenderer output) throws Exception {
        // The renderer must be a ByteJobBuilder.ByteCallback; anything else fails with
        // ClassCastException.
        return printBitmapJob(job, (ByteJobBuilder.ByteCallback) output);
    }

    @Override
    protected ReceiptGenerator createGenerator() {
        // Runs from the base constructor, so the converter cannot depend on this class's own
        // state; subclasses can override createBitmapGenerator to supply another one.
        return createBitmapGenerator();
    }

    public TsplBitmapJobProcessor(PrintInstructionSet instructionSet, RenderContext context, ReceiptParser parser) {
        super(instructionSet, context, parser);
    }

    /**
     * 创建位图指令数据生成器
     *
     * @return 返回对应的数据生成器
     */
    protected TsplBitmapConverter createBitmapGenerator() {
        return new TsplBitmapConverter();
    }

    protected int printBitmapJob(PrintJobWrapper job, final ByteJobBuilder.ByteCallback callback) throws Exception {
        // A mutable holder, so the anonymous renderer can add to a total that this method returns.
        final DataLength dataLength = new DataLength();
        final ReceiptRenderType expectedType = ReceiptRenderType.getType(job);
        // Wraps the callback so that null buffers are dropped and each forwarded buffer's length
        // is added to the total; renderCopies adds the length of the buffer passed in once.
        ReceiptRenderer renderer = new ReceiptRenderer<byte[]>() {
            @Override
            public void render(byte[] data, ReceiptRenderType targetType) throws Exception {
                if (data == null) {
                    return;
                }
                callback.render(data, targetType);
                dataLength.value += data.length;
            }

            @Override
            public void renderCopies(byte[] data, ReceiptRenderType targetType, int copies) throws Exception {
                if (data == null) {
                    return;
                }
                callback.renderCopies(data, targetType, copies);
                dataLength.value += data.length;
            }
        };
        // Print-phase plugins map local images and check fonts before calculation. Calculate-phase
        // plugins convert images and draw bitmap borders after each merge. Background-rectangle
        // sorting runs once, after alignment.
        PluginChain pluginChain = new PluginChain().addPrintPlugin(new LocalImageMappingPlugin())
                .addPrintPlugin(new CheckFontPlugin())
                .addCalculatePlugin(new ImageConvertPlugin())
                .addCalculatePlugin(new BitmapBorderPlugin())
                .addLayoutPlugin(new TsplBgRectSortPlugin());
        // Paper width and height come from the instruction set rather than the job, so output
        // follows the processor's configured paper size.
        PrintReceiptParams receiptParams =
                new PrintReceiptParams(job.getDpi(), job.getPaper(),
                        job.getType(), expectedType,
                        PrinterInfoToolHolder.getPrinterInfo(job.getPuid()),
                        job.fontWidthParameter,
                        ((PrintInstructionSet) instruction).getPaperWidth(),
                        ((PrintInstructionSet) instruction).getPaperHeight());
        PrintReceiptData<PrintElement> elementPrintReceiptData = null;
        // A template parsing failure is reported as a failed resolve and rethrown, so drawing is
        // never attempted.
        try {
            elementPrintReceiptData = buildReceiptData(job, receiptParams);
            PrinterMonitorReporter.getInstance().reportJobResolve(job.getPuid(), job.getJobId(), true);
        } catch (Exception e) {
            PrinterMonitorReporter.getInstance().reportJobResolve(job.getPuid(), job.getJobId(), false);
            throw e;
        }
        try {
            convertToData2(elementPrintReceiptData, context.getCalculators(), pluginChain, renderer);
            // On failure, the reported byte count covers only what was sent before the exception.
            PrinterMonitorReporter.getInstance().reportJobDraw(job.getPuid(), job.getJobId(), expectedType, dataLength.value, true);
        } catch (Exception e) {
            PrinterMonitorReporter.getInstance().reportJobDraw(job.getPuid(), job.getJobId(), expectedType, dataLength.value, false);
            throw e;
        }
        return dataLength.value;
    }

    /**
     * 是否是标签点阵打印
     *
     * @param jobWrapper 打印内容封装类
     * @return true: 标签点阵打印任务
     */
    @Override
    protected boolean accepts(PrintJobWrapper jobWrapper) {
        // Open-box jobs are excluded even when the render and job types match; the INSTRUCTION
        // render type is accepted by the instruction processor instead.
        return ReceiptRenderType.getType(jobWrapper) == ReceiptRenderType.BITMAP_TO_INSTRUCTION
                && jobWrapper.getType() == JobType.TSPL_XML
                && !jobWrapper.isOpenBox();
    }

    @Override
    protected Logger2 createLogger() {
        return LoggerFactory2.getLogger("TsplBitmapJobProcessor");
    }
}
