/*
 * Carries the settings for one image element in a receipt. It has shared fields for source,
 * placement and binarization, plus fields used only for QR codes and only for barcodes. All fields
 * are public and set directly by callers. The copy constructor duplicates an existing element
 * field by field, and toString prints the values for logging.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.KeepThis;

@KeepThis
public class ReceiptImage {
// ------------------------------------ 通用 --------------------------------------------------------------------

    public String url;                            // 图片位置（本地/网络）
    public String mappingId;                      // 图片映射标识

    public boolean color;                         // 是否彩色图

    public int margin;                            // 图片左侧间隙
    public Align align;                           // 图片布局对齐位置
    public GrayType grayType;                     // 二值化算法
    public int threshold;                         // 二值化参数阈值
    public int maxWidth;                          // 图片最大宽度

    public int imageWidth;                        // 图片宽度（px）
    public int imageHeight;                       // 图片高度（px）

    public IBitmap bitmap;                        // 图片（bitmap/dataBuffer/path）

    public LineStyle lineStyle;                   // 勾线样式

// ------------------------------------ 二维码（qr）独有 -----------------------------------------------------------

    // 上下间距
    public int codeMargin;
    public int moduleWidth;                       // 二维码大小：单独二维码点大小
    public String mode;                           // 二维码压缩模式

// ------------------------------------ 条形码（bar）独有 -----------------------------------------------------------
    public int barcodeNarrowWidth;                // 条码的窄条宽度
    public int barcodeWideWidth;                  // 条形码的宽条宽度

    public int barcodeFontSize;                   // 条码字体大小
    public boolean displayBarcodeContent;         // 条码内容是否显示

    // 边框宽度（同时表示x方向和y方向的宽度）
    public int borderWidth;

    /**
     * Copies every field. Object fields such as bitmap, align, grayType and lineStyle are copied
     * by reference, so the copy and origin share the same bitmap object, and a change made through
     * one is seen by the other.
     */
    public ReceiptImage(final ReceiptImage origin) {
        this.url = origin.url;
        this.imageWidth = origin.imageWidth;
        this.imageHeight = origin.imageHeight;
        this.margin = origin.margin;
        this.codeMargin = origin.codeMargin;
        this.barcodeNarrowWidth = origin.barcodeNarrowWidth;
        this.barcodeWideWidth = origin.barcodeWideWidth;
        this.displayBarcodeContent = origin.displayBarcodeContent;
        this.align = origin.align;
        this.barcodeFontSize = origin.barcodeFontSize;
        this.bitmap = origin.bitmap;
        this.grayType = origin.grayType;
        this.threshold = origin.threshold;
        this.mappingId = origin.mappingId;
        this.color = origin.color;
        this.borderWidth = origin.borderWidth;
        this.moduleWidth = origin.moduleWidth;
        this.maxWidth = origin.maxWidth;
        this.mode = origin.mode;
        this.lineStyle = origin.lineStyle;
    }

    /**
     * Leaves every field at its Java default until the caller assigns it: zero widths, margin and
     * threshold, false flags and null references.
     */
    public ReceiptImage() {
    }

    /**
     * Builds a one-line summary for logs that spans the common, QR and barcode fields; lineStyle
     * is not part of the output.
     */
    @Override
    public String toString() {
        return "ReceiptImage{" +
                "margin=" + margin +
                ", threshold=" + threshold +
                ", color=" + color +
                ", align=" + align +
                ", grayType=" + grayType +
                ", url='" + url + '\'' +
                ", mappingId='" + mappingId + '\'' +
                ", imageWidth=" + imageWidth +
                ", imageHeight=" + imageHeight +
                ", codeMargin=" + codeMargin +
                ", barcodeNarrowWidth=" + barcodeNarrowWidth +
                ", barcodeWideWidth=" + barcodeWideWidth +
                ", barcodeFontSize=" + barcodeFontSize +
                ", displayBarcodeContent=" + displayBarcodeContent +
                ", borderWidth=" + borderWidth +
                ", bitmap=" + bitmap +
                ", moduleWidth=" + moduleWidth +
                ", maxWidth=" + maxWidth +
                ", mode=" + mode +
                '}';
    }
}
