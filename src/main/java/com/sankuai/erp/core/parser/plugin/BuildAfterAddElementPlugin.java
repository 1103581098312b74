/*
 * Appends count blank placeholder elements to the end of the calculated receipt. Each is made by
 * PrintElementUtils at the configured Chinese size and shifted down by the total height of the
 * placeholders before it. Their summed height is added to the receipt's relative height, so later
 * splitting renders the extra space.
 */
package com.sankuai.erp.core.parser.plugin;

import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.utils.PrintElementUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @name: BuildAfterAddElementPlugin
 * @description: 小票结尾添加空行
 **/
public class BuildAfterAddElementPlugin implements ReceiptPlugin<CalculateReceiptData<CalculateElement>> {

    /**
     * 需要添加空行的数目
     */
    private final int count;

    public BuildAfterAddElementPlugin(int count) {
        this.count = count;
    }

    @Override
    public void process(CalculateReceiptData<CalculateElement> calculateReceiptData, PrintReceiptParams printReceiptParams) throws Exception {
        if (calculateReceiptData == null) {
            throw new NullPointerException("BuildAfterAddElementPlugin -> receiptData is null");
        }
        List<CalculateElement> calculatedElements = calculateReceiptData.getElements();
        if (calculatedElements == null) {
            throw new NullPointerException("BuildAfterAddElementPlugin -> No element");
        }
        List<CalculateElement> placeholderElements = new ArrayList<>();
        //空行高度可累积
        int accumulationOffsetY = 0;
        // A count of 0 or less adds no elements and leaves the relative height unchanged, apart
        // from clamping a negative value to 0.
        for (int index = 0; index < count; index++) {
            // printReceiptParams and its config must be non-null here.
            CalculateElement calculateElement = PrintElementUtils.createCalculateElement(printReceiptParams.getPrintReceiptConfig().getChineseSize());
            placeholderElements.add(calculateElement);
            ReceiptLayout receiptLayout = calculateElement.receiptLayout;
            receiptLayout.measuredContentY += accumulationOffsetY;
            // Example: three placeholders of height 30 get 0, 30 and 60 added to their Y and a
            // total of 90.
            accumulationOffsetY += receiptLayout.measuredContentHeight;
        }
        calculatedElements.addAll(placeholderElements);
        // A negative remaining height counts as 0 before adding, so a remainder of -20 plus 90 of
        // placeholders gives 90.
        calculateReceiptData.setRelativeElementsHeight(Math.max(calculateReceiptData.getRelativeElementsHeight(), 0) + accumulationOffsetY);
    }


}
