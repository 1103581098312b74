/*
 * Measures text as a fixed-width grid: each character adds either the configured non-ASCII width
 * or the single-byte width from the receipt config, and the font's x scale is applied to the sum.
 * Height is the font size times the y scale. measure combines both into a PrintMeasurementData
 * whose whole height lies below a zero baseline, with leading, ascent and top left at zero.
 */
package com.sankuai.erp.core.parser.calculate;

import com.sankuai.erp.core.bean.PrintFont;
import com.sankuai.erp.core.bean.PrintMeasurementData;
import com.sankuai.erp.core.bean.PrintReceiptConfig;
import com.sankuai.erp.core.utils.StringUtils2;

/**
 * 默认实现，只做了最简单的测量。<br>
 * <p>
 * 新的工具的实现如下： {@code implements TextMeasurer }<br>
 * 并通过{@code TextMeasurerRegistry}注册新的测量工厂<br>
 */
public class DefaultTextMeasurer implements TextMeasurer {

    private final PrintReceiptConfig config;

    public DefaultTextMeasurer(PrintReceiptConfig config) {
        this.config = config;
    }

    /**
     * 测量文本宽度
     *
     * @param text             文本
     * @param measureTextScale 缩放比例
     * @return 宽度
     */
    private int measureTextWidth(String text, float measureTextScale) {
        final int textWidth = calculateTextWidth(text);
        // Rounds up after scaling. Three ASCII characters of width 13 at scale 1.1 give 39 * 1.1 =
        // 42.9, which becomes 43, so scaled text never gets less room than it needs.
        return (int) Math.ceil(textWidth * measureTextScale);
    }

    /**
     * 计算文本占用宽度（为绘制提供参考，方便外界计算排版）
     *
     * @param text 文本
     * @return 未缩放的宽度
     */
    private int calculateTextWidth(String text) {
        int width = 0;
        for (int j = 0; j < text.length(); j++) {
            final char character = text.charAt(j);

            // Non-ASCII characters take getChineseSize and all others take getFontASize. A null
            // text throws at text.length(), because only the font is checked for null.
            if (StringUtils2.isNonAsciiChar(character)) {
                width += config.getChineseSize();
            } else {
                width += config.getFontASize();
            }
        }
        return width;
    }

    /**
     * 缩放后的文本高度
     *
     * @param fontSize         字体大小
     * @param measureTextScale 缩放比例
     * @return 缩放后的高度
     */
    private int scaleFontHeight(int fontSize, float measureTextScale) {
        int height = fontSize;
        return (int) Math.ceil(height * measureTextScale);
    }

    @Override
    public PrintMeasurementData measure(String text, PrintFont font) {
        // A null font yields an empty measurement instead of an exception.
        if (font == null) {
            return new PrintMeasurementData(); // 可能遇到{@code null}
        }

        final PrintMeasurementData result = new PrintMeasurementData();
        result.leading = 0;

        result.height = scaleFontHeight(font.fontSize, font.yFontScale);
        result.width = measureTextWidth(text, font.xFontScale);
        result.sourceWidth = result.width;

        // descent and bottom are set to the full height, so the line is treated as hanging
        // entirely below the baseline.
        result.descent = result.height;
        result.baseline = 0;
        result.ascent = 0;
        result.bottom = result.descent;
        result.top = 0;

        return result;
    }
}
