/*
 * Supplies image bitmaps for img elements by loading the image's url through ImageToolHolder,
 * limited to a maximum width. Both loaders return null for a null image and differ only in which
 * ImageToolHolder call they make.
 */
package com.sankuai.erp.core.parser.calculate.calculator;

import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.utils.ImageToolHolder;

/**
 * 具体的图片加载类
 */
public class ImgCalculator extends ImageCalculator {
    @Override
    protected IBitmap createImageBitmap(ReceiptImage receiptImage, int maxWidth) {
        if (receiptImage == null) {
            return null;
        }

        return ImageToolHolder.loadBitmap(receiptImage.url, maxWidth);
    }

    @Override
    protected IBitmap createBitmapWithMaxWidth(ReceiptImage image, int maxWidth) {
        if (image == null) {
            return null;
        }
        return ImageToolHolder.loadBitmapFromSource(image.url, maxWidth);
    }

    @Override
    public String getType() {
        return "img";
    }
}
