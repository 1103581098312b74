/*
 * Moves every rect element in the tree to the front of the top-level list, ahead of all other
 * elements. collectRectElements removes rects at any depth into a separate list, and process then
 * inserts each one at index 0. Null receipt data, a null element list or a missing print config
 * throws NullPointerException.
 */
package com.sankuai.erp.core.parser.plugin;

import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.PrintReceiptConfig;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.utils.CollectionUtils2;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * TSPL指令背景框排序插件
 *
 */
public class TsplBgRectSortPlugin implements ReceiptPlugin<CalculateReceiptData<CalculateElement>> {

    @Override
    public void process(CalculateReceiptData<CalculateElement> calculateReceiptData, PrintReceiptParams printReceiptParams) throws Exception {
        if (calculateReceiptData == null) {
            throw new NullPointerException("TsplBgRectSortPlugin -> receiptData is null");
        }

        List<CalculateElement> elements = calculateReceiptData.getElements();
        if (elements == null) {
            throw new NullPointerException("TsplBgRectSortPlugin -> No element");
        }

        PrintReceiptConfig printReceiptConfig = printReceiptParams.getPrintReceiptConfig();
        if (printReceiptConfig == null) {
            throw new NullPointerException("TsplBgRectSortPlugin -> printReceiptConfig is null");
        }

        List<CalculateElement> rectElements = new LinkedList<>();

        collectRectElements(elements, rectElements);

        // Inserting each at index 0 reverses the collected order: rects gathered as A then B end
        // up as B, A, then the remaining elements.
        for (CalculateElement rectElement : rectElements) {
            elements.add(0, rectElement);
        }
    }

    /**
     * 指令中的背景框，应该在元素最底层，需进行重排序
     *
     * @param elements     元素集合
     * @param rectElements 背景框元素集合
     */
    private void collectRectElements(List<CalculateElement> elements, List<CalculateElement> rectElements) {
        if (CollectionUtils2.isEmpty(elements)) {
            return;
        }

        // Removing through the iterator lets elements be taken out during the walk without a
        // ConcurrentModificationException.
        Iterator<CalculateElement> iterator = elements.iterator();

        while (iterator.hasNext()) {
            CalculateElement element = iterator.next();
            // A rect's own children are not searched; the rect moves whole, children included.
            if ("rect".equals(element.elementId)) {
                iterator.remove();
                rectElements.add(element);
            } else {
                collectRectElements(element.childElements, rectElements);
            }

        }

    }
}
