/*
 * Builds one AndroidTextMeasurer when constructed and returns that same instance from every
 * createMeasurer call, whatever render type is asked for, so all callers of one factory share a
 * single measurer.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.parser.calculate.TextMeasurer;
import com.sankuai.erp.core.parser.calculate.TextMeasurerRegistry;
import com.sankuai.erp.print.image.AndroidTextMeasurer;

public class ReceiptMeasureFactory implements TextMeasurerRegistry.MeasurerFactory {
    private TextMeasurer calculator;

    public ReceiptMeasureFactory() {
        calculator = new AndroidTextMeasurer();
    }

    @Override
    public TextMeasurer createMeasurer(ReceiptRenderType type) {
        return calculator;
    }
}
