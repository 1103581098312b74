/*
 * Builds a horizontal rule for one element: runs of a line character, "-" by default, are padded
 * around the element's text so that together they fill the layout box. calculateElements resets
 * the font size from the line character's width, measures the text and one line character, and
 * works out how many characters fit in the free width. It then splits that count left and right by
 * alignment. buildLineElements turns the left run, the text and the right run into three measured
 * children placed side by side. They are wrapped in a single "tr" element whose height is taken
 * from its last child.
 */
package com.sankuai.erp.core.parser.calculate.calculator;

import com.sankuai.erp.core.bean.Align;
import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.FontType;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintFont;
import com.sankuai.erp.core.bean.PrintMeasurementData;
import com.sankuai.erp.core.bean.PrintReceiptConfig;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.bean.ReceiptText;
import com.sankuai.erp.core.parser.calculate.TextMeasurer;
import com.sankuai.erp.core.parser.calculate.TextMeasurerRegistry;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.ArrayList;
import java.util.List;

public class LineCalculator extends TextCalculator {

    /**
     * Fallback when receiptText.lineChar is null or empty.
     */
    private static final String DEFAULT_LINE_CHAR = "-";

    @Override
    protected Logger2 createLogger() {
        return LoggerFactory2.getLogger("LineCalculator");
    }

    @Override
    protected CalculateReceiptData<CalculateElement> calculateElements(PrintElement printElement, PrintReceiptParams params) {
        PrintReceiptConfig printReceiptConfig = params.getPrintReceiptConfig();
        ReceiptText receiptText = printElement.receiptText;
        ReceiptLayout receiptLayout = printElement.receiptLayout;
        // calculateFontSize and buildTextElement both read printElement.receiptText again, so the
        // empty placeholder must be stored back on the element, not only held in the local
        // variable.
        if (null == receiptText) {
            receiptText = new ReceiptText();
            receiptText.printFont = new PrintFont();
            receiptText.content = "";
            printElement.receiptText = receiptText;
        }
        TextMeasurer measurer = TextMeasurerRegistry.getMeasurer(params);
        String lineChar = receiptText.lineChar;
        if (StringUtils2.isEmpty(lineChar)) {
            lineChar = DEFAULT_LINE_CHAR;
        }
        String content = receiptText.content;
        Align align = receiptText.align;
        if (align == null) {
            align = Align.CENTER;
        }
        int fontSize = calculateFontSize(printElement, measurer, printReceiptConfig, lineChar);
        PrintFont printFont = receiptText.printFont;
        // The new size is written into the element's own font, so the content and lineChar
        // measurements below, and every copy made in buildTextElement, use the adjusted size.
        printFont.fontSize = fontSize;

        int layoutBoxWidth = receiptLayout.measuredBoxWidth;
        int contentWidth = measure(measurer, printFont, content);
        int lineCharWidth = measure(measurer, printFont, lineChar);
        // Worked example: box 384, content 96 and char width 12 give (384 - 96) / 12 = 24
        // characters. A zero or negative char width is treated as 1. If the content is wider than
        // the box the count goes negative, and repeatChar then yields empty runs.
        int totalLineCharCount = (layoutBoxWidth - contentWidth) / ((lineCharWidth <= 0 ? 1 : lineCharWidth));
        // With 24 characters, CENTER gives 12 left and 12 right, RIGHT gives 24 left and 0 right,
        // and LEFT or any other value gives 0 left and 24 right. An odd count such as 25 centred
        // gives 12 left and 13 right.
        int leftPartLength = alignOffset(align, totalLineCharCount);
        int rightPartLength = totalLineCharCount - leftPartLength;
        String leftPart = repeatChar(leftPartLength, lineChar);
        String rightPart = repeatChar(rightPartLength, lineChar);

        List<CalculateElement> elementList = new ArrayList<>();
        CalculateElement table = new CalculateElement();
        List<CalculateElement> lineElements = buildLineElements(printElement, measurer, content, fontSize, leftPart, rightPart);
        table.childElements = lineElements;
        // The wrapper keeps the element's own layout and only overrides the content height.
        ReceiptLayout tableLayout = new ReceiptLayout(receiptLayout);
        // buildLineElements always returns three children, so the last one (the right run) is
        // present. Its measured height stands for the whole line.
        CalculateElement calculateElement = CollectionUtils2.peekLast(table.childElements);
        tableLayout.measuredContentHeight = calculateElement.receiptLayout.measuredContentHeight;
        table.receiptLayout = tableLayout;
        table.elementId = "tr";
        elementList.add(table);
        CalculateReceiptData<CalculateElement> calculateReceiptData = new CalculateReceiptData<>();
        calculateReceiptData.setRelativeElementsHeight(tableLayout.measuredContentHeight);
        calculateReceiptData.setElements(elementList);
        return calculateReceiptData;
    }

    /**
     * Children are laid out left to right, and each x offset is the running sum of the widths
     * before it. Example: left run 144 wide and content 96 wide put the content at x 144 and the
     * right run at x 240.
     */
    private List<CalculateElement> buildLineElements(PrintElement printElement, TextMeasurer measurer, String content,
                                               int fontSize, String leftPart, String rightPart) {
        List<CalculateElement> elements = new ArrayList<>();
        CalculateElement leftCalculateElement = buildTextElement(printElement, fontSize, leftPart, measurer, 0);
        leftCalculateElement.elementId = "line";
        int offsetX = 0;
        offsetX += leftCalculateElement.receiptLayout.measuredContentWidth;

        CalculateElement midCalculateElement = buildTextElement(printElement, fontSize, content, measurer, offsetX);
        midCalculateElement.elementId = "td";
        offsetX += midCalculateElement.receiptLayout.measuredContentWidth;

        CalculateElement rightCalculateElement = buildTextElement(printElement, fontSize, rightPart, measurer, offsetX);
        rightCalculateElement.elementId = "line";

        elements.add(leftCalculateElement);
        elements.add(midCalculateElement);
        elements.add(rightCalculateElement);
        return elements;
    }

    /**
     * 构建PrintElement的Text属性，主要是设置中划线/底划线的位置
     */
    private CalculateElement buildTextElement(PrintElement printElement, int fontSize, String content,
                                        TextMeasurer measurer, int offsetX) {
        // Each child gets its own ReceiptText built from the element's text, then its own content
        // and measured metrics are set on it.
        ReceiptText newText = new ReceiptText(printElement.receiptText);
        PrintFont printFont = newText.printFont;
        printFont.fontSize = fontSize;
        PrintMeasurementData size = measurer.measure(content, printFont);
        // The argument order matches withWidth in TrCalculator (x, y, width, height, widthPx,
        // heightPx), so the character count goes into width and the measured pixel width into
        // widthPx.
        ReceiptLayout receiptLayout = ReceiptLayout.copyWith(printElement.receiptLayout,-1, -1, content.length(), 0, size.width, 0);
        CalculateElement printElementNew = new CalculateElement();
        receiptLayout.xOffset = offsetX;
        receiptLayout.measuredContentX = offsetX;
        receiptLayout.measuredContentY = 0;
        receiptLayout.measuredContentHeight = size.height;
        receiptLayout.measuredContentWidth = size.width;
        receiptLayout.feedLine = true;

        // The font type is forced to DEFAULT. The baseline, ascent, descent and leading recorded
        // below come from the measurement at the adjusted size.
        printFont.fontType = FontType.DEFAULT;
        printFont.fontSize = fontSize;
        newText.content = content;

        printFont.baseLine = size.baseline;
        printFont.fontDecent = size.descent;
        printFont.fontAscent = size.ascent;
        printFont.fontLeading = size.leading;

        printElementNew.receiptText = newText;
        printElementNew.receiptLayout = receiptLayout;
        return printElementNew;
    }

    /**
     * Zero or negative lengths give an empty string. A multi-character str is repeated whole, so
     * the result is length * str.length() characters long.
     */
    private String repeatChar(int length, String str){
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++){
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * Returns how many line characters go on the left. The rest go on the right.
     */
    private int alignOffset(Align align, int totalChar) {
        int offset = 0;
        switch (align){
            case CENTER : offset = totalChar / 2; break;
            case RIGHT : offset = totalChar; break;
            default:
                break;
        }
        return offset;
    }

    private int measure(TextMeasurer measurer, PrintFont printFont, String content) {
        PrintMeasurementData data = measurer.measure(content, printFont);
        return data.width;
    }

    /**
     * If the font has no size (0), the config's Chinese size is used as the base. The result is
     * fontSize² / (2 · charWidth). Example: size 24 with a 12 px "-" gives ratio 1 and keeps 24,
     * while a 6 px "-" gives ratio 2 and size 48.
     */
    private int calculateFontSize(PrintElement printElement, TextMeasurer measurer, PrintReceiptConfig printReceiptConfig, String lineChar) {
        PrintFont printFont = printElement.receiptText.printFont;
        int fontSize = printFont.fontSize;
        int baseSize = printReceiptConfig.getChineseSize();
        fontSize = (fontSize == 0) ? baseSize : fontSize;
        // The width is measured with the element's current font and divided by the character count
        // using integer division. For a two-character lineChar 25 px wide this gives 12.
        int oneCharWidth = (int) (measure(measurer, printFont, lineChar) / lineChar.length());
        double ratio = (double)fontSize / (oneCharWidth * 2D);
        fontSize = (int) Math.round(fontSize * ratio);
        return fontSize;
    }

    @Override
    public String getType() {
        return "line";
    }
}
