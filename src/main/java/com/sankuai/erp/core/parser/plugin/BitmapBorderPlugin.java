/*
 * Turns text borders into separate rectangle image elements when a receipt is printed as a bitmap,
 * then removes the border width from the texts. If all bordered top-level texts share one width, a
 * single rectangle goes before the first of them; otherwise each bordered text gets its own
 * rectangle. Each rectangle copies the measured box of its text, and clearBorderWidths runs last
 * over the whole tree, child elements included.
 */
package com.sankuai.erp.core.parser.plugin;

import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.LineStyle;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.parser.ImageTool;
import com.sankuai.erp.core.utils.CollectionUtils2;

import java.util.List;

/**
 * 位图打印时把文本边框转换成矩形图片元素的插件
 */
public class BitmapBorderPlugin implements ReceiptPlugin<CalculateReceiptData<CalculateElement>> {
    @Override
    public void process(CalculateReceiptData<CalculateElement> calculateReceiptData, PrintReceiptParams printReceiptParams) throws Exception {
        // Non-bitmap output keeps borders on the text itself, and an empty element list has
        // nothing to convert.
        if (!printReceiptParams.isBitmap() || CollectionUtils2.isEmpty(calculateReceiptData.getElements())) {
            return;
        }

        List<CalculateElement> elements = calculateReceiptData.getElements();

        // Widths 2, 2 and 0 give one rectangle for the first width-2 text; widths 2 and 3 give one
        // rectangle per bordered text.
        if (hasUniformBorderWidth(elements)) {
            addFirstBorderRect(elements);
        } else {
            addBorderRects(elements);
        }
        // This must come after the rectangles are built, because they read borderWidth; clearing
        // it stops the text from drawing a second border.
        clearBorderWidths(elements);
    }

    /**
     * True only when at least one top-level text has a positive border and all such borders are
     * equal; -1 marks that no width has been seen yet.
     */
    private boolean hasUniformBorderWidth(List<CalculateElement> elements) {
        int borderWidth = -1;
        for (CalculateElement element : elements) {
            if (element.receiptText != null && element.receiptText.borderWidth > 0) {
                if (borderWidth > 0 && element.receiptText.borderWidth != borderWidth) {
                    return false;
                }
                borderWidth = element.receiptText.borderWidth;
            }
        }
        return borderWidth > 0;
    }

    private void addFirstBorderRect(List<CalculateElement> elements) {
        for (int i = 0; i < elements.size(); i++) {
            CalculateElement element = elements.get(i);
            if (element.receiptText != null && element.receiptText.borderWidth > 0) {
                elements.add(i, createBorderRect(element.receiptLayout.measuredBoxX, element.receiptLayout.measuredBoxY, element.receiptLayout.measuredBoxWidth, element.receiptLayout.measuredBoxHeight, element.receiptText.borderWidth, element.receiptText.borderStyle));
                // Returning here matters: the insert shifts the text to i + 1, and going on would
                // find it again.
                return;
            }
        }
    }

    private void addBorderRects(List<CalculateElement> elements) {
        for (int i = 0; i < elements.size(); i++) {
            CalculateElement element = elements.get(i);
            if (element.receiptText != null && element.receiptText.borderWidth > 0) {
                elements.add(i, createBorderRect(element.receiptLayout.measuredBoxX, element.receiptLayout.measuredBoxY, element.receiptLayout.measuredBoxWidth, element.receiptLayout.measuredBoxHeight, element.receiptText.borderWidth, element.receiptText.borderStyle));
                // The text now sits at i + 1; this skip plus the loop step lands on the next
                // original element, so each text gets exactly one rectangle.
                i++;
            }
        }
    }

    /**
     * Builds a rect element whose layout box and content area both equal the given box, with a
     * same-sized image drawn by ImageTool.createLine.
     */
    private CalculateElement createBorderRect(int x, int y, int width, int height, int borderWidth, LineStyle lineStyle) {
        CalculateElement rect = new CalculateElement();
        rect.elementId = "rect";
        ReceiptLayout layout = new ReceiptLayout(x, y, width, height, width, height);
        layout.measuredBoxX = x;
        layout.measuredBoxY = y;
        layout.measuredBoxWidth = width;
        layout.measuredBoxHeight = height;
        layout.measuredContentX = x;
        layout.measuredContentY = y;
        layout.measuredContentWidth = width;
        layout.measuredContentHeight = height;
        ReceiptImage image = new ReceiptImage();
        image.borderWidth = borderWidth;
        image.imageWidth = width;
        image.imageHeight = height;
        image.lineStyle = lineStyle;
        image.bitmap = ImageTool.createLine(image.imageWidth, image.imageHeight, image.borderWidth,
                image.lineStyle);
        rect.receiptImage = image;
        rect.receiptLayout = layout;
        return rect;
    }

    private void clearBorderWidths(List<CalculateElement> elements) {
        if (elements == null) {
            return;
        }

        for (CalculateElement element : elements) {
            if (element.receiptText != null) {
                element.receiptText.borderWidth = 0;
            }
            clearBorderWidths(element.childElements);
        }
    }

}
