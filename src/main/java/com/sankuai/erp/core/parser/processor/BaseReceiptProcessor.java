/*
 * Turns parsed receipt data into printer output in stages. Print-phase plugins first edit the
 * parsed elements. Each element then goes through the calculator registered under its elementId,
 * and the results are merged into one calculated receipt with relative positions stacked
 * vertically. TSPL label jobs are then centred, layout plugins run, and the generator factory
 * renders the result and hands it to a listener. Subclasses supply the receipt generator and the
 * element-handler map through two abstract factory methods called from the constructor, and
 * implement processJob to decide when convertToData2 runs.
 */
package com.sankuai.erp.core.parser.processor;

import com.sankuai.erp.core.ReceiptRenderer;
import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.LayoutType;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.PrintReceiptConfig;
import com.sankuai.erp.core.bean.PrintReceiptData;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptInitParameter;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.parser.RenderContext;
import com.sankuai.erp.core.parser.calculate.calculator.Calculator;
import com.sankuai.erp.core.parser.generator.GeneratorFactory;
import com.sankuai.erp.core.parser.generator.ReceiptGenerator;
import com.sankuai.erp.core.parser.generator.element.ElementHandler;
import com.sankuai.erp.core.parser.instruction.PrintStyleConfig;
import com.sankuai.erp.core.parser.parser.ReceiptParser;
import com.sankuai.erp.core.parser.plugin.PluginChain;
import com.sankuai.erp.core.parser.plugin.ReceiptPlugin;
import com.sankuai.erp.core.utils.CollectionUtils2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 处理器抽象类
 */

public abstract class BaseReceiptProcessor<T extends ReceiptGenerator<R>, S extends ReceiptRenderer, R,
        U extends PrintStyleConfig, V extends PrintElement, C extends CalculateElement> extends JobProcessor<S, U> {
    /**
     * 记录元素的解析器，不同的打印打印元素由不同的解析器去解析获取到VO对象
     */
    protected final ReceiptParser<V> elementParser;
    /**
     * 记录元素的计算器和生产器
     */
    protected final RenderContext context;
    /**
     * 记录元素生成器,不同的CalculateVO对象由不同的生成器生成对应的数据
     */
    protected final GeneratorFactory<C, R, T> elementGenerator;

    /**
     * 回执生产器
     */
    protected T generator;

    /**
     * Both factory methods run during construction, before a subclass's own field initializers, so
     * overrides may rely only on state set by the superclass constructors; context is assigned
     * before the handler map is requested because that lookup can read it.
     */
    public BaseReceiptProcessor(U instructionSet, RenderContext context, ReceiptParser<V> parser) {
        super(instructionSet);
        this.elementParser = parser;
        this.context = context;
        this.elementGenerator = new GeneratorFactory<>(createElementGenerators());
        this.generator = createGenerator();
    }

    /**
     * 走纸行数为 -1 时使用指令集的默认走纸行数
     */
    protected int resolveFeedLine(PrintJobWrapper printJobWrapper) {
        // Example: a job feed line of 3 is returned unchanged, while -1 falls back to the
        // instruction set's default.
        return printJobWrapper.getFeedLine() == -1 ? instruction.getDefaultFeedLine() : printJobWrapper.getFeedLine();
    }

    protected abstract int processJob(PrintJobWrapper job, S output) throws Exception;

    /**
     * Before any plugin runs, a null data object, listener or plugin chain, or an empty calculator
     * map, is rejected with IllegalArgumentException. On success the output is delivered with a
     * single listener.render call.
     */
    protected <L extends ReceiptRenderer<R>> void convertToData2(PrintReceiptData<V> receiptData,
                                                                 Map<String, Calculator<C, V>> calculatorMap,
                                                                 PluginChain<V, C> pluginSet,
                                                                 L listener) throws Exception {
        if (receiptData == null) {
            throw new IllegalArgumentException("convertToData() -> receiptData is null");
        }
        if (listener == null) {
            throw new IllegalArgumentException("convertToData() -> listener is null");
        }
        if (pluginSet == null) {
            throw new IllegalArgumentException("convertToData() -> pluginSet is null");
        }
        if (CollectionUtils2.isEmpty(calculatorMap)) {
            throw new IllegalArgumentException("convertToData() -> calculatorMap is null");
        }
        PrintReceiptParams receiptParams = receiptData.getPrintReceiptParams();
        if (receiptParams == null) {
            throw new IllegalArgumentException("convertToData() -> printReceiptParams is null");
        }
        CalculateReceiptData<C> calculateReceiptData = new CalculateReceiptData<>();
        List<ReceiptPlugin<PrintReceiptData<V>>> printPlugins = pluginSet.getPrintPlugins();
        List<ReceiptPlugin<CalculateReceiptData<C>>> calculatePlugins = pluginSet.getCalculatePlugins();
        List<ReceiptPlugin<CalculateReceiptData<C>>> layoutPlugins = pluginSet.getLayoutPlugins();
        //处理打印阶段的插件
        runPrintPlugins(receiptData, printPlugins, receiptParams);
        // Elements are read only after the print plugins have run, so a plugin that replaces or
        // edits the element list changes what gets calculated; a null list at this point throws
        // NullPointerException rather than an argument error.
        final List<V> printElements = receiptData.getElements();
        calculateReceiptData.setReceiptParams(receiptParams);
        calculateReceiptData.setInitParameter(receiptData.getReceiptInitParameter());
        if (printElements == null) {
            throw new NullPointerException("convertToData() -> elements is null");
        }
        Iterator<V> printElementIterator = printElements.iterator();
        // 进行计算.
        while (printElementIterator.hasNext()) {
            V printElement = printElementIterator.next();
            // Null entries are skipped, as are elements whose elementId has no calculator and
            // calculations that return null or no elements, so such elements produce no output and
            // no error.
            if (printElement == null) {
                continue;
            }
            final Calculator<C, V> printCalculator = calculatorMap.get(printElement.elementId);
            if (printCalculator == null) {
                continue;
            }
            CalculateReceiptData<C> element = printCalculator.calculate2(printElement, receiptParams);
            if (element == null) {
                continue;
            }
            // Each non-empty result is stacked below what is already merged. The calculate plugins
            // then run on the whole accumulated receipt, so they execute once per merged element
            // and see earlier elements again each time.
            if (CollectionUtils2.isEmpty(element.getElements())) {
                continue;
            }
            //将数据合并，并且相对坐标的进行平移
            mergeElements(calculateReceiptData, element);
            //处理计算阶段的插件
            runCalculatePlugins(calculateReceiptData, calculatePlugins, receiptParams);
        }
        //实现居中等的排版
        alignElements(receiptData, receiptParams, calculateReceiptData);
        //处理排版阶段的插件
        runCalculatePlugins(calculateReceiptData, layoutPlugins, receiptParams);
        // For TSPL label jobs the configured label height is used as given. For other jobs the
        // stacked relative height sets the printed length, e.g. merged blocks of height 40, 60 and
        // 20 give 120.
        PrintReceiptConfig config = receiptParams.getPrintReceiptConfig();
        int printLength;
        if (receiptParams.getJobType() == JobType.TSPL_XML) {
            //标签可以随意程度改动，目前不能预知标签高度
            printLength = config.getReceiptHeight();
        } else {
            //小票针打打印高度得根据排版结果确定
            printLength = calculateReceiptData.getRelativeElementsHeight();
        }
        //通过生产器生产所需的打印数据格式
        R data = elementGenerator.generate(
                calculateReceiptData,
                generator,
                receiptData.getReceiptInitParameter(),
                config.getReceiptWidth(),
                printLength);
        //传出给监听者
        listener.render(data, receiptParams.getReceiptRenderType());
    }

    /**
     * Appends one calculator result to the running receipt. Relative sub-elements are shifted down
     * by the height already stacked, absolute ones keep their coordinates, heights add up, and the
     * width becomes the larger of the two. Example: with a running height of 120, a result of
     * height 40 whose relative element sits at y 10 moves that element to y 130, and the running
     * height becomes 160.
     */
    private void mergeElements(CalculateReceiptData<C> source, CalculateReceiptData<C> element) {
        int currentHeight = source.getRelativeElementsHeight();
        List<C> subElements = element.getElements();
        int absoluteMaxHeight = 0;
        for (C subElement : subElements) {
            ReceiptLayout elementLayout = subElement.receiptLayout;
            if (elementLayout.layoutType == LayoutType.RELATIVE) {
                subElement.translateY(currentHeight);
            } else {
                absoluteMaxHeight = Math.max(absoluteMaxHeight, elementLayout.y + elementLayout.measuredBoxHeight);
            }
        }
        source.addElements(subElements);
        source.setRelativeElementsHeight(source.getRelativeElementsHeight() + element.getRelativeElementsHeight());
        source.setRelativeElementsWidth(Math.max(source.getRelativeElementsWidth(), element.getRelativeElementsWidth()));
    }

    /**
     * Centres the calculated content on the label, only for TSPL_XML jobs with both an init
     * parameter and a config. The orientation picks the axis: horizontal shifts x by half the
     * spare width, vertical shifts y by half the spare height, center does both, and any other
     * value leaves the layout as it is. Example: label width 401 with content width 300 gives
     * offsetX 101 / 2 = 50; wider content gives a negative offset and moves it left.
     */
    private void alignElements(PrintReceiptData<V> printReceiptData, PrintReceiptParams printReceiptParams, CalculateReceiptData<C> calculateReceiptData) {
        if (printReceiptParams == null || JobType.TSPL_XML != printReceiptParams.getJobType()) {
            // 此逻辑只有Tspl需要
            return;
        }
        if (printReceiptData == null || calculateReceiptData == null) {
            return;
        }
        ReceiptInitParameter initParameter = printReceiptData.getReceiptInitParameter();
        PrintReceiptConfig config = printReceiptParams.getPrintReceiptConfig();
        if (initParameter == null || config == null) {
            return;
        }
        int offsetX = 0;
        int offsetY = 0;
        String direction = initParameter.getOrientation();
        switch (direction) {
            case "horizontal":
                offsetX = (config.getReceiptWidth() - calculateReceiptData.getRelativeElementsWidth()) / 2;
                offsetY = 0;
                break;
            case "vertical":
                offsetX = 0;
                offsetY = (config.getReceiptHeight() - calculateReceiptData.getRelativeElementsHeight()) / 2;
                break;
            case "center":
                offsetX = (config.getReceiptWidth() - calculateReceiptData.getRelativeElementsWidth()) / 2;
                offsetY = (config.getReceiptHeight() - calculateReceiptData.getRelativeElementsHeight()) / 2;
                break;
            default:
                return;
        }
        // There is nothing to move when both offsets are zero, e.g. content exactly as wide as the
        // label in horizontal mode.
        if (offsetX == 0 && offsetY == 0) {
            return;
        }
        // Only relative elements and their relative direct children move; absolute ones keep their
        // positions, and nesting below childElements is not visited.
        for (C element : calculateReceiptData.getElements()) {
            ReceiptLayout layout = element.receiptLayout;
            if (layout.layoutType == LayoutType.RELATIVE) {
                layout.translateX(offsetX);
                layout.translateY(offsetY);
            }
            List<CalculateElement> childElements = element.childElements;
            if (CollectionUtils2.isEmpty(childElements)) {
                continue;
            }
            for (CalculateElement childElement : childElements) {
                ReceiptLayout childLayout = childElement.receiptLayout;
                if (childLayout.layoutType == LayoutType.RELATIVE) {
                    childLayout.translateX(offsetX);
                    childLayout.translateY(offsetY);
                }
            }
        }
        // The vertical offset is added to the stacked height so the layout plugins that run next
        // see the top margin added by centring; the horizontal offset leaves the stored width
        // unchanged.
        calculateReceiptData.setRelativeElementsHeight(calculateReceiptData.getRelativeElementsHeight() + offsetY);
    }

    /**
     * 运行计算阶段的插件
     *
     * @param calculateReceiptData 计算阶段的数据
     * @param plugins              计算阶段的插件
     * @param receiptParams        打印参数
     * @throws Exception 执行失败
     */
    private void runCalculatePlugins(CalculateReceiptData<C> calculateReceiptData,
                                     List<ReceiptPlugin<CalculateReceiptData<C>>> plugins,
                                     PrintReceiptParams receiptParams) throws Exception {
        // Null plugins are skipped; an exception from any plugin aborts the whole conversion and
        // propagates to the caller.
        for (ReceiptPlugin<CalculateReceiptData<C>> plugin : plugins) {
            if (plugin == null) {
                continue;
            }
            plugin.process(calculateReceiptData, receiptParams);
        }
    }

    /**
     * 运行打印阶段的插件
     *
     * @param printReceiptData 打印阶段的数据
     * @param plugins          打印阶段的插件
     * @param receiptParams    打印参数
     * @throws Exception 执行失败
     */
    private void runPrintPlugins(PrintReceiptData<V> printReceiptData,
                                 List<ReceiptPlugin<PrintReceiptData<V>>> plugins,
                                 PrintReceiptParams receiptParams) throws Exception {
        // Same policy as the calculate stage: nulls are skipped, and exceptions propagate before
        // any calculation begins.
        for (ReceiptPlugin<PrintReceiptData<V>> plugin : plugins) {
            if (plugin == null) {
                continue;
            }
            plugin.process(printReceiptData, receiptParams);
        }
    }

    /**
     * 创建回执生成器
     *
     * @return 回执生成器
     */
    protected abstract T createGenerator();

    /**
     * 创建元素标识与对应元素生成器的映射
     *
     * @return 元素标识到对应生成器的映射
     */
    protected abstract Map<String, ElementHandler<C>> createElementGenerators();
}
