package com.sankuai.erp.core.parser.generator;

import com.sankuai.erp.core.ConverterProvider;
import com.sankuai.erp.core.bean.GrayType;
import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.bean.ReceiptInitParameter;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.bean.ReceiptText;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.utils.BitmapUtil;

/**
 * 位图指令转换器：回执先绘制为位图，再转为 ESC 位图指令。
 */
public class BitmapConverter extends ReceiptConverter<byte[]> {

    protected final EscInstructionSet printStyle;
    protected BitmapDataConverter bitmapSource;
    protected GrayType grayType;
    protected int threshold;

    public BitmapConverter(EscInstructionSet printStyle) {
        this.printStyle = printStyle;
    }

    @Override
    public void begin(PrintReceiptParams params, ReceiptInitParameter behavior, int width, int height) {
        if (bitmapSource != null) {
            bitmapSource.release();
        }
        bitmapSource = ConverterProvider.getConverter();
        bitmapSource.prepare(params, behavior, width, height);
        if (behavior != null) {
            grayType = behavior.getGrayType();
            threshold = behavior.getThreshold();
        }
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
        return buildData();
    }

    /**
     * @return 当前回执位图的 ESC 位图指令
     */
    public byte[] buildData() {
        IBitmap bitmap = bitmapSource == null ? null : bitmapSource.transform(bitmapSource.getBitmap());
        if (bitmap == null) {
            return new byte[0];
        }
        bitmap = BitmapUtil.applyGrayType(grayType, threshold, bitmap);
        return BitmapUtil.toEscImageBytes(bitmap, printStyle, bitmap.getWidth());
    }

    @Override
    public void close() {
        if (bitmapSource != null) {
            bitmapSource.release();
            bitmapSource = null;
        }
    }
}
