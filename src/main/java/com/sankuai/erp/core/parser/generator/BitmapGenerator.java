package com.sankuai.erp.core.parser.generator;

import com.sankuai.erp.core.ConverterProvider;
import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.bean.ReceiptInitParameter;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.bean.ReceiptText;

/**
 * 位图生成器：回执整体绘制为一张位图，结果为 {@link IBitmap}。
 * 绘制交给运行环境提供的 {@link BitmapDataConverter}。
 */
public class BitmapGenerator extends ReceiptConverter<IBitmap> {

    protected BitmapDataConverter bitmapSource;

    @Override
    public void begin(PrintReceiptParams params, ReceiptInitParameter behavior, int width, int height) {
        if (bitmapSource != null) {
            bitmapSource.release();
        }
        bitmapSource = ConverterProvider.getConverter();
        bitmapSource.prepare(params, behavior, width, height);
    }

    @Override
    public void printText(ReceiptText receiptText, ReceiptLayout layout) {
        bitmapSource.drawText(receiptText, layout);
    }

    @Override
    public void printBitmap(ReceiptImage image, ReceiptLayout layout) {
        bitmapSource.drawImage(image, layout);
    }

    @Override
    public Object getResult() {
        return bitmapSource == null ? null : bitmapSource.getBitmap();
    }
}
