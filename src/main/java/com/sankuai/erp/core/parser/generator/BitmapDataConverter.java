package com.sankuai.erp.core.parser.generator;

import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.bean.ReceiptInitParameter;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.bean.ReceiptTransform;

/**
 * 位图回执生成器：把元素绘制到一张位图上，由运行环境（{@link com.sankuai.erp.core.Environment}）提供具体实现。
 * 绘制坐标按 {@link ReceiptTransform} 缩放。
 */
public abstract class BitmapDataConverter implements ReceiptGenerator<IBitmap> {

    protected final ReceiptTransform receiptTransform;
    protected PrintReceiptParams printParams;
    protected ReceiptInitParameter initParams;

    public BitmapDataConverter(ReceiptTransform transform) {
        this.receiptTransform = transform == null ? new ReceiptTransform() : transform;
    }

    @Override
    public void prepare(PrintReceiptParams printParams, ReceiptInitParameter initParams,
                        int mutableWidthInTransformScale, int minHeightInTransformScale) {
        this.printParams = printParams;
        this.initParams = initParams;
    }

    /**
     * 条码已由计算器绘制成位图
     */
    @Override
    public void drawBarcode(ReceiptImage image, ReceiptLayout layout) {
        drawImage(image, layout);
    }

    @Override
    public void drawBlankImage(ReceiptImage image, ReceiptLayout layout) {
        drawImage(image, layout);
    }

    /**
     * @return 当前回执绘制出的位图
     */
    public abstract IBitmap getBitmap();

    /**
     * 输出前的位图加工，默认不做处理
     */
    protected IBitmap processBitmap(IBitmap bitmap) {
        return bitmap;
    }

    /**
     * 对外部传入的位图做与本回执相同的加工
     */
    public IBitmap transform(IBitmap bitmap) {
        return bitmap == null ? null : processBitmap(bitmap);
    }
}
