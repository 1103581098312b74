/*
 * Handles TSPL label jobs that are rendered as printer instructions rather than bitmaps. It builds
 * print parameters from the job and the instruction set's paper size, parses the template, and
 * runs the base conversion pipeline with a TsplDataConverter and its own plugin chain. Every
 * non-null byte buffer is forwarded to the caller's callback and counted, and parse and draw
 * outcomes are reported to the printer monitor. The byte count is the return value of processJob.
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
import com.sankuai.erp.core.parser.generator.TsplDataConverter;
import com.sankuai.erp.core.parser.instruction.PrintInstructionSet;
import com.sankuai.erp.core.parser.parser.ReceiptParser;
import com.sankuai.erp.core.parser.plugin.BitmapBorderPlugin;
import com.sankuai.erp.core.parser.plugin.ImageConvertPlugin;
import com.sankuai.erp.core.parser.plugin.LocalImageMappingPlugin;
import com.sankuai.erp.core.parser.plugin.PluginChain;
import com.sankuai.erp.core.parser.plugin.TsplBgRectSortPlugin;
import com.sankuai.erp.core.parser.plugin.TsplInstructionLimitHeightPlugin;
import com.sankuai.erp.core.utils.PrinterInfoToolHolder;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * TSPL 标签指令处理器
 */

public class TsplInstructionJobProcessor<E extends ReceiptRenderer> extends BaseJobProcessor {
    /**
     * 任务处理
     *
     * @param job    打印任务
     * @param output 数据输出回调
     * @return 总字节数
     * @throws Exception 异常处理
     */
    @Override
    protected int processJob(PrintJobWrapper job, ReceiptRenderer output) throws Exception {
        // The renderer must be a ByteJobBuilder.ByteCallback; anything else fails with
        // ClassCastException.
        return printInstructionJob(job, (ByteJobBuilder.ByteCallback) output);
    }

    /**
     * 创建数据转换器（生成器）
     *
     * @return 数据转换器
     */
    @Override
    protected ReceiptGenerator createGenerator() {
        return createInstructionGenerator();
    }

    public TsplInstructionJobProcessor(PrintInstructionSet instructionSet, RenderContext context, ReceiptParser parser) {
        super(instructionSet, context, parser);
    }

    /**
     * 创建标签指令数据生成器
     *
     * @return 返回数据转换器
     */
    protected TsplDataConverter createInstructionGenerator() {
        // Reached from the base constructor through createGenerator; the converter receives the
        // instruction field cast to PrintInstructionSet, which throws ClassCastException for any
        // other type.
        return new TsplDataConverter((PrintInstructionSet) instruction);
    }

    /**
     * 是否是标签指令打印
     *
     * @param jobWrapper 打印内容封装类
     * @return true: 标签指令打印任务
     */
    @Override
    protected boolean accepts(PrintJobWrapper jobWrapper) {
        // Unlike the bitmap processor, this check does not exclude open-box jobs.
        return ReceiptRenderType.getType(jobWrapper) == ReceiptRenderType.INSTRUCTION
                && jobWrapper.getType() == JobType.TSPL_XML;
    }

    protected int printInstructionJob(PrintJobWrapper job, final ByteJobBuilder.ByteCallback callback) throws Exception {
        // A mutable holder, so the anonymous renderer can add to the total that this method
        // returns.
        final DataLength dataLength = new DataLength();
        final ReceiptRenderType expectedType = ReceiptRenderType.getType(job);
        // Drops null buffers, forwards the rest to the callback, and adds each forwarded buffer's
        // length to the total; renderCopies adds the buffer's length once.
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
        //将所有的打印对象转换为存数据模型VO对象(这些存数据的VO对象是用来计算的)
        PrintReceiptData<PrintElement> elementPrintReceiptData = null;
        // Paper dimensions come from the instruction set; the job supplies dpi, paper, job type,
        // expected render type, the printer info looked up by its puid, and the font width
        // parameter.
        PrintReceiptParams receiptParams =
                new PrintReceiptParams(job.getDpi(), job.getPaper(),
                        job.getType(), expectedType,
                        PrinterInfoToolHolder.getPrinterInfo(job.getPuid()),
                        job.fontWidthParameter,
                        ((PrintInstructionSet) instruction).getPaperWidth(),
                        ((PrintInstructionSet) instruction).getPaperHeight());
        //组装打印、计算、排版各阶段的插件
        PluginChain pluginChain = new PluginChain().addPrintPlugin(new LocalImageMappingPlugin())
                .addCalculatePlugin(new ImageConvertPlugin())
                .addCalculatePlugin(new BitmapBorderPlugin())
                .addLayoutPlugin(new TsplBgRectSortPlugin())
                .addLayoutPlugin(new TsplInstructionLimitHeightPlugin());
        // The chain built above has no font-check plugin and adds a height-limit plugin as the
        // last layout step, after background-rectangle sorting; parse failures are reported and
        // rethrown before any drawing.
        try {
            elementPrintReceiptData = buildReceiptData(job, receiptParams);
            PrinterMonitorReporter.getInstance().reportJobResolve(job.getPuid(), job.getJobId(), true);
        } catch (Exception e) {
            PrinterMonitorReporter.getInstance().reportJobResolve(job.getPuid(), job.getJobId(), false);
            throw e;
        }
        try {
            convertToData2(elementPrintReceiptData, context.getCalculators(), pluginChain, renderer);
            // Success is reported with the total bytes forwarded through the wrapper.
            PrinterMonitorReporter.getInstance().reportJobDraw(job.getPuid(), job.getJobId(), expectedType, dataLength.value, true);
        } catch (Exception e) {
            // A failure report carries the bytes already forwarded before the exception, which
            // then propagates.
            PrinterMonitorReporter.getInstance().reportJobDraw(job.getPuid(), job.getJobId(), expectedType, dataLength.value, false);
            throw e;
        }
        return dataLength.value;
    }

    @Override
    protected Logger2 createLogger() {
        return LoggerFactory2.getLogger("TsplInstructionJobProcessor");
    }
}
