/*
 * Drops top-level elements whose content extends below the configured receipt height and replaces
 * the element list with those that fit. Null receipt data, a null element list or a missing print
 * config throws NullPointerException.
 */
package com.sankuai.erp.core.parser.plugin;

import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.PrintReceiptConfig;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * TSPL指令超出最大高度限制功能插件
 *
 */
public class TsplInstructionLimitHeightPlugin implements ReceiptPlugin<CalculateReceiptData<CalculateElement>> {
    @Override
    public void process(CalculateReceiptData<CalculateElement> calculateReceiptData, PrintReceiptParams printReceiptParams) throws Exception {
        if (calculateReceiptData == null) {
            throw new NullPointerException("TsplInstructionLimitHeightPlugin -> receiptData is null");
        }

        List<CalculateElement> elements = calculateReceiptData.getElements();
        if (elements == null) {
            throw new NullPointerException("TsplInstructionLimitHeightPlugin -> No element");
        }

        PrintReceiptConfig printReceiptConfig = printReceiptParams.getPrintReceiptConfig();
        if (printReceiptConfig == null) {
            throw new NullPointerException("TsplInstructionLimitHeightPlugin -> printReceiptConfig is null");
        }

        int receiptHeight = printReceiptConfig.getReceiptHeight();

        List<CalculateElement> resultElements = new ArrayList<>();
        for (CalculateElement element : elements) {
            ReceiptLayout receiptLayout = element.receiptLayout;
            // The bottom edge is content y plus content height. With a receipt height of 400, y
            // 380 and height 20 end exactly at 400 and stay, while height 21 is dropped; child
            // elements are not checked on their own.
            if (receiptLayout.measuredContentHeight + receiptLayout.measuredContentY > receiptHeight) {
                // 直接过滤掉超出设定高度的元素
                continue;
            }
            resultElements.add(element);
        }

        calculateReceiptData.setElements(resultElements);
    }
}
