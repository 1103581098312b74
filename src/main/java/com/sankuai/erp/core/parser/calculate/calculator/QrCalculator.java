/*
 * Turns an image element's url into a QR code bitmap sized from the width it is given, and records
 * on the ReceiptImage the module width that QrCodeGenerator reports.
 */
package com.sankuai.erp.core.parser.calculate.calculator;

import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.Pair;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.parser.code.QrCodeGenerator;

public class QrCalculator extends ImageCalculator {

    @Override
    protected IBitmap createImageBitmap(ReceiptImage receiptImage, int parentElementWidth) {
        // No image data or a failed generation both yield a null bitmap, and moduleWidth is left
        // untouched in those cases.
        if (null == receiptImage) {
            return null;
        }
        Pair<IBitmap, Integer> codeInfo = QrCodeGenerator.generate(receiptImage.url, parentElementWidth, receiptImage.codeMargin);
        if (null == codeInfo) {
            return null;
        }
        // A missing module width from the generator is stored as 0.
        receiptImage.moduleWidth = codeInfo.value != null ? codeInfo.value : 0;
        return codeInfo.key;
    }

    @Override
    protected IBitmap createBitmapWithMaxWidth(ReceiptImage receiptImage, int maxWidth) {
        // QRCalculator当前实现中，targetWidth是根据maxWidth生成的，无需在额外缩放
        return createImageBitmap(receiptImage, maxWidth);
    }

    @Override
    public String getType() {
        return "qr";
    }
}
