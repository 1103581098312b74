/*
 * Draws a line or box bitmap purely from the image's own width, height, border width and line
 * style.
 */
package com.sankuai.erp.core.parser.calculate.calculator;

import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.parser.ImageTool;

public class RectCalculator extends ImageCalculator {

    @Override
    protected IBitmap createImageBitmap(ReceiptImage receiptImage, int parentElementWidth) {
        // parentElementWidth plays no part here, so the bitmap size depends only on receiptImage.
        return ImageTool.createLine(
                                receiptImage.imageWidth,
                                receiptImage.imageHeight,
                                receiptImage.borderWidth,
                                receiptImage.lineStyle);
    }

    @Override
    protected IBitmap createBitmapWithMaxWidth(ReceiptImage receiptImage, int maxWidth) {
        // maxWidth plays no part either, so this returns the same kind of bitmap as
        // createImageBitmap, with no scaling.
        return ImageTool.createLine(
                receiptImage.imageWidth,
                receiptImage.imageHeight,
                receiptImage.borderWidth,
                receiptImage.lineStyle);
    }

    @Override
    public String getType() {
        return "rect";
    }
}
