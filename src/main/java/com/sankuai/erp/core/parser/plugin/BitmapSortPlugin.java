/*
 * Reorders the receipt's elements so that every absolutely placed element comes before all the
 * others. Order within each group is kept, and the new list is written back into the receipt data.
 * Null elements and elements without a layout are left out of the result. A null receipt or a null
 * element list raises NullPointerException.
 */
package com.sankuai.erp.core.parser.plugin;

import com.sankuai.erp.core.bean.LayoutType;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintReceiptData;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @name: BitmapSortPlugin
 * @description: 图片排序，保证absolute图片都在相对坐标的最前方
 **/
public class BitmapSortPlugin implements ReceiptPlugin<PrintReceiptData<PrintElement>> {
    @Override
    public void process(PrintReceiptData<PrintElement> printElementPrintReceiptData, PrintReceiptParams printReceiptParams) {

        if (printElementPrintReceiptData == null) {
            throw new NullPointerException("BitmapSortPlugin -> receiptData is null");
        }
        List<PrintElement> printElements = printElementPrintReceiptData.getElements();
        if (printElements == null) {
            throw new NullPointerException("BitmapSortPlugin -> No element");
        }
        List<PrintElement> resultElements = sortAbsoluteFirst(printElements);
        printElementPrintReceiptData.setElements(resultElements);
    }

    /**
     * Stable partition: input [R1, A1, R2, A2] yields [A1, A2, R1, R2]. New lists are built, so
     * the input list itself is not reordered.
     */
    private List<PrintElement> sortAbsoluteFirst(List<PrintElement> printElements) {
        List<PrintElement> absoluteElements = new ArrayList<>();
        List<PrintElement> restElements = new ArrayList<>();
        for (PrintElement printElement : printElements) {
            if (printElement == null) {
                continue;
            }
            ReceiptLayout receiptLayout = printElement.receiptLayout;

            // Elements without a layout are skipped and so do not appear in the rebuilt list.
            if (receiptLayout == null) {
                continue;
            }
            if (receiptLayout.layoutType == LayoutType.ABSOLUTE) {
                absoluteElements.add(printElement);
            } else {
                restElements.add(printElement);
            }
        }
        absoluteElements.addAll(restElements);
        return absoluteElements;
    }

}
