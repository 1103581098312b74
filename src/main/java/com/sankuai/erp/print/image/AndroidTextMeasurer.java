/*
 * Measures a string for receipt layout using the cached Paint for its PrintFont. Vertical metrics
 * are the absolute values of the font's FontMetrics. Width is the sum of per-character widths,
 * with some punctuation counted at half width. Glyph height beyond 7/6 of the scaled font size is
 * trimmed from top and bottom.
 */
package com.sankuai.erp.print.image;

import android.graphics.Paint;

import com.sankuai.erp.core.bean.PrintFont;
import com.sankuai.erp.core.bean.PrintMeasurementData;
import com.sankuai.erp.core.parser.calculate.TextMeasurer;
import com.sankuai.erp.core.utils.TextWrapUtil;

public class AndroidTextMeasurer implements TextMeasurer {

  @Override
  public PrintMeasurementData measure(String text, PrintFont printFont) {
    PrintMeasurementData measurementData = new PrintMeasurementData();
    // Null text or font yields an empty PrintMeasurementData with default field values.
    if (printFont == null || text == null) {
      return measurementData;
    }

    Paint paint = AndroidPaintCache.obtainPaint(printFont);

    Paint.FontMetrics fontMetrics = paint.getFontMetrics();
    int top = (int) Math.abs(fontMetrics.top);
    int bottom = (int) Math.abs(fontMetrics.bottom);
    measurementData.ascent = (int) Math.abs(fontMetrics.ascent);
    measurementData.descent = (int) Math.abs(fontMetrics.descent);
    measurementData.bottom = bottom;
    measurementData.top = top;
    measurementData.leading = (int) Math.abs(fontMetrics.leading);
    measurementData.baseline = (int) Math.abs(fontMetrics.top);
    // 行宽(已考虑半角替换文字宽度)
    measurementData.width = measureWidth(text, paint);
    measurementData.sourceWidth = (int) paint.measureText(text);
    // Height spans top, bottom and leading, so the leading is subtracted again below before
    // comparing with the font size.
    float sumHeight = Math.abs(fontMetrics.bottom) + Math.abs(fontMetrics.leading) + Math.abs(fontMetrics.top);
    measurementData.height = (int) sumHeight;
    // 当文字高度超过字号时, 压缩到字号的 7 / 6
    int yScale = scaleFontSize(printFont.fontSize, printFont.yFontScale);
    int heightWeight  = (int) (measurementData.height - Math.abs(fontMetrics.leading));
    if (heightWeight > yScale) {
      // Example: size 24, scale 1, top 28, bottom 7, leading 0 gives height 35; the excess 35-28=7
      // is split by the top/bottom ratio as bottom 1 and top 6, leaving top 22, bottom 6 and
      // height 28.
      heightWeight = heightWeight - (yScale + yScale / 6);
      // 按上下边距的比例分配压缩量
      int bottomWeight = (int) Math.round(bottom * 1.0 / (bottom + top) * heightWeight);
      int topWeight = Math.max(heightWeight - bottomWeight, 0);
      measurementData.top -= topWeight;
      measurementData.bottom -= Math.max(bottomWeight, 0);
      measurementData.ascent = Math.min(measurementData.ascent, measurementData.top);
      measurementData.descent = Math.min(measurementData.descent, measurementData.bottom);
      measurementData.height = measurementData.top + measurementData.bottom;
      measurementData.baseline = measurementData.top;
    }
    return measurementData;
  }

  private int measureWidth(String text, Paint paint) {
    int textWidth = 0;
    // The width of an ideograph is the reference against which each character is checked for
    // half-width counting.
    int width = (int) paint.measureText("一");
    //1. 循环文本获取当前每个字符的宽度
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      int w = (int) paint.measureText(String.valueOf(c));
      // 2. 满足条件的字符按半宽计算
      if (TextWrapUtil.fitsWidth(width, w) && TextWrapUtil.isWrapPunct(c, width, w)) {
        w = w / 2;
      }
      textWidth += w;
    }
    return textWidth;
  }

  private int scaleFontSize(int fontSize, float yFontScale) {
    // Only scales above 1 enlarge the threshold; smaller scales keep the plain font size.
    return yFontScale > 1.0f ? (int) (fontSize * yFontScale) : fontSize;
  }

}
