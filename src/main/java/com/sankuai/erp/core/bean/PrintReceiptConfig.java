/*
 * Holds receipt layout sizes: paper width and height, image width, per-font character widths and
 * characters-per-line counts. The main constructor derives each count by integer division of the
 * paper width by the matching character width. The copy constructor duplicates all nine values,
 * and setters can override any of them afterwards without recomputing the others.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.KeepThis;

/**
 * 打印排版配置
 *
 */
@KeepThis
public class PrintReceiptConfig {


    private int receiptWidth;// 打印纸总宽度
    private int receiptHeight;
    private int imageWidth;


    private int fontASize;// 大号字体字半角宽度
    private int fontBSize;// 中号字体字半角宽度
    private int chineseSize;// 中文字体宽度


    private int fontAWidth; // 大号字体每行字数（半角）
    private int fontBWidth; // 中号字体每行字数（半角）
    private int chineseWidth; // 中文字体每行字数（全角）

    /**
     * 根据纸宽和字体宽度估算每行字数
     *
     * @param receiptWidth 宽度
     * @param receiptHeight 高度
     * @param imageWidth 图片宽度
     * @param fontWidthParameter 字体宽度参数，为空时不计算字体相关数据
     */
    public PrintReceiptConfig(int receiptWidth, int receiptHeight, int imageWidth, FontWidthParameter fontWidthParameter) {

        this.receiptWidth = receiptWidth;
        this.receiptHeight = receiptHeight;
        this.imageWidth = imageWidth;

        // With a null parameter only the three sizes are set, and all six font values stay 0.
        if (fontWidthParameter != null) {
            this.fontASize = fontWidthParameter.getFontA();
            this.fontBSize = fontWidthParameter.getFontB();
            this.chineseSize = fontWidthParameter.getChinese();

            // Integer division truncates: e.g. width 384 with font A width 12 gives 32, and 384
            // with a Chinese width of 25 gives 15; a zero width from the parameter throws
            // ArithmeticException.
            this.fontAWidth = receiptWidth / fontWidthParameter.getFontA(); // (估算值)
            this.fontBWidth = receiptWidth / fontWidthParameter.getFontB();// (估算值)
            this.chineseWidth = receiptWidth / fontWidthParameter.getChinese(); // (估算值)
        }


    }

    /**
     * @param config 复制实例用的
     */
    public PrintReceiptConfig(PrintReceiptConfig config) {
        // Copies the stored values as they are, including counts changed by setters; a null config
        // throws NullPointerException.
        this.receiptWidth = config.receiptWidth;
        this.receiptHeight = config.receiptHeight;
        this.imageWidth = config.imageWidth;
        this.fontASize = config.fontASize;
        this.fontBSize = config.fontBSize;
        this.chineseSize = config.chineseSize;
        this.fontAWidth = config.fontAWidth;
        this.fontBWidth = config.fontBWidth;
        this.chineseWidth = config.chineseWidth;
    }


    public int getReceiptWidth() {
        return this.receiptWidth;
    }

    public int getReceiptHeight() {
        return this.receiptHeight;
    }

    public int getImageWidth() {
        return this.imageWidth;
    }

    public int getFontASize() {
        return this.fontASize;
    }

    public int getFontBSize() {
        return this.fontBSize;
    }

    public int getChineseSize() {
        return this.chineseSize;
    }

    public int getFontAWidth() {
        return this.fontAWidth;
    }

    public int getFontBWidth() {
        return this.fontBWidth;
    }

    public int getChineseWidth() {
        return this.chineseWidth;
    }


    /**
     * Setting a size does not update any derived per-line count or the reverse, so after
     * setReceiptWidth or a font size setter the counts are stale until they are set too.
     */
    public void setReceiptWidth(int receiptWidth) {
        this.receiptWidth = receiptWidth;
    }

    public void setReceiptHeight(int receiptHeight) {
        this.receiptHeight = receiptHeight;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setFontASize(int fontASize) {
        this.fontASize = fontASize;
    }

    public void setFontBSize(int fontBSize) {
        this.fontBSize = fontBSize;
    }

    public void setChineseSize(int chineseSize) {
        this.chineseSize = chineseSize;
    }

    public void setFontAWidth(int fontAWidth) {
        this.fontAWidth = fontAWidth;
    }

    public void setFontBWidth(int fontBWidth) {
        this.fontBWidth = fontBWidth;
    }

    public void setChineseWidth(int chineseWidth) {
        this.chineseWidth = chineseWidth;
    }

}
