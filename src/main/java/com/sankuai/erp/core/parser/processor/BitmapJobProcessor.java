/*
 * Turns a template job flagged as bitmap into rendered bitmap pages. accepts picks jobs whose
 * isBitmap is true, and both processJob overloads cast the collector to BitmapCallback and end in
 * printBitmapJob. That method parses the template with the inherited elementParser, then runs
 * convertToData2 through a plugin chain. Pages come out through an inner renderer that forwards
 * each non-null bitmap to the callback and adds up its pixel area. Parse and draw outcomes are
 * each reported to PrinterMonitorReporter before any exception is rethrown.
 */
package com.sankuai.erp.core.parser.processor;

import com.sankuai.erp.core.ReceiptRenderer;
import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.DataLength;
import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.PrintReceiptData;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.driver.BitmapJobBuilder.BitmapCallback;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.core.parser.RenderContext;
import com.sankuai.erp.core.parser.generator.BitmapGenerator;
import com.sankuai.erp.core.parser.generator.element.ElementHandler;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.parser.parser.ReceiptParser;
import com.sankuai.erp.core.parser.plugin.BitmapBorderPlugin;
import com.sankuai.erp.core.parser.plugin.BitmapRemainSplitPlugin;
import com.sankuai.erp.core.parser.plugin.BitmapSortPlugin;
import com.sankuai.erp.core.parser.plugin.BitmapSplitPlugin;
import com.sankuai.erp.core.parser.plugin.BuildAfterAddElementPlugin;
import com.sankuai.erp.core.parser.plugin.BuildPreElementPlugin;
import com.sankuai.erp.core.parser.plugin.CheckFontPlugin;
import com.sankuai.erp.core.parser.plugin.ImageConvertPlugin;
import com.sankuai.erp.core.parser.plugin.LocalImageMappingPlugin;
import com.sankuai.erp.core.parser.plugin.PluginChain;
import com.sankuai.erp.core.parser.plugin.TsplBgRectSortPlugin;
import com.sankuai.erp.core.utils.PrinterInfoToolHolder;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.Map;

/**
 * 模板数据转换为位图
 */
public class BitmapJobProcessor<E extends EscInstructionSet> extends BaseReceiptProcessor {

    /**
     * 构建位图指令转换器
     *
     * @param instruction     打印指令
     * @param context         打印任务上下文
     * @param receiptParser   打印数据解析器
     */
    public BitmapJobProcessor(E instruction, RenderContext context, ReceiptParser<PrintElement> receiptParser) {
        super(instruction, context, receiptParser);
    }

    /**
     * 创建位图指令转换器
     *
     * @return 位图指令转换器
     */
    @Override
    protected BitmapGenerator createGenerator() {
        return new BitmapGenerator();
    }


    /**
     * 创建打印控件指令生成器
     *
     * @return 指令生成器列表
     */
    @Override
    protected Map<String, ElementHandler<CalculateElement>> createElementGenerators() {
        // Element handlers are taken from the RenderContext rather than built by this processor.
        return context.getGenerators();
    }

    /**
     * 创建日志对象
     *
     * @return 日志对象
     */
    @Override
    protected Logger2 createLogger() {
        return LoggerFactory2.getLogger("BitmapJobProcessor");
    }

    /**
     * 是否作为当前任务的处理器
     *
     * @param job 驱动打印作业
     * @return true 位图数据将使用当前处理器进行处理
     */
    @Override
    protected boolean accepts(PrintJobWrapper job) {
        // Selection rests only on the job's bitmap flag; job type and render type are not checked
        // here.
        return job.isBitmap();
    }

    @Override
    protected int processJob(PrintJobWrapper job, ReceiptRenderer collector) throws Exception {
        // This overload and the counter overload below both cast the collector, so a collector
        // that is not a BitmapCallback fails with ClassCastException.
        return printBitmapJob(job, (BitmapCallback) collector);
    }

    @Override
    protected int processJob(PrintJobWrapper job, Counter counter, ReceiptRenderer collector) throws Exception {
        // The counter is handed on, but processBitmapJob does not use it.
        return processBitmapJob(job, counter, (BitmapCallback) collector);
    }

    /**
     * 执行位图打印任务，层次结构为：转换器 -> 加工器
     * 依次加载模板信息、指令、转换器以及打印数据
     * 最终将数据处理为位图进行打印
     *
     * @param job         驱动打印作业
     * @param bitmapWriter 数据输出流
     * @return 打印数据量
     * @throws Exception 打印过程异常
     */
    protected int printBitmapJob(PrintJobWrapper job, BitmapCallback bitmapWriter) throws Exception {
        // DataLength is a mutable holder because the anonymous renderer below can only capture
        // effectively final locals; it lets the renderer add to the total this method returns.
        final DataLength dataLength = new DataLength();
        // The render type is fixed here rather than derived from the job, and the same value goes
        // into the parse parameters and both monitor reports.
        ReceiptRenderType renderType = ReceiptRenderType.BITMAP_TO_INSTRUCTION;
        // 标记处理过程打印参数
        PrintReceiptParams receiptParams = new PrintReceiptParams(job.getDpi(), job.getPaper(), job.getType(),
                renderType, PrinterInfoToolHolder.getPrinterInfo(job.getPuid()), job.fontWidthParameter,
                ((EscInstructionSet) instruction).getHeight(), ((EscInstructionSet) instruction).getLineCount());
        ReceiptRenderer<IBitmap> pageReceiptRender = new ReceiptRenderer<IBitmap>() {
            @Override
            public void render(IBitmap data, ReceiptRenderType renderType) throws Exception {
                if (data != null) {
                    // 数据不为空时收集
                    bitmapWriter.render(data, renderType);
                    // The total is pixel area, not bytes: a 384 by 200 page adds 76800.
                    dataLength.value += data.getWidth() * data.getHeight();
                }
            }
            @Override
            public void renderCopies(IBitmap data, ReceiptRenderType renderType, int copies) throws Exception {
                // Copies are not forwarded, so each call renders and counts the page once whatever
                // copies holds.
                this.render(data, renderType);
            }
        };
        // 依次添加加工器，核心加工器/必选需要打印位图被处理时需要加工
        PrintReceiptData<PrintElement> receiptData;
        // Plugins are registered in three groups: print, calculate and layout. Both split plugins
        // and convertToData2 receive pageReceiptRender, the only object here that writes to
        // bitmapWriter and the running total. The after-add plugin gets its feed line count from
        // resolveFeedLine for this job.
        PluginChain chain = new PluginChain()
                .addPrintPlugin(new CheckFontPlugin())
                .addPrintPlugin(new BitmapSortPlugin())
                .addPrintPlugin(new BuildPreElementPlugin(job))
                .addPrintPlugin(new LocalImageMappingPlugin())
                .addCalculatePlugin(new ImageConvertPlugin())
                .addCalculatePlugin(new BitmapBorderPlugin())
                .addCalculatePlugin(new BitmapSplitPlugin((EscInstructionSet) instruction, elementGenerator, generator,
                        pageReceiptRender))
                .addLayoutPlugin(new TsplBgRectSortPlugin())
                .addLayoutPlugin(new BitmapRemainSplitPlugin((EscInstructionSet) instruction, elementGenerator,
                        generator, pageReceiptRender))
                .addLayoutPlugin(new BuildAfterAddElementPlugin(resolveFeedLine(job)));
        try {
            // 解析模板
            receiptData = elementParser.parse2(job.getTemplate(), context.getParsers(), receiptParams);
            // Resolve success is reported only after parse2 returns. On failure the false report
            // comes first and then the original exception is rethrown, so callers still see the
            // parse error.
            PrinterMonitorReporter.getInstance().reportJobResolve(job.getPuid(), job.getJobId(), true);
        } catch (Exception e) {
            // 解析过程异常，打印失败
            PrinterMonitorReporter.getInstance().reportJobResolve(job.getPuid(), job.getJobId(), false);
            throw e;
        }
        try {
            // 将打印数据依据顺序转换为输出数据
            this.convertToData2(receiptData, context.getCalculators(), chain, pageReceiptRender);
            // Draw reports carry dataLength.value at that moment, so a failure reports the pixel
            // area already sent before the error.
            PrinterMonitorReporter.getInstance().reportJobDraw(job.getPuid(), job.getJobId(), renderType, dataLength.value, true);
        } catch (Exception e) {
            // 计算过程异常，打印失败
            PrinterMonitorReporter.getInstance().reportJobDraw(job.getPuid(), job.getJobId(), renderType, dataLength.value, false);
            throw e;
        }
        // Returns the summed pixel area of all non-null pages, or zero when no page was rendered.
        return dataLength.value;
    }

    protected int processBitmapJob(PrintJobWrapper job, Counter counter, BitmapCallback bitmapWriter)
            throws Exception {
        // The counter is ignored, and the result is exactly printBitmapJob's pixel total.
        return printBitmapJob(job, bitmapWriter);
    }

}
