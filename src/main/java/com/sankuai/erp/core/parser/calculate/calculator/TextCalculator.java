/*
 * Measures a text element against its box width and height and turns it into one positioned
 * element per printed line. calculateElements measures the whole content and records the descent,
 * baseline and height on the element's font. It then chooses among a single line, a line cut to
 * fit, a wrapped set of lines, or, for custom layouts that overflow the box height, a cut or
 * font-scaled set of lines. splitText breaks content greedily by per-character width, and
 * subclasses share it with FlexLayoutCalculator. toElement turns a text and a layout into a
 * CalculateElement, settling integer font scales and tagging the element with the subclass's type.
 */
package com.sankuai.erp.core.parser.calculate.calculator;

import com.sankuai.erp.core.bean.Align;
import com.sankuai.erp.core.bean.BeyondPrintType;
import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.FontType;
import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.LayoutType;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintFont;
import com.sankuai.erp.core.bean.PrintMeasurementData;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.bean.ReceiptText;
import com.sankuai.erp.core.parser.calculate.TextMeasurer;
import com.sankuai.erp.core.parser.calculate.TextMeasurerRegistry;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Common text calculator.
 */
public abstract class TextCalculator extends AbstractElementCalculator<CalculateElement, PrintElement> {
    /**
     * Created once in the constructor from the subclass's createLogger; splitText logs through it.
     */
    private final Logger2 logger13;

    public TextCalculator() {
        // createLogger runs inside this constructor, before subclass fields are initialized, so an
        // implementation must not depend on them.
        logger13 = createLogger();
    }

    protected abstract Logger2 createLogger();

    /**
     * Returns empty data when the element has no text or layout. Box width and height come from
     * the layout's measured box, and the measured font fields are written on the element's own
     * font object.
     */
    @Override
    protected CalculateReceiptData<CalculateElement> calculateElements(PrintElement element,
                                                                         PrintReceiptParams printReceiptParams) {
        // Measures the text and splits it into lines in the same pass.
        List<CalculateElement> calculateElements = new ArrayList<>();
        CalculateReceiptData<CalculateElement> calculateReceiptData = new CalculateReceiptData<>();
        ReceiptLayout layout = element.receiptLayout;
        ReceiptText text = element.receiptText;
        if (text == null || layout == null) {
            return new CalculateReceiptData<>();
        }
        // Per-element changes go to this copy; the wrap paths instead build their lines from the
        // element's original layout.
        ReceiptLayout layoutCopy = new ReceiptLayout(layout);

        TextMeasurer measurer = TextMeasurerRegistry.getMeasurer(printReceiptParams);
        PrintFont textFont = text.printFont;

        int maxWidth = layoutCopy.measuredBoxWidth;
        int maxHeight = layoutCopy.measuredBoxHeight;

        PrintMeasurementData measurement = measure(measurer, text.printFont, text.content);

        layoutCopy.measuredContentWidth = measurement.width;
        textFont.fontDecent = measurement.descent;
        textFont.baseLine = measurement.baseline;
        textFont.fontHeight = measurement.height;

        // Example: a box 100 wide and 48 high with content 250 wide and line height 24 splits into
        // 3 lines, of which 48 / 24 = 2 fit. Only a custom layout then takes the cut-or-zoom path;
        // other layouts print all 3 lines.
        if (measurement.width > maxWidth && !text.nowrap) {
            List<String> textList = splitText(measurer, text, maxWidth);

            // Integer division, so a partial line does not count.
            int canPrintLineNumber = maxHeight / measurement.height;

            if (LayoutType.isCustomLayout(layoutCopy, printReceiptParams) && canPrintLineNumber < textList.size()) {
                calculateElements.addAll(layoutWrappedLines(canPrintLineNumber, element, printReceiptParams, textList,
                    text, measurement, measurer, maxWidth, maxHeight));
            } else {
                // wrap into as many lines as needed
                calculateElements.addAll(wrapElementText(element, measurer, printReceiptParams, measurement,
                    maxWidth));
            }
        } else {
            // no wrapping: keep only what fits into the first line
            if (measurement.width > maxWidth) {
                // Text marked nowrap that is wider than the box is truncated in place to its first
                // fitting line; it becomes empty if its first character alone is too wide.
                text.content = firstLine(text, measurer, maxWidth);
            }
            calculateElements.addAll(singleLineElements(text, layoutCopy, measurer, maxWidth,
                printReceiptParams.isBitmap()));
        }

        calculateReceiptData.setElements(calculateElements);
        return calculateReceiptData;
    }

    private List<CalculateElement> layoutWrappedLines(int canPrintLineNumber, PrintElement element,
                                                       PrintReceiptParams printReceiptParams, List<String> textList,
                                                       ReceiptText text, PrintMeasurementData measurement,
                                                       TextMeasurer measurer, int maxWidth, int maxHeight) {
        // The lines don't fit into the box height: cut them, or scale the font down and split again.
        BeyondPrintType beyondPrint = BeyondPrintType.ZOOM;
        // The params' mode overrides the ZOOM default, and the element layout's mode below
        // overrides both.
        if (printReceiptParams.getBeyondPrint() != null) {
            beyondPrint = printReceiptParams.getBeyondPrint();
        }

        if (element.receiptLayout.beyondPrint != null) {
            beyondPrint = element.receiptLayout.beyondPrint;
        }

        switch (beyondPrint) {
            // CUT prints the first lines that fit, never fewer than one, at the original size.
            case CUT:
                return buildLineElements(takeLines(Math.max(1, canPrintLineNumber), textList), element, measurement,
                    measurer, maxWidth, printReceiptParams.isBitmap());
            case ZOOM:
                // ZOOM returns no lines at all for every job type except TSPL_XML; for TSPL_XML,
                // and for any other mode, control falls through to halving the font.
                if (printReceiptParams.getJobType() != JobType.TSPL_XML){
                    return Collections.emptyList();
                }
                break;
            default:
                break;
        }
        // After scaling, the text is split again at the same width and the line count is
        // recomputed from the new measured height, again at least one.
        final float FONT_SCALE = 0.5F;
        scaleFont(text, FONT_SCALE, printReceiptParams.isBitmap());
        // This halved height is written on the caller's measurement object; the lines below use
        // the fresh calcMeasurement instead.
        measurement.height = measurement.height / 2;

        List<String> retryTextList = splitText(measurer, text, maxWidth);
        PrintMeasurementData calcMeasurement = measure(measurer, text.printFont, text.content);
        int calcLineNumber = maxHeight / calcMeasurement.height;
        calcLineNumber = Math.max(1, calcLineNumber);
        return buildLineElements(takeLines(calcLineNumber, retryTextList), element, calcMeasurement, measurer,
            maxWidth, printReceiptParams.isBitmap());
    }

    /**
     * Mutates the font in place and returns the same text. Bitmap output scales the font size with
     * truncation, so 24 becomes 12. Otherwise each scale above 1 is multiplied and floored to at
     * least 1, so 4 becomes 2 while 3 or 2 becomes 1, and the matching double flag is cleared;
     * scales of 1 or less are left untouched.
     */
    private ReceiptText scaleFont(ReceiptText text, float scale, boolean bitmap) {
        float xOldFontScale = text.printFont.xFontScale;
        float yOldFontScale = text.printFont.yFontScale;
        if (bitmap) {
            text.printFont.fontSize = (int) (scale * text.printFont.fontSize);
        } else {
            if (xOldFontScale > 1) {
                text.printFont.xFontScale = (float) Math.floor(Math.max(scale * xOldFontScale, 1));
                text.printFont.doubleWidth = false;
            }
            if (yOldFontScale > 1) {
                text.printFont.yFontScale = (float) Math.floor(Math.max(scale * yOldFontScale, 1));
                text.printFont.doubleHeight = false;
            }
        }
        return text;
    }

    /**
     * Returns the first canPrintLine lines, or all lines when there are fewer.
     */
    private List<String> takeLines(int canPrintLine, List<String> textList) {
        List<String> resultList = new ArrayList<>(canPrintLine);
        for (int i = 0; i < canPrintLine && i < textList.size(); i++) {
            resultList.add(textList.get(i));
        }
        return resultList;
    }

    /**
     * Only one element here.
     * The text is aligned within maxWidth by its align, left if it has none.
     */
    private List<CalculateElement> singleLineElements(ReceiptText text, ReceiptLayout layout, TextMeasurer measurer,
                                                       int maxWidth, boolean bitmap) {
        PrintFont textFont = text.printFont;
        PrintMeasurementData measurement = measure(measurer, text.printFont, text.content);

        // Empty content takes the font size as its height instead of the measured height.
        if (StringUtils2.isEmpty(text.content)) {
            layout.measuredContentHeight = textFont.fontSize;
        } else {
            layout.measuredContentHeight = measurement.height;
        }

        layout.measuredContentWidth = measurement.width;
        layout.measuredContentX = alignOffset(text.align, maxWidth, measurement.width);
        // y is 0 relative to the element, since a single line has no vertical offset.
        layout.measuredContentY = 0;

        List<CalculateElement> elements = new LinkedList<>();
        elements.add(toElement(text, layout, bitmap));
        return elements;
    }

    /**
     * Splits again at maxWidth and builds one element per line; when splitText returns no pieces,
     * no element is produced.
     */
    private List<CalculateElement> wrapElementText(PrintElement element, TextMeasurer measurer,
                                                    PrintReceiptParams printReceiptParams, PrintMeasurementData
                                                        measurement, int maxWidth) {
        ReceiptText text = element.receiptText;
        List<String> textList = splitText(measurer, text, maxWidth);

        if (CollectionUtils2.isEmpty(textList)) {
            return Collections.emptyList();
        }
        return buildLineElements(textList, element, measurement, measurer, maxWidth, printReceiptParams.isBitmap());
    }

    private List<CalculateElement> buildLineElements(List<String> lines, PrintElement element,
                                                      PrintMeasurementData measurement,
                                                      TextMeasurer measurer, int maxWidth, boolean bitmap) {
        // Every line becomes its own element, placed one line height below the previous one.
        int sum = lines.size();
        ReceiptText constText = element.receiptText;
        ReceiptLayout constReceiptLayout = element.receiptLayout;
        List<CalculateElement> elements = new ArrayList<>();
        // Example: with line height 24 the lines get y 0, 24 and 48.
        int lineY = 0;
        for (int i = 0; i < sum; i++) {
            ReceiptText t = new ReceiptText(constText);
            t.printFont.baseLine = measurement.baseline;
            ReceiptLayout l = new ReceiptLayout(constReceiptLayout);
            t.content = lines.get(i);
            // Every line uses the height from the full-content measurement, while its width is
            // measured from its own piece so that alignment is computed per line.
            l.measuredContentHeight = measurement.height;
            l.measuredBoxHeight = l.measuredContentHeight;
            l.measuredContentWidth = measure(measurer, t.printFont, t.content).width;
            l.measuredContentX = alignOffset(constText.align, maxWidth, l.measuredContentWidth);
            l.measuredContentY = lineY;
            elements.add(toElement(t, l, bitmap));
            lineY += measurement.height;
        }
        return elements;
    }

    private PrintMeasurementData measure(TextMeasurer measurer, PrintFont printFont, String text) {
        return measurer.measure(text, printFont);
    }

    /**
     * Returns the first piece from splitText, or an empty string when it returns no pieces.
     */
    private String firstLine(ReceiptText text, TextMeasurer measurer, int maxWidth) {
        List<String> lines = splitText(measurer, text, maxWidth);
        return lines.isEmpty() ? "" : lines.get(0);
    }

    /* Calculate every character's width, since characters don't have the same width in most fonts. */
    protected List<String> splitText(TextMeasurer measurer, ReceiptText text, int canPrintWidth) {
        // Greedy split: characters are added while their summed widths stay within canPrintWidth,
        // and the character that passes that limit starts the next piece. Example with each
        // character 10 wide and a width of 25: abcde gives ab, cd and e. Empty content gives one
        // empty piece.
        List<String> textList = new ArrayList<>();

        StringBuilder columnContentBuffer = new StringBuilder();
        StringBuilder lineContentBuffer = new StringBuilder();
        String content = text.content;
        int widthCount = 0;
        for (int i = 0; i < content.length(); i++) {
            columnContentBuffer.append(content.charAt(i));
            int charWidth = measure(measurer, text.printFont, String.valueOf(content.charAt(i))).width;
            widthCount += charWidth;
            if (widthCount > canPrintWidth) {
                // columnContentBuffer holds the current piece, so length 1 means this character is
                // alone and still too wide. This ends the whole split only when the character
                // begins the content: after a break the check is not repeated, so a too-wide
                // character later in the content gets a piece of its own.
                if (columnContentBuffer.length() == 1) {
                    /*
                     * A single character is wider than the maximum printable width
                     * -> return Collections.emptyList();
                     * */
                    logger13.error("splitPrintTextWithMaxWidth() -> The width is so small; Can't put a word maxWidth:{}"
                        + " , char:{}", canPrintWidth, content.charAt(i));
                    return Collections.emptyList();
                }
                textList.add(lineContentBuffer.toString());
                //Clear the content of the row record cache and column cache.
                lineContentBuffer.setLength(0);
                columnContentBuffer.setLength(0);
                //The next line starts with the current character.
                columnContentBuffer.append(content.charAt(i));
                widthCount = charWidth;
            }
            //Every character is recorded.
            lineContentBuffer.append(content.charAt(i));
        }
        textList.add(lineContentBuffer.toString());
        return textList;
    }

    //Sets the font scale of the text and the feedLine of the layout.
    protected CalculateElement toElement(ReceiptText text, ReceiptLayout layout, boolean bitmap) {
        PrintFont textFont = text.printFont;

        // DEFAULT fonts get 1 or 2 from the double flags; SIZE fonts get 1 for bitmap output and
        // the font size itself otherwise; any other type truncates its float scales, so 1.5
        // becomes 1.
        int xFontScale;
        int yFontScale;
        if (textFont.fontType == FontType.DEFAULT) {
            xFontScale = fontScaleFactor(textFont.doubleWidth);
            yFontScale = fontScaleFactor(textFont.doubleHeight);
        } else if (textFont.fontType == FontType.SIZE) {
            xFontScale = fontSizeOrOne(bitmap, textFont.fontSize);
            yFontScale = fontSizeOrOne(bitmap, textFont.fontSize);
        } else {
            xFontScale = (int) textFont.xFontScale;
            yFontScale = (int) textFont.yFontScale;
        }
        // Writing the scales back changes the caller's font, because the returned element shares
        // the same text object.
        textFont.xFontScale = xFontScale;
        textFont.yFontScale = yFontScale;
        // feedLine is also set on the passed layout, before the element gets a new ReceiptLayout
        // built from it.
        layout.feedLine = true;
        CalculateElement element = new CalculateElement();
        element.receiptLayout = new ReceiptLayout(layout);
        element.receiptText = text;
        // The id is the concrete subclass's type, such as div or flex-item.
        element.elementId = getType();
        return element;
    }

    /**
     * Offset of the text within maxWidth: with 384 and a width of 100, CENTER gives 142 and RIGHT
     * gives 284. LEFT, no align, or text at least as wide as maxWidth gives 0.
     */
    private int alignOffset(Align align, int maxWidth, int measuredWidth) {
        int x = 0;
        if (align == Align.CENTER) {
            int inset = maxWidth - measuredWidth;
            x += inset > 0 ? inset / 2 : 0;   // Can't print text's region beyond the width of the print area.
        } else if (align == Align.RIGHT) {
            x += Math.max(maxWidth - measuredWidth, 0);
        }
        return x;
    }

    private int fontScaleFactor(boolean doubleSize) {
        return doubleSize ? 2 : 1;
    }

    private int fontSizeOrOne(boolean bitmap, int fontSize) {
        return bitmap ? 1 : fontSize;
    }
}
