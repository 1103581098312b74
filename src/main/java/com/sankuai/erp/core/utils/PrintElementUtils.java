/*
 * Builds default left-aligned, relatively laid-out text elements for receipts and sorts elements
 * by their id string. The text builders share createFont, which turns the double-width and
 * double-height flags into x and y scale factors of 1 or 2 and a matching FontDeformation. The
 * scale helpers apply a font ratio to a size and treat a ratio of 0 as no scaling. isColored reads
 * the color flag from an element itself or, for table rows, from the row's first child.
 */
package com.sankuai.erp.core.utils;

import com.sankuai.erp.core.bean.Align;
import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.FontDeformation;
import com.sankuai.erp.core.bean.LayoutType;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintFont;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.bean.ReceiptText;

public class PrintElementUtils {

    /**
     * 判断是否为图片元素
     */
    public static boolean isGraphicElement(String elementId) {
        // The comparison is exact and case-sensitive, and a null id matches none of the five
        // graphic ids, so it returns false.
        return StringUtils2.equalsNullSafe(elementId, "img")
                || StringUtils2.equalsNullSafe(elementId, "qr")
                || StringUtils2.equalsNullSafe(elementId, "barcode")
                || StringUtils2.equalsNullSafe(elementId, "logo")
                || StringUtils2.equalsNullSafe(elementId, "rect");
    }

    public static boolean isTextContainer(String elementId) {
        return StringUtils2.equalsNullSafe(elementId, "div")
                || StringUtils2.equalsNullSafe(elementId, "text")
                || StringUtils2.equalsNullSafe(elementId, "span");
    }

    /**
     * 根据内容创建创建PrintElement
     */
    public static PrintElement createPrintElement(String content, int fontSize) {
        // Shorthand for a normal-size text element with the given content, with neither double
        // width nor double height.
        PrintElement printElement = createTextPrintElement(content, false, false, fontSize);
        return printElement;
    }

    public static CalculateElement createCalculateElement(int fontSize) {
        CalculateElement calcElement = new CalculateElement();
        ReceiptText receiptText = new ReceiptText();
        // Content stays empty and feedLine is turned on, while measuredContentHeight is preset to
        // 24 (26 - 2) here.
        receiptText.content = "";
        receiptText.align = Align.LEFT;
        receiptText.printFont = createFont(false, false, fontSize);
        ReceiptLayout layout = ReceiptLayout.defaultLayout();
        layout.layoutType = LayoutType.RELATIVE;
        layout.feedLine = true;
        layout.measuredContentHeight = 26 - 2;
        calcElement.receiptText = receiptText;
        calcElement.receiptLayout = layout;
        calcElement.elementId = "text";
        return calcElement;
    }

    /**
     * 根据内容创建创建PrintElement
     */
    public static PrintElement createTextPrintElement(String content, boolean doubleWidth, boolean doubleHeight, int fontSize) {
        PrintElement printElement = new PrintElement();
        ReceiptText receiptText = new ReceiptText();
        receiptText.content = content;
        receiptText.align = Align.LEFT;
        receiptText.printFont = createFont(doubleWidth, doubleHeight, fontSize);

        // Unlike createCalculateElement, this sets neither feedLine nor a measured height, so both
        // keep whatever ReceiptLayout.defaultLayout() provides.
        ReceiptLayout layout = ReceiptLayout.defaultLayout();
        layout.layoutType = LayoutType.RELATIVE;
        printElement.receiptText = receiptText;
        printElement.receiptLayout = layout;
        printElement.elementId = "text";
        return printElement;
    }

    /**
     * Example: doubleWidth true and doubleHeight false give xFontScale 2.0, yFontScale 1.0 and
     * FontDeformation.DW; both flags true give 2.0, 2.0 and DWDH.
     */
    private static PrintFont createFont(boolean doubleWidth, boolean doubleHeight, int fontSize) {
        PrintFont printFont = new PrintFont();
        printFont.fontSize = fontSize;
        printFont.yFontScale = doubleHeight ? 2.0F : 1.0F;
        printFont.xFontScale = doubleWidth ? 2.0F : 1.0F;
        printFont.doubleHeight = doubleHeight;
        printFont.doubleWidth = doubleWidth;
        if (doubleHeight && doubleWidth) {
            printFont.fontDeformation = FontDeformation.DWDH;
        } else if (doubleHeight) {
            printFont.fontDeformation = FontDeformation.DH;
        } else if (doubleWidth) {
            printFont.fontDeformation = FontDeformation.DW;
        } else {
            printFont.fontDeformation = FontDeformation.DEFAULT;
        }
        return printFont;
    }

    public static PrintFont createPlainFont(int fontSize) {
        return createFont(false, false, fontSize);
    }

    /**
     * 根据字体放大缩小比例计算结果（向上取整）
     *
     * @param ratio 为0时直接返回输入参数
     */
    public static int scaleCeil(int value, float ratio) {
        // A ratio of exactly 0 counts as unset, so the value comes back unchanged rather than as
        // 0. Example: value 13 with ratio 1.5 gives ceil(19.5) = 20.
        if (ratio == 0) {
            return value;
        }
        return (int) Math.ceil(value * ratio);
    }

    /**
     * 根据字体放大缩小比例计算结果
     *
     * @param ratio 为0时直接返回输入参数
     */
    public static int scaleInt(int value, float ratio) {
        if (ratio == 0) {
            return value;
        }
        // The cast truncates toward zero: value 13 with ratio 1.5 gives 19, and value -3 with
        // ratio 1.5 gives -4.5, which truncates to -4.
        return (int) (value * ratio);
    }

    /**
     * 根据字体放大缩小比例计算结果
     *
     * @param ratio 为0时直接返回输入参数
     */
    public static float scaleFloat(float value, float ratio) {
        if (ratio == 0) {
            return value;
        }
        return value * ratio;
    }

    public static boolean isColored(CalculateElement calculateElement) {
        // A table row ("tr") takes its color only from its first child's text. A row with no
        // children, or whose first child has no text, counts as uncolored.
        if (StringUtils2.equalsNullSafe(calculateElement.elementId, "tr")) {
            if (calculateElement.childElements != null && calculateElement.childElements.size() > 0) {
                if (calculateElement.childElements.get(0).receiptText != null && calculateElement.childElements.get(0).receiptText.color) {
                    return true;
                }
                return false;
            }
            return false;
        }
        // Any other element is colored when either its text or its image carries the color flag; a
        // part that is missing counts as uncolored.
        boolean isColor = (calculateElement.receiptText != null && calculateElement.receiptText.color) || (calculateElement.receiptImage != null && calculateElement.receiptImage.color);
        return isColor;
    }
}
