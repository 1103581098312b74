/*
 * Lays out a table cell. Text cells go through TextCalculator. Image cells are measured by a new
 * ImgCalculator and then narrowed to fit the cell's box. A cell with neither text nor image yields
 * null.
 */
package com.sankuai.erp.core.parser.calculate.calculator;

import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * <td/>
 */
public class TdCalculator extends TextCalculator {

    @Override
    protected CalculateReceiptData<CalculateElement> calculateElements(PrintElement printElement, PrintReceiptParams params) {
        // Text takes precedence, so a cell carrying both text and an image is laid out as text.
        if (null != printElement.receiptText) {
            return super.calculateElements(printElement, params);
        }
        if (null != printElement.receiptImage) {
            ImgCalculator imgCalculator = new ImgCalculator();
            CalculateReceiptData<CalculateElement> calculatedData = imgCalculator.calculateElements(printElement, params);
            if (CollectionUtils2.isNotEmpty(calculatedData.getElements())) {
                CalculateElement calculateElement = CollectionUtils2.getLast(calculatedData.getElements());
                ReceiptLayout receiptLayout = calculateElement.receiptLayout;
                // Only the last image element is adjusted. Example: image box 300 in a cell box
                // 200 moves content X left by 50 and clamps the box width to 200, keeping the
                // image centred on the narrower box.
                if (receiptLayout.measuredBoxWidth > printElement.receiptLayout.measuredBoxWidth) {
                    receiptLayout.measuredContentX -= (receiptLayout.measuredBoxWidth - printElement.receiptLayout.measuredBoxWidth) / 2;
                    receiptLayout.measuredBoxWidth = printElement.receiptLayout.measuredBoxWidth;
                }
            }
            return calculatedData;
        }
        // Callers get null rather than empty data here.
        return null;
    }

    @Override
    public String getType() {
        return "td";
    }

    @Override
    protected Logger2 createLogger() {
        return LoggerFactory2.getLogger("TdCalculator");
    }
}
