/*
 * Picks the TextMeasurer for a print job from one process-wide factory held in a static field.
 * Instruction printing gets a DefaultTextMeasurer built from the job's config and never consults
 * the factory. Bitmap printing goes through the factory, so setMeasurerFactory must be called
 * before any bitmap job, or getMeasurerByType throws IllegalStateException.
 */
package com.sankuai.erp.core.parser.calculate;

import com.sankuai.erp.core.bean.PrintReceiptConfig;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptRenderType;

public class TextMeasurerRegistry {

    /**
     * The field is static and unsynchronized, so one factory serves every caller and replacing it
     * affects all later lookups.
     */
    private static MeasurerFactory measurerFactory;

    /**
     * 替换测量工具
     *
     * @param factory 测量工厂
     */
    public static void setMeasurerFactory(MeasurerFactory factory) {
        // Null is rejected, so a factory cannot be cleared back to null once it has been set.
        if (factory == null) {
            throw new IllegalArgumentException("addMeasureTool() -> textMeasurer == null ");
        }
        measurerFactory = factory;
    }

    /**
     * 解析工具，根据{@link PrintReceiptParams#isInstruction()}的返回值来获取合适的测量工具。
     */
    public static TextMeasurer getMeasurer(PrintReceiptParams printReceiptParams) {
        final TextMeasurer textMeasurer;
        if (!printReceiptParams.isInstruction()) {  // 位图打印
            textMeasurer = getMeasurerByType(printReceiptParams.getReceiptRenderType());
        } else {  // 指令打印
            textMeasurer = createDefaultMeasurer(printReceiptParams.getPrintReceiptConfig());
        }
        return textMeasurer;
    }

    public static TextMeasurer getMeasurerByType(ReceiptRenderType renderType) {
        // 进行初始化检查，如果无合适工具，抛异常
        checkFactoryInitialized();

        final TextMeasurer result;
        final ReceiptRenderType measurerType;
        // A null or non-bitmap render type falls back to BITMAP_TO_INSTRUCTION, so the factory
        // receives either a bitmap type or that fallback.
        if (renderType != null && renderType.isBitmap()) {
            measurerType = renderType;
        } else {
            measurerType = ReceiptRenderType.BITMAP_TO_INSTRUCTION;
        }
        result = measurerFactory.createMeasurer(measurerType);
        return result;
    }

    /**
     * 校验是否已经初始化，若没有初始化则抛异常。
     */
    private static void checkFactoryInitialized() {
        if (measurerFactory == null) {
            throw new IllegalStateException("No MeasurerFactory ！ You must onInit an MeasurerFactory");
        }
    }

    private static TextMeasurer createDefaultMeasurer(PrintReceiptConfig printReceiptConfig) {
        return new DefaultTextMeasurer(printReceiptConfig);
    }

    public interface MeasurerFactory {

        /**
         * 为指定的渲染类型构建测量工具
         *
         * @param receiptRenderType 渲染类型 {@link ReceiptRenderType}
         * @return 工具对象
         */
        TextMeasurer createMeasurer(ReceiptRenderType receiptRenderType);
    }
}
