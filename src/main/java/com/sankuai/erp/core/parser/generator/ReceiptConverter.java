package com.sankuai.erp.core.parser.generator;

import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.bean.ReceiptInitParameter;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.bean.ReceiptText;

/**
 * 指令转换器：把生成器的绘制调用转为打印指令（begin / print* / close）。
 */
public abstract class ReceiptConverter<R> implements ReceiptGenerator<R> {

    public abstract void begin(PrintReceiptParams params, ReceiptInitParameter behavior, int width, int height);

    public abstract void printText(ReceiptText receiptText, ReceiptLayout layout);

    public abstract void printBitmap(ReceiptImage image, ReceiptLayout layout);

    /**
     * 默认按图片打印条码（条码已由计算器绘制成位图）
     */
    public void printBarcode(ReceiptImage image, ReceiptLayout layout) {
        if (image.bitmap != null) {
            printBitmap(image, layout);
        }
    }

    public void printQrCode(ReceiptImage image, ReceiptLayout layout) {
        if (image.bitmap != null) {
            printBitmap(image, layout);
        }
    }

    public void close() {
    }

    @Override
    public void prepare(PrintReceiptParams printParams, ReceiptInitParameter initParams, int width, int height) {
        begin(printParams, initParams, width, height);
    }

    @Override
    public void drawText(ReceiptText text, ReceiptLayout layout) {
        printText(text, layout);
    }

    @Override
    public void drawImage(ReceiptImage image, ReceiptLayout layout) {
        if (image.bitmap != null) {
            printBitmap(image, layout);
        }
    }

    @Override
    public void drawBarcode(ReceiptImage image, ReceiptLayout layout) {
        printBarcode(image, layout);
    }

    @Override
    public void drawBlankImage(ReceiptImage image, ReceiptLayout layout) {
        drawImage(image, layout);
    }

    @Override
    public void release() {
        close();
    }
}
