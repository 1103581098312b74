/*
 * Base for text-like elements. It builds a ReceiptText with content, alignment, wrapping, color,
 * borders and a PrintFont, and scales layout sizes in character units. buildText reads the raw
 * font attributes first. applyFontScale then chooses between explicit scale factors, an explicit
 * size and the default font type, and applyDefaultFontSize fills any zero size from the config's
 * chinese size. The image and child element hooks return null.
 */
package com.sankuai.erp.core.parser.parser.element;

import com.sankuai.erp.core.bean.Align;
import com.sankuai.erp.core.bean.FontDeformation;
import com.sankuai.erp.core.bean.FontType;
import com.sankuai.erp.core.bean.LineStyle;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintFont;
import com.sankuai.erp.core.bean.PrintReceiptConfig;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.bean.ReceiptText;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.core.utils.WidthFlagUtils;
import com.sankuai.erp.core.utils.XmlEscapeUtils;

import java.util.List;

import org.w3c.dom.Element;

/**
 * 文本类标签解析
 */
public abstract class TextElementParser extends ElementParser {

    static final String FONT_ATTR = "font";
    static final String BREAK_ATTR = "break";
    static final String NOWRAP_ATTR = "nowrap";
    static final String FONT_X_ATTR = "fontX";
    static final String FONT_Y_ATTR = "fontY";
    public static final String TYPEFACE_ATTR = "typeface";

    private static final String BORDER_WIDTH_ATTR = "border-width";
    private static final String BORDER_STYLE_ATTR = "border-style";
    private static final float DEFAULT_FONT_X_SCALE = 1;
    private static final float DEFAULT_FONT_Y_SCALE = 1;
    /**
     * Bounds for the integer scale derived from a requested font size.
     */
    private static final int MAX_FONT_SCALE = 8;
    private static final int MIN_FONT_SCALE = 1;

    public TextElementParser(String elementId) {
        super(elementId);
    }

    @Override
    protected ReceiptText buildText(Element label, PrintReceiptParams originReceiptParams) {
        final PrintReceiptConfig printReceiptConfig = originReceiptParams.getPrintReceiptConfig();
        final ReceiptText text = new ReceiptText();
        final PrintFont printFont = new PrintFont();
        final String font = label.getAttribute(FONT_ATTR);
        // The double width, double height and bold flags are all derived from the same font string
        // by WidthFlagUtils.
        printFont.doubleWidth = WidthFlagUtils.isDoubleWidth(font);
        printFont.doubleHeight = WidthFlagUtils.isDoubleHeight(font);
        printFont.bold = WidthFlagUtils.isBold(font);
        printFont.typeface = label.getAttribute(TYPEFACE_ATTR);
        // Scales default to 1, which applyFontScale treats as not set.
        printFont.xFontScale = StringUtils2.toFloatOrDefault(label.getAttribute(FONT_X_ATTR), DEFAULT_FONT_X_SCALE);
        printFont.yFontScale = StringUtils2.toFloatOrDefault(label.getAttribute(FONT_Y_ATTR), DEFAULT_FONT_Y_SCALE);
        printFont.fontSize = StringUtils2.toIntOrDefault(label.getAttribute(SIZE_ATTR), 0);
        printFont.fontDeformation = FontDeformation.fromFont(font);

        // getTextContent includes the text of all descendants.
        text.content = XmlEscapeUtils.toPlainText(label.getTextContent());
        text.align = Align.fromAlign(label.getAttribute(ALIGN_ATTR));
        // nowrap is true only when break equals the literal "nowrap".
        text.nowrap = StringUtils2.equalsNullSafe(NOWRAP_ATTR, label.getAttribute(BREAK_ATTR));
        text.color = StringUtils2.toBooleanOrDefault(label.getAttribute(COLOR_ATTR), false);

        // Order matters: applyFontScale may reset fontSize to 0, and applyDefaultFontSize then
        // replaces any zero with the chinese size.
        applyFontScale(printFont, originReceiptParams.isBitmap(), printReceiptConfig);
        applyDefaultFontSize(printReceiptConfig, printFont);

        text.printFont = printFont;

        //边框解析
        text.borderWidth = StringUtils2.toIntOrDefault(label.getAttribute(BORDER_WIDTH_ATTR), 0);
        final String lineStyle = label.getAttribute(BORDER_STYLE_ATTR);
        // Border width defaults to 0, and an empty border-style means solid.
        text.borderStyle = StringUtils2.isEmpty(lineStyle) ? LineStyle.SOLID : LineStyle.fromName(lineStyle);
        return text;
    }

    @Override
    protected int resolveWidth(Element label, int preferredWidth, PrintReceiptParams originReceiptParams) {
        // Width is in font A units: width="10" with a font A size of 12 gives 120.
        return preferredWidth * originReceiptParams.getPrintReceiptConfig().getFontASize();
    }

    @Override
    protected int resolveHeight(Element label, int preferredHeight, PrintReceiptParams originReceiptParams) {
        // Height is in double font A units: height="2" with a font A size of 12 gives 48.
        return preferredHeight * originReceiptParams.getPrintReceiptConfig().getFontASize() * 2;
    }

    private void applyFontScale(PrintFont printFont, boolean useBitmap, PrintReceiptConfig printReceiptConfig) {
        // A scale above 1 on either axis wins over size and the double flags; a value of 1 or less
        // counts as not given.
        if (printFont.xFontScale > DEFAULT_FONT_X_SCALE || printFont.yFontScale > DEFAULT_FONT_Y_SCALE) {
            //使用指定的放大倍数
            printFont.fontType = FontType.SCALE;
            printFont.fontDeformation = resolveDeformation(printFont);
        } else if (printFont.fontSize != 0) {
            //使用指定的字号
            if (!useBitmap) {
                //非位图模式
                final int scale = Math.min(MAX_FONT_SCALE,
                        Math.max(MIN_FONT_SCALE, printFont.fontSize / printReceiptConfig.getChineseSize()));
                // The scale above is size divided by chinese size, clamped to 1..8. With a chinese
                // size of 24, size 48 gives 2, size 10 gives 1 and size 300 gives 8.
                printFont.fontType = FontType.SCALE;
                // Only one axis can exceed 2. If the chinese size is twice the font A size, x gets
                // the full scale and y at most 2, otherwise the reverse; font A 12, chinese 24 and
                // scale 3 give x=3, y=2.
                printFont.xFontScale = isChineseDoubleSize(printReceiptConfig) ?
                        scale : Math.min(scale, 2);
                printFont.yFontScale = !isChineseDoubleSize(printReceiptConfig) ?
                        Math.min(scale, 2) : scale;
                // Size is cleared once it has become a scale, so applyDefaultFontSize later sets
                // it to the chinese size.
                printFont.fontSize = 0;
            } else {
                //Bitmap
                printFont.xFontScale = DEFAULT_FONT_X_SCALE;
                printFont.yFontScale = DEFAULT_FONT_Y_SCALE;
                printFont.fontType = FontType.SIZE;
            }
            // Deformation becomes EMPHASIZED when the parsed deformation's font string counts as
            // bold, otherwise null.
            printFont.fontDeformation = resolveDeformation(printFont);
        } else {
            //使用默认字型(字号)
            printFont.xFontScale = printFont.doubleWidth ? 2.0f : DEFAULT_FONT_X_SCALE;
            printFont.yFontScale = printFont.doubleHeight ? 2.0f : DEFAULT_FONT_Y_SCALE;
            printFont.fontType = FontType.DEFAULT;
        }
    }

    private boolean isChineseDoubleSize(PrintReceiptConfig printReceiptConfig) {
        // True when the chinese size is exactly twice the font A size, for example 12 and 24.
        return printReceiptConfig.getFontASize() * 2 == printReceiptConfig.getChineseSize();
    }

    private FontDeformation resolveDeformation(PrintFont printFont) {
        return WidthFlagUtils.isBold(printFont.fontDeformation.getFont()) ? FontDeformation.EMPHASIZED : null;
    }

    private void applyDefaultFontSize(PrintReceiptConfig printReceiptConfig, PrintFont printFont) {
        // Any zero size, whether never set or reset above, becomes the config's chinese size.
        printFont.fontSize = hasFontSize(printFont) ? printFont.fontSize : printReceiptConfig.getChineseSize();
    }

    private boolean hasFontSize(PrintFont printFont) {
        return printFont.fontSize != 0;
    }

    @Override
    protected ReceiptImage buildImage(Element label, PrintReceiptParams originReceiptParams) {
        return null;
    }

    @Override
    protected List<PrintElement> buildChildElements(Element label, PrintReceiptParams originReceiptParams) {
        return null;
    }
}
