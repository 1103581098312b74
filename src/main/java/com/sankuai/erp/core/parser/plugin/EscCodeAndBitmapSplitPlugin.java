/*
 * Renders a calculated receipt in ESC batches, each with an estimated height. Text elements
 * accumulate until the batch reaches maxCommand entries, the vertical font scale changes, or a
 * graphic element arrives. A graphic is rendered alone as BITMAP_TO_INSTRUCTION. measureElement
 * estimates each text element's height; process sums these into lastHeight and passes the total to
 * renderCopies with the batch, then clears the source list.
 */
package com.sankuai.erp.core.parser.plugin;

import com.sankuai.erp.core.ReceiptRenderer;
import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.parser.calculate.DefaultTextMeasurer;
import com.sankuai.erp.core.parser.generator.EscDataConverter;
import com.sankuai.erp.core.parser.generator.GeneratorFactory;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.PrintElementUtils;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.ArrayList;
import java.util.List;

/**
 * esc命令打印固定文本拆分
 *
 */
public class EscCodeAndBitmapSplitPlugin implements ReceiptPlugin<CalculateReceiptData<CalculateElement>> {
    private static final Logger2 logger = LoggerFactory2.getLogger("EscCodeAndBitmapSplitPlugin");


    /**
     * esc格式化器
     */
    private final GeneratorFactory<CalculateElement, byte[], EscDataConverter> converter;

    private final ReceiptRenderer<byte[]> sink;

    /**
     * esc转换配置类
     */
    private final EscDataConverter config;

    /**
     * Base height per element. Example: heightDpi 20 gives 1000 / 20 - 30 = 20.
     */
    private final float lineHeight;


    public EscCodeAndBitmapSplitPlugin(GeneratorFactory<CalculateElement, byte[], EscDataConverter> instructionDataGenerator,
                                       EscDataConverter config, float heightDpi, int maxCommand, ReceiptRenderer<byte[]> sink) {
        this.converter = instructionDataGenerator;
        this.sink = sink;
        this.config = config;
        //每行空隙
        float gap = 30f;
        this.lineHeight = (1000f / heightDpi) - gap;
        // Batch size cap; process checks the scratch list against it before each element is added.
        maxElements = maxCommand;
    }

    private final float maxElements;

    /**
     * Logs and returns for null data or elements; printReceiptParams is used unchecked to build
     * the measurer. lastFontZoom starts at 1, so a first element with yFontScale 2 flushes an
     * empty batch (no render) and opens a batch at scale 2. Example with maxCommand 2 and texts A,
     * B, C at scale 1: [A,B] is rendered with its summed height, then [C].
     */
    @Override
    public void process(CalculateReceiptData<CalculateElement> calculateReceiptData, PrintReceiptParams printReceiptParams) throws Exception {
        if (calculateReceiptData == null) {
            logger.error("apply() -> calculateReceiptData is null");
            return;
        }
        List<CalculateElement> calculateElements = calculateReceiptData.getElements();
        if (calculateElements == null) {
            logger.error("apply() -> No element");
            return;
        }

        //暂存计算的元素
        List<CalculateElement> tempElements = new ArrayList<>();
        //上个元素的高度
        float lastHeight = 0f;
        //上个元素的放大
        int lastFontZoom = 1;
        DefaultTextMeasurer textMeasurer = new DefaultTextMeasurer(printReceiptParams.getPrintReceiptConfig());
        for (CalculateElement element : calculateElements) {
            // A full batch is flushed before the next element joins it, and the height restarts
            // from zero.
            if (tempElements.size() >= maxElements) {
                flushElements(tempElements, ReceiptRenderType.INSTRUCTION, lastHeight);
                lastHeight = 0;
            }

            if (PrintElementUtils.isGraphicElement(element.elementId)) {
                //上个刷新
                flushElements(tempElements, ReceiptRenderType.INSTRUCTION, lastHeight);
                //本次刷新
                tempElements.add(element);
                flushElements(tempElements, ReceiptRenderType.BITMAP_TO_INSTRUCTION, 0);
                // The graphic batch is passed height 0, and the running text height resets so the
                // next text batch starts fresh.
                lastHeight = 0;
            } else {
                //文本加入暂存区传给打印机计算
                SegmentMetrics segmentMetrics = measureElement(element, textMeasurer);
                // A change of vertical scale closes the current batch, so each INSTRUCTION batch
                // holds one scale. The new element opens the next batch, and its height is added
                // below.
                if (lastFontZoom != segmentMetrics.fontScale) {
                    flushElements(tempElements, ReceiptRenderType.INSTRUCTION, lastHeight);
                    tempElements.add(element);
                    lastFontZoom = segmentMetrics.fontScale;
                    lastHeight = 0;
                } else {
                    tempElements.add(element);
                }

                lastHeight += segmentMetrics.height;

            }
        }

        flushElements(tempElements, ReceiptRenderType.INSTRUCTION, lastHeight);
        calculateElements.clear();
    }

    /**
     * Without children: lineHeight plus the width of the text with spaces removed times the
     * truncated yFontScale; an element with no text gives lineHeight at scale 1. With children:
     * lineHeight plus, for each text child, its stripped width times its yFontScale, and the scale
     * is the largest child scale, at least 1. Example: lineHeight 20, width 12, yFontScale 2 gives
     * height 44 and scale 2.
     */
    private SegmentMetrics measureElement(CalculateElement element, DefaultTextMeasurer textMeasurer) {
        int fontScale = 1;
        float height;
        if (CollectionUtils2.isEmpty(element.childElements)) {

            if (element.receiptText == null) {
                return new SegmentMetrics(lineHeight, fontScale);
            }
            String content = element.receiptText.content.replaceAll(" ", "");
            int fontZoom = (int) element.receiptText.printFont.yFontScale;

            height = lineHeight + (textMeasurer.measure(content, element.receiptText.printFont).width * fontZoom);

            fontScale = (int) element.receiptText.printFont.yFontScale;
        } else {
            height = lineHeight;
            for (CalculateElement childElement : element.childElements) {
                if (childElement.receiptText == null) {
                    continue;
                }
                fontScale = (int) Math.max(childElement.receiptText.printFont.yFontScale, fontScale);
                String content = childElement.receiptText.content.replaceAll(" ", "");
                height += textMeasurer.measure(content, childElement.receiptText.printFont).width
                        * childElement.receiptText.printFont.yFontScale;
            }
        }

        return new SegmentMetrics(height, fontScale);
    }


    /**
     * renderCopies gets the summed height truncated to int. The list is cleared after rendering,
     * and an empty list renders nothing.
     */
    private void flushElements(List<CalculateElement> elements, ReceiptRenderType receiptRenderType, float height) throws Exception {
        if (elements.isEmpty()) {
            return;
        }
        CalculateReceiptData<CalculateElement> calculateReceiptData = new CalculateReceiptData<>();
        calculateReceiptData.addElements(elements);
        sink.renderCopies(converter.generate(calculateReceiptData, config, null,
                Integer.MAX_VALUE, Integer.MAX_VALUE), receiptRenderType, (int) height);
        elements.clear();
    }



    /**
     * Result of measureElement: the estimated height, and the integer vertical scale that decides
     * batch boundaries.
     */
    class SegmentMetrics {
        float height;
        int fontScale;

        public SegmentMetrics(float height, int fontScale) {
            this.height = height;
            this.fontScale = fontScale;
        }
    }
}
