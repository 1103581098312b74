/*
 * Parses an ESC XML receipt template, renders it to bitmaps through a plugin chain, and turns each
 * bitmap into a one-command list sent to the caller's PrintCommandCallback as soon as it is drawn.
 * printReceipt does the parse and draw, reports each stage's success or failure to
 * PrinterMonitorReporter and rethrows errors. printWithFrame surrounds it with the pre- and
 * post-control command lists from EscControlConverter. The result is the summed width × height of
 * the drawn bitmaps.
 */
package com.sankuai.erp.print.v2;

import com.landicorp.android.eptapi.device.Printer;
import com.sankuai.erp.core.ReceiptRenderer;
import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.DataLength;
import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.PrintReceiptData;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.parser.RenderContext;
import com.sankuai.erp.core.parser.generator.ControlConverter;
import com.sankuai.erp.core.parser.generator.BitmapGenerator;
import com.sankuai.erp.core.parser.generator.ReceiptGenerator;
import com.sankuai.erp.core.parser.generator.element.ElementHandler;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.parser.parser.ReceiptParser;
import com.sankuai.erp.core.parser.plugin.BitmapRemainSplitPlugin;
import com.sankuai.erp.core.parser.plugin.BitmapSortPlugin;
import com.sankuai.erp.core.parser.plugin.BitmapSplitPlugin;
import com.sankuai.erp.core.parser.plugin.BuildAfterAddElementPlugin;
import com.sankuai.erp.core.parser.plugin.BuildPreElementPlugin;
import com.sankuai.erp.core.parser.plugin.CheckFontPlugin;
import com.sankuai.erp.core.parser.plugin.LocalImageMappingPlugin;
import com.sankuai.erp.core.parser.plugin.PluginChain;
import com.sankuai.erp.core.parser.processor.BaseReceiptProcessor;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.core.utils.PrinterInfoToolHolder;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 小票解析渲染, 转换为兰迪打印命令
 */
public class VellerelStepJobProcessor<E extends EscInstructionSet> extends BaseReceiptProcessor {

    /**
     * Without a Counter only the bare receipt is printed. The callback must be a
     * VellerelJobBuilder.PrintCommandCallback, or the cast throws.
     */
    @Override
    protected int processJob(final PrintJobWrapper printJob, final ReceiptRenderer callback) throws Exception {
        // 分块处理逻辑
        return printReceipt(printJob, (VellerelJobBuilder.PrintCommandCallback) callback);
    }

    /**
     * With a Counter, the receipt is framed by the control command lists from EscControlConverter.
     */
    @Override
    protected int processJob(final PrintJobWrapper printJob, final Counter counter,
                                 final ReceiptRenderer callback) throws Exception {
        // 分块处理逻辑
        return printWithFrame(printJob, counter, (VellerelJobBuilder.PrintCommandCallback) callback);
    }

    @Override
    protected ReceiptGenerator createGenerator() {
        return createGenerator2();
    }

    /**
     * 构造函数
     *
     * @param instructionSet esc 指令集
     * @param renderContext  处理上下文
     * @param elementParser  文档解析器
     */
    public VellerelStepJobProcessor(E instructionSet, RenderContext renderContext,
                                 ReceiptParser<PrintElement> elementParser) {
        super(instructionSet, renderContext, elementParser);
    }

    protected BitmapGenerator createGenerator2() {
        return new BitmapGenerator();
    }

    @Override
    protected Map<String, ElementHandler<CalculateElement>> createElementGenerators() {
        return context.getGenerators();
    }

    /**
     * 执行打印
     *
     * @param printJob 小票打印任务数据
     * @param callback 打印命令回调
     * @return 绘制数据量
     * @throws Exception 处理异常
     */
    protected int printReceipt(final PrintJobWrapper printJob,
                               final VellerelJobBuilder.PrintCommandCallback callback) throws Exception {
        // A mutable holder lets the anonymous renderer add to the total. The draw report also
        // reads it when drawing fails, giving the pixels sent so far.
        final DataLength dataLength = new DataLength();
        // 固定为位图转指令
        final ReceiptRenderType renderType = ReceiptRenderType.BITMAP_TO_INSTRUCTION;
        // Paper width and height come from the instruction set, so instruction must be an
        // EscInstructionSet.
        PrintReceiptParams params = new PrintReceiptParams(printJob.getDpi(),
                printJob.getPaper(), printJob.getType(),
                renderType,
                PrinterInfoToolHolder.getPrinterInfo(printJob.getPuid()),
                printJob.fontWidthParameter,
                ((EscInstructionSet) instruction).getWidth(),
                ((EscInstructionSet) instruction).getHeight()
        );
        final ReceiptRenderer<IBitmap> renderer = new ReceiptRenderer<IBitmap>() {
            @Override
            public void render(final IBitmap element, final ReceiptRenderType renderType) throws Exception {
                // A null bitmap sends nothing and adds nothing. Each drawn bitmap adds width ×
                // height, so a 384×200 image adds 76800.
                if (element == null) {
                    return;
                }

                // Each bitmap becomes its own one-command list and is handed to handleCommands
                // before render returns.
                final List<Printer.c> commands = new ArrayList<Printer.c>();
                commands.add(EscInstructionConverter.createBitmapCommand(element));
                // 累计像素数
                dataLength.value += (element.getHeight() * element.getWidth());
                // 执行打印
                callback.handleCommands(commands);
            }

            @Override
            public void renderCopies(final IBitmap element, final ReceiptRenderType renderType, final int renderCopies) throws Exception {
                // The copy count is ignored, and each element is rendered once.
                render(element, renderType);
            }
        };

        // 初始化bitmap 插件
        final PluginChain pluginChain = new PluginChain<>()
                // 进行元素排序
                .addPrintPlugin(new BitmapSortPlugin())
                // 构建打印前元素
                .addPrintPlugin(new BuildPreElementPlugin(printJob))
                // 去除乱码标签
                .addPrintPlugin(new CheckFontPlugin())
                // 本地图片映射查询替换
                .addPrintPlugin(new LocalImageMappingPlugin())
                .addCalculatePlugin(new BitmapSplitPlugin((EscInstructionSet) instruction, elementGenerator, generator, renderer))
                .addLayoutPlugin(new BitmapRemainSplitPlugin((EscInstructionSet) instruction, elementGenerator, generator, renderer))
                // 添加完元素后的打印后元素
                .addLayoutPlugin(new BuildAfterAddElementPlugin(resolveFeedLine(printJob)));

        // Parsing and drawing are reported to PrinterMonitorReporter separately, each as success
        // or failure. A failure in either stage is rethrown after the report.
        PrintReceiptData<PrintElement> receiptData;
        try {
            // 获取解析完毕后的模板数据
            receiptData = elementParser.parse2(
                    printJob.getTemplate(), context.getParsers(), params);
            PrinterMonitorReporter.getInstance().reportJobResolve(printJob.getPuid(), printJob.getJobId(), true);
        } catch (Exception e) {
            PrinterMonitorReporter.getInstance().reportJobResolve(printJob.getPuid(), printJob.getJobId(), false);
            throw e;
        }

        try {
            // 转换样板数据
            convertToData2(receiptData, context.getCalculators(), pluginChain, renderer);
            // By this point dataLength.value includes every bitmap the renderer received during
            // convertToData2.
            PrinterMonitorReporter.getInstance().reportJobDraw(printJob.getPuid(), printJob.getJobId(), renderType, dataLength.value, true);
        } catch (Exception e) {
            PrinterMonitorReporter.getInstance().reportJobDraw(printJob.getPuid(), printJob.getJobId(), renderType, dataLength.value, false);
            throw e;
        }

        return dataLength.value;
    }

    @Override
    protected Logger2 createLogger() {
        return LoggerFactory2.getLogger("VellerelStepJobProcessor");
    }

    /**
     * 执行打印2, 前后附加控制命令
     *
     * @param printJob 小票打印任务数据
     * @param counter  计数器
     * @param callback 打印命令回调
     * @return 绘制数据量
     * @throws Exception 处理异常
     */
    protected int printWithFrame(final PrintJobWrapper printJob, final Counter counter,
                                            final VellerelJobBuilder.PrintCommandCallback callback) throws Exception {
        // Only the receipt's pixel count goes into the total; the control command lists add
        // nothing.
        int totalLength = 0;

        // A new EscControlConverter is created per job with the given Counter. Its pre-control
        // list is sent before the receipt and its post-control list after it.
        final ControlConverter<List<Printer.c>> controlGenerator = new EscControlConverter(counter);

        // 步骤
        List<Printer.c> commands = controlGenerator.getPreControl(printJob);
        // 执行打印
        callback.handleCommands(commands);

        // If printReceipt throws, the post-control commands are not sent.
        totalLength += printReceipt(printJob, callback);

        commands = controlGenerator.getPostControl(printJob);
        // 执行打印
        callback.handleCommands(commands);
        return totalLength;
    }

    /**
     * 判定任务是否为 EscXml
     *
     * @param printJob 小票打印任务数据
     * @return 是否为 EscXml 任务
     */
    @Override
    protected boolean accepts(final PrintJobWrapper printJob) {
        // Only ESC_XML jobs are accepted.
        return printJob.getType() == JobType.ESC_XML;
    }
}
