/*
 * Handles ESC XML jobs whose render type is BITMAP_TO_INSTRUCTION by rendering the template as
 * bitmaps and emitting them as printer bytes. It inherits the pre and post control wrapping of
 * EscJobProcessor. The two-argument processJob casts the collector to ByteCallback and runs
 * printPayload, which parses the template, runs convertToData2 through a bitmap plugin chain and
 * returns the payload byte count. The generator is a BitmapConverter, so pageReceiptRender
 * receives byte arrays rather than bitmaps.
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
import com.sankuai.erp.core.parser.generator.BitmapConverter;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.parser.parser.ReceiptParser;
import com.sankuai.erp.core.parser.plugin.BitmapBorderPlugin;
import com.sankuai.erp.core.parser.plugin.BitmapRemainSplitPlugin;
import com.sankuai.erp.core.parser.plugin.BitmapSortPlugin;
import com.sankuai.erp.core.parser.plugin.BitmapSplitPlugin;
import com.sankuai.erp.core.parser.plugin.BuildPreElementPlugin;
import com.sankuai.erp.core.parser.plugin.CheckFontPlugin;
import com.sankuai.erp.core.parser.plugin.ImageConvertPlugin;
import com.sankuai.erp.core.parser.plugin.LocalImageMappingPlugin;
import com.sankuai.erp.core.parser.plugin.PluginChain;
import com.sankuai.erp.core.utils.PrinterInfoToolHolder;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 模板数据转为位图后再转字节数组，属于特殊的位图任务处理
 */
public class EscBitmapToByteJobProcessor<E extends ReceiptRenderer> extends EscJobProcessor {

    /**
     * 构建转换器，将对应任务转换后进行输出
     *
     * @param instruction     打印机指令
     * @param context         打印任务上下文
     * @param receiptParser   模板解析器，依据不同模板类型划分
     */
    public EscBitmapToByteJobProcessor(EscInstructionSet instruction, RenderContext context, ReceiptParser receiptParser) {
        super(instruction, context, receiptParser);
    }

    /**
     * 使用指令转换器进行数据转换
     *
     * @return 指令转换器
     */
    @Override
    protected BitmapConverter createGenerator() {
        // The converter is bound to this processor's instruction set, the same one passed to both
        // split plugins, so conversion and splitting work from one configuration.
        return new BitmapConverter((EscInstructionSet) instruction);
    }

    /**
     * 创建日志对象
     *
     * @return 日志对象
     */
    @Override
    protected Logger2 createLogger() {
        return LoggerFactory2.getLogger("EscBitmapToByteJobProcessor");
    }

    /**
     * 模板数据转换为字节数据并写入输出流
     *
     * @param job        打印作业
     * @param byteWriter 字节流写入流
     * @return 写入数据的大小
     */
    protected int printPayload(PrintJobWrapper job, ByteCallback byteWriter) throws Exception {
        // A mutable holder lets the anonymous renderer add to a total that this method reads after
        // convertToData2 returns.
        final DataLength dataLength = new DataLength();
        // Here the render type comes from the job; when reached through the chain, accepts has
        // already ensured it is BITMAP_TO_INSTRUCTION.
        ReceiptRenderType renderType = ReceiptRenderType.getType(job);
        // 模板解析使用的参数
        PrintReceiptParams receiptParams = new PrintReceiptParams(job.getDpi(), job.getPaper(), job.getType(), renderType,
                PrinterInfoToolHolder.getPrinterInfo(job.getPuid()), job.fontWidthParameter,
                ((EscInstructionSet) instruction).getHeight(), ((EscInstructionSet) instruction).getLineCount());
        ReceiptRenderer<byte[]> pageReceiptRender = new ReceiptRenderer<byte[]>() {
            @Override
            public void render(byte[] data, ReceiptRenderType renderType) throws Exception {
                // Null pages are skipped without writing or counting.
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
                // Copies are forwarded to the writer but counted once: a 1000-byte page sent with
                // copies 3 adds 1000, not 3000.
                dataLength.value += data.length;
            }

        };
        // 依次添加加工器，核心加工器/必选需要打印位图被处理时需要加工
        PrintReceiptData<PrintElement> receiptData;
        // Print plugins run in a different order than in BitmapJobProcessor, with sorting before
        // the pre-element step and the font check. This chain has no TSPL background sort and no
        // after-add plugin.
        PluginChain chain = new PluginChain()
                .addPrintPlugin(new BitmapSortPlugin())
                .addPrintPlugin(new BuildPreElementPlugin(job))
                .addPrintPlugin(new CheckFontPlugin())
                .addPrintPlugin(new LocalImageMappingPlugin())
                .addCalculatePlugin(new ImageConvertPlugin())
                .addCalculatePlugin(new BitmapBorderPlugin())
                .addCalculatePlugin(new BitmapSplitPlugin((EscInstructionSet) instruction, elementGenerator, generator,
                        pageReceiptRender))
                .addLayoutPlugin(new BitmapRemainSplitPlugin((EscInstructionSet) instruction, elementGenerator,
                        generator, pageReceiptRender));
        try {
            // 解析模板
            receiptData = elementParser.parse2(job.getTemplate(), context.getParsers(), receiptParams);
            // The parse result is reported before the exception is rethrown, so monitoring sees
            // every failed parse and the caller still receives the error.
            PrinterMonitorReporter.getInstance().reportJobResolve(job.getPuid(), job.getJobId(), true);
        } catch (Exception e) {
            // 解析过程异常，打印失败
            PrinterMonitorReporter.getInstance().reportJobResolve(job.getPuid(), job.getJobId(), false);
            throw e;
        }
        try {
            // 将打印数据依据顺序转换为字节流
            this.convertToData2(receiptData, context.getCalculators(), chain, pageReceiptRender);
            // On draw failure the reported length is the bytes already written, which may be
            // non-zero.
            PrinterMonitorReporter.getInstance().reportJobDraw(job.getPuid(), job.getJobId(), renderType, dataLength.value, true);
        } catch (Exception e) {
            // 计算过程异常，打印失败
            PrinterMonitorReporter.getInstance().reportJobDraw(job.getPuid(), job.getJobId(), renderType, dataLength.value, false);
            throw e;
        }
        // Payload size only; EscJobProcessor.printEscData adds the pre and post control bytes.
        return dataLength.value;
    }

    /**
     * 是否使用本加工器进行打印
     *
     * @param job 驱动任务
     * @return ESC/POS 指令并且为位图任务时使用此加工器
     */
    @Override
    protected boolean accepts(PrintJobWrapper job) {
        // Both conditions are needed. An ESC XML job with render type INSTRUCTION is left to the
        // next link, and EscInstructionJobProcessor accepts exactly that case.
        return job.getType() == JobType.ESC_XML
                && ReceiptRenderType.getType(job) == ReceiptRenderType.BITMAP_TO_INSTRUCTION;
    }

    @Override
    protected int processJob(PrintJobWrapper job, ReceiptRenderer collector)
            throws Exception {
        // Reached from printEscData between the two control blocks; the cast requires the
        // collector to be a ByteCallback.
        return printPayload(job, (ByteCallback) collector);
    }
}
