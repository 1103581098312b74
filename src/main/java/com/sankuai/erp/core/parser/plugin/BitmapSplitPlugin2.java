/*
 * Splits a calculated receipt's element list into consecutive batches and sends each batch through
 * the ESC generator to the renderer. Non-graphic elements collect in a scratch list. When a
 * graphic element arrives, the pending text batch is rendered first as INSTRUCTION, then the
 * graphic alone as BITMAP_TO_INSTRUCTION, so output keeps element order. Trailing text is flushed
 * last and the source list is emptied.
 */
package com.sankuai.erp.core.parser.plugin;

import com.sankuai.erp.core.ReceiptRenderer;
import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.parser.generator.EscDataConverter;
import com.sankuai.erp.core.parser.generator.GeneratorFactory;
import com.sankuai.erp.core.utils.PrintElementUtils;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.ArrayList;
import java.util.List;

/**
 * esc命令打印固定文本拆分
 *
 */
public class BitmapSplitPlugin2 implements ReceiptPlugin<CalculateReceiptData<CalculateElement>> {
    private static final Logger2 logger = LoggerFactory2.getLogger("EscCodeAndBitmapSplitPlugin");


    /**
     * esc格式化器
     */
    private final GeneratorFactory<CalculateElement, byte[], EscDataConverter> converter;

    /**
     * Receives each generated byte batch together with the render type that flushElements is
     * given.
     */
    private final ReceiptRenderer<byte[]> sink;

    /**
     * esc转换配置类
     */
    private final EscDataConverter config;

    public BitmapSplitPlugin2(GeneratorFactory<CalculateElement, byte[], EscDataConverter> instructionDataGenerator,
                              EscDataConverter config, ReceiptRenderer<byte[]> sink) {
        this.converter = instructionDataGenerator;
        this.sink = sink;
        this.config = config;
    }



    /**
     * Only logs and returns when the data or its element list is null. Example: text A, text B,
     * image C, text D give three renders: [A,B] as INSTRUCTION, [C] as BITMAP_TO_INSTRUCTION, [D]
     * as INSTRUCTION.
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

        for (CalculateElement element : calculateElements) {
            if (PrintElementUtils.isGraphicElement(element.elementId)) {
                //上个刷新
                flushElements(tempElements, ReceiptRenderType.INSTRUCTION);
                //本次刷新
                tempElements.add(element);
                flushElements(tempElements, ReceiptRenderType.BITMAP_TO_INSTRUCTION);
            } else {
                //文本加入暂存区传给打印机计算
                tempElements.add(element);
            }
        }

        flushElements(tempElements, ReceiptRenderType.INSTRUCTION);
        // Emptying the caller's list leaves no elements for later steps to render again.
        calculateElements.clear();
    }


    /**
     * Wraps the batch in a new CalculateReceiptData, generates bytes with both limits at
     * Integer.MAX_VALUE, renders them, then clears the list so the caller reuses it for the next
     * batch; an empty list renders nothing.
     */
    private void flushElements(List<CalculateElement> elements, ReceiptRenderType receiptRenderType) throws Exception {
        if (elements.isEmpty()) {
            return;
        }
        CalculateReceiptData<CalculateElement> calculateReceiptData = new CalculateReceiptData<>();
        calculateReceiptData.addElements(elements);
        sink.render(converter.generate(calculateReceiptData, config, null,
                Integer.MAX_VALUE, Integer.MAX_VALUE), receiptRenderType);
        elements.clear();
    }
}
