/*
 * Plain result record for a text measurement: line top and bottom, ascent, descent, leading,
 * baseline, measured height and width, plus an optional source width. The two full constructors
 * differ only in whether sourceWidth is supplied.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.KeepThis;

/**
 * 字体测量返回的参数
 *
 */
@KeepThis
public class PrintMeasurementData {
    public int top;
    public int bottom;
    public int ascent;
    public int descent;
    public int leading;
    public int baseline;

    public int height;

    public int width;
    /**
     * Stays 0 when the eight-argument constructor is used, so 0 may mean either not supplied or a
     * real zero width.
     */
    public int sourceWidth;

    /**
     * Leaves every field 0 for the caller to fill.
     */
    public PrintMeasurementData() {
    }

    /**
     * All arguments are ints, so swapping, say, ascent and descent still compiles; keep the order.
     */
    public PrintMeasurementData(int lineTop, int lineBottom,
                                int textAscent, int textDescent, int textLeading, int baseline, int textHeight,
                                int textWidth) {
        this.top = lineTop;
        this.bottom = lineBottom;
        this.ascent = textAscent;
        this.descent = textDescent;
        this.leading = textLeading;
        this.baseline = baseline;
        this.height = textHeight;
        this.width = textWidth;
    }

    public PrintMeasurementData(int lineTop, int lineBottom,
                                int textAscent, int textDescent, int textLeading, int baseline, int textHeight,
                                int textWidth, int sourceTextWidth) {
        this.top = lineTop;
        this.bottom = lineBottom;
        this.ascent = textAscent;
        this.descent = textDescent;
        this.leading = textLeading;
        this.baseline = baseline;
        this.height = textHeight;
        this.width = textWidth;
        this.sourceWidth = sourceTextWidth;
    }

    @Override
    public String toString() {
        return "PrintMeasurementData{" +
                "top=" + top +
                ", ascent=" + ascent +
                ", descent=" + descent +
                ", bottom=" + bottom +
                ", leading=" + leading +
                ", baseline=" + baseline +
                ", height=" + height +
                ", width=" + width +
                ", sourceWidth=" + sourceWidth +
                '}';
    }
}
