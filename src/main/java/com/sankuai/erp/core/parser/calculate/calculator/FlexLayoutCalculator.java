/*
 * Lays out the children of a flex element in rows across the receipt width, breaking a child's
 * text when it overflows a row. calculateElements walks the children once, adding each to the open
 * row until its text width plus margins would pass the receipt width. wrapLine then closes the row
 * and, depending on the wrap type, keeps a first piece, moves the rest into new rows through
 * wrapTextLines, or drops it. Each finished row goes through buildLine and layoutLineElements,
 * which place items horizontally by the align type and vertically at the row's bottom, stacking
 * rows by their heights. assignLayoutIds finally stamps every row and item with this type and a
 * relative layout.
 */
package com.sankuai.erp.core.parser.calculate.calculator;

import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.FlexAlignType;
import com.sankuai.erp.core.bean.FlexWrapType;
import com.sankuai.erp.core.bean.LayoutType;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Element layout alignment calculator.
 */
public class FlexLayoutCalculator extends AbstractElementCalculator<CalculateElement, PrintElement> {

    public FlexLayoutCalculator() {

    }

    /**
     * Returns empty data when there are no children. The element's own layout is read without a
     * null check, so it must be present. Items lacking text or layout are skipped both in the row
     * split and in the later positioning.
     */
    @Override
    protected CalculateReceiptData<CalculateElement> calculateElements(PrintElement element,
                                                                         PrintReceiptParams printReceiptParams) {
        /*
         * Automatic wrapping: flex-wrap:wrap, flex-wrap:nowrap and flex-wrap:item-wrap.
         */
        ReceiptLayout layout = element.receiptLayout;
        FlexWrapType flexWrapType = layout.flexWrapType;
        // A missing align type falls back to LEFT, and on the next line a missing wrap type falls
        // back to WRAP.
        FlexAlignType alignType = layout.flexAlignType == null ? FlexAlignType.LEFT : layout.flexAlignType;
        flexWrapType = flexWrapType == null ? FlexWrapType.WRAP : flexWrapType;

        List<PrintElement> flexItemElements = element.childElements;
        if (CollectionUtils2.isEmpty(flexItemElements)) {
            return new CalculateReceiptData<>();
        }

        // Vertical offset of the next row; it grows by each built row's content height.
        int startY = 0;

        // sameLines collects the items of the current line, wrapLinesElement the finished lines.
        List<PrintElement> wrapLinesElement = new ArrayList<>();
        List<PrintElement> sameLines = new ArrayList<>();

        PrintReceiptConfig receiptConfig = printReceiptParams.getPrintReceiptConfig();
        TextMeasurer measurer = TextMeasurerRegistry.getMeasurer(printReceiptParams);
        int lineWidth = receiptConfig.getReceiptWidth();

        // Running width of the open row, margins included; after a wrap it becomes the width that
        // wrapLine reports for the carried-over piece.
        int totalLineWidth = 0;
        for (PrintElement unProcessedEl : flexItemElements) {
            ReceiptText text = unProcessedEl.receiptText;
            ReceiptLayout flexItemLayout = unProcessedEl.receiptLayout;
            if (text == null || flexItemLayout == null) {
                continue;
            }

            PrintMeasurementData measurement = measureText(text, measurer);
            // An item's footprint is its measured text width plus both margins, the same sum that
            // totalWidth uses for free space.
            int mixLayoutWidth = flexItemLayout.marginStart + flexItemLayout.marginEnd + measurement.width;
            int nextLineWidth = totalLineWidth + mixLayoutWidth;
            // Example: with a receipt width of 384 and footprints 200, 150 and 100, the first two
            // fit (running width 350) and the third gives 450, so it goes to wrapLine with 350
            // already used.
            if (nextLineWidth > lineWidth) {
                // The overflowing item is not added here; wrapLine places its pieces itself, and
                // its return value becomes the open row's width.
                totalLineWidth = wrapLine(printReceiptParams, wrapLinesElement, sameLines, unProcessedEl, flexWrapType,
                    measurer, totalLineWidth);
            } else {
                sameLines.add(unProcessedEl);
                totalLineWidth = nextLineWidth;
            }
        }

        // The open row is closed after the loop even when it is empty; buildLine then returns an
        // element without an id, and that element is skipped below.
        PrintElement sameLineElement = new PrintElement();
        sameLineElement.childElements = new ArrayList<>(sameLines);
        wrapLinesElement.add(sameLineElement);

        List<CalculateElement> calculateElements = new ArrayList<>();

        for (PrintElement wrapLineElement : wrapLinesElement) {
            if (wrapLineElement == null) {
                continue;
            }
            // Each row is laid out at the current startY, so its items land below the rows before
            // it.
            CalculateElement calculateElement = buildLine(alignType, wrapLineElement, printReceiptParams, startY);
            if (StringUtils2.isEmpty(calculateElement.elementId)) {
                continue;
            }
            // Example: rows 24 and 30 high put the third row at startY 54.
            startY += calculateElement.receiptLayout.measuredContentHeight;
            calculateElements.add(calculateElement);
        }

        // Runs after all rows exist and overwrites the ids that the item calculator gave each
        // item.
        assignLayoutIds(calculateElements);

        CalculateReceiptData<CalculateElement> calculateReceiptData = new CalculateReceiptData<>();
        calculateReceiptData.setElements(calculateElements);
        return calculateReceiptData;

    }

    /**
     * Sets this calculator's type as the id of every row and item and gives both a relative
     * layout; a row whose child list is null keeps its layout type, because the continue comes
     * before that assignment.
     */
    private void assignLayoutIds(List<CalculateElement> calculateElements) {
        for (CalculateElement calculateElement : calculateElements) {
            calculateElement.elementId = getType();
            List<CalculateElement> eles = calculateElement.childElements;
            if (eles == null) {
                continue;
            }
            for (CalculateElement ele : eles) {
                ele.elementId = getType();
                ele.receiptLayout.layoutType = LayoutType.RELATIVE;
            }

            calculateElement.receiptLayout.layoutType = LayoutType.RELATIVE;
        }
    }

    /**
     * Builds one line element whose children are the flex items of that line.
     */
    private CalculateElement buildLine(FlexAlignType alignType, PrintElement wrapLineElement,
                                        PrintReceiptParams printReceiptParams, int startY) {
        CalculateElement calculateElement = new CalculateElement();
        List<PrintElement> childs = wrapLineElement.childElements;
        if (CollectionUtils2.isEmpty(childs)) {
            return calculateElement;   // no elementId, so the caller skips it
        }

        List<CalculateElement> innerElements = new ArrayList<>();
        // Places the row's items into innerElements and returns the tallest item height, which
        // becomes the row's content height.
        int innerAlignHeight = layoutLineElements(alignType, printReceiptParams, innerElements, childs,
            startY);

        calculateElement.elementId = getType();
        calculateElement.childElements = new ArrayList<>(innerElements);


        ReceiptLayout layout;
        // innerElements is empty when every child lacked text or layout; the row then takes the
        // default layout.
        if (CollectionUtils2.isEmpty(calculateElement.childElements)) {
            layout = ReceiptLayout.defaultLayout();
        } else {
            // The row's origin is the first item's own x and y, not its computed content x.
            int x = CollectionUtils2.getFirst(calculateElement.childElements).receiptLayout.x;
            int y = CollectionUtils2.getFirst(calculateElement.childElements).receiptLayout.y;
            layout = new ReceiptLayout(x, y, 0, 0, 0, 0);

            layout.measuredContentX = CollectionUtils2.getFirst(calculateElement.childElements).receiptLayout.x;
            layout.measuredContentY = CollectionUtils2.getFirst(calculateElement.childElements).receiptLayout.y;
            // Content width runs from the first item's x to the last item's x, so the last item's
            // own width is not included.
            layout.measuredContentWidth = CollectionUtils2.getLast(calculateElement.childElements).receiptLayout.x
                - layout.x;
        }
        layout.measuredContentHeight = innerAlignHeight;
        calculateElement.receiptLayout = layout;

        return calculateElement;
    }

    /**
     * Every entry in calculateElements is repositioned by the second loop, so buildLine passes a
     * new list for each row. Returns the height of the tallest item in the row.
     */
    private int layoutLineElements(FlexAlignType alignType, PrintReceiptParams printReceiptParams,
                                   List<CalculateElement> calculateElements, List<PrintElement> flexItemElements,
                        int startY) {
        //Calculate layout vector, and add to the wrapper element;
        PrintReceiptConfig receiptConfig = printReceiptParams.getPrintReceiptConfig();
        TextMeasurer measurer = TextMeasurerRegistry.getMeasurer(printReceiptParams);

        // Free space counts text widths and margins, and is negative when the items exceed
        // the receipt width.
        int extra = receiptConfig.getReceiptWidth() - totalWidth(measurer, flexItemElements);
        // Sum of the footprints of the items already placed, which is the left-packed x of the
        // next item.
        int offsetX = 0;
        int totalAlignHeight = 0;

        FlexItemCalculator flexItemCalculator = new FlexItemCalculator();
        // Holds the number of items in the row; alignedX uses it to divide the free space.
        int totalLines = flexItemElements.size();
        for (int i = 0; i < totalLines; i++){
            PrintElement flexItemElement = flexItemElements.get(i);
            ReceiptLayout flexItemLayout = flexItemElement.receiptLayout;
            ReceiptText flexItemText = flexItemElement.receiptText;
            if (flexItemLayout == null || flexItemText == null) {
                continue;
            }

            PrintMeasurementData measurement = measureText(flexItemText, measurer);
            // px already includes the item's start margin.
            int px = alignedX(alignType, flexItemLayout.marginStart, extra, offsetX, totalLines, i);
            // Provisional y from the baseline; the second loop below replaces it.
            flexItemLayout.measuredContentY = startY + measurement.baseline;
            flexItemLayout.measuredContentWidth = measurement.width;
            // Stores the descent on the item's font, which the toElement result shares, so that
            // the second loop can read it.
            flexItemText.printFont.fontDecent = measurement.descent;

            offsetX = offsetX + measurement.width + flexItemLayout.marginStart + flexItemLayout.marginEnd;
            // Row height is the tallest measured item, not a sum.
            totalAlignHeight = Math.max(measurement.height, totalAlignHeight);

            // toElement gives the item a new ReceiptLayout built from flexItemLayout, so x is set
            // on that layout and not on the input item.
            CalculateElement calculateElement = flexItemCalculator.toElement(flexItemText, flexItemLayout,
                printReceiptParams.isBitmap());
            calculateElement.receiptLayout.measuredContentX = px;
            calculateElements.add(calculateElement);
        }

        for (CalculateElement calculateElement : calculateElements){
            if (calculateElement.receiptLayout == null || calculateElement.receiptText == null) {
                continue;
            }
            if (calculateElement.receiptText.printFont == null) {
                continue;
            }
            // put every item at the bottom of the line, less its font descent
            int newY = startY + totalAlignHeight - calculateElement.receiptLayout.measuredContentY;
            newY = newY - calculateElement.receiptText.printFont.fontDecent;
            // The sum reduces to startY + row height - descent; for startY 0, height 24 and
            // descent 5, the item's y is 19.
            calculateElement.receiptLayout.measuredContentY = calculateElement.receiptLayout.measuredContentY + newY;
        }
        return totalAlignHeight;
    }

    /**
     * Adds the footprints of the items that layoutLineElements will place, skipping the same items
     * it skips.
     */
    private int totalWidth(TextMeasurer measurer, List<PrintElement> flexItems){
        int sum = 0;
        for (PrintElement flexItem : flexItems) {
            ReceiptLayout layout = flexItem.receiptLayout;
            ReceiptText text = flexItem.receiptText;
            if (layout == null || text == null) {
                continue;
            }
            PrintMeasurementData measurement = measureText(text, measurer);
            sum += measurement.width + layout.marginStart + layout.marginEnd;
        }
        return sum;
    }

    /**
     * Returns the left-packed offset plus a share of the free space widthEx chosen by the align
     * type, plus marginStart. sum is the item count and is at least 1 when this is called, so no
     * division is by zero. Example with widthEx 100 and 3 items: RIGHT adds 100, CENTER adds 50,
     * SPACE_BETWEEN adds i*50, and SPACE_AROUND adds 16, 48 and 80 after integer division.
     */
    private int alignedX(FlexAlignType flexAlignType, int marginStart, int widthEx, int offsetX, int sum, int i){
        int px = 0;
        switch (flexAlignType) {
            case LEFT:
                px = offsetX;
                break;
            case RIGHT:
                // A negative free space moves right- and center-aligned items to the left of
                // offsetX.
                px = offsetX + widthEx;
                break;
            case CENTER:
                px = offsetX + widthEx / 2;
                break;
            case SPACE_BETWEEN:
                // A single item sits at x 0 plus its margin; otherwise the gap between items is
                // the free space split evenly into sum-1 parts.
                px = sum <= 1 ? 0 : offsetX + i * (widthEx / (sum - 1));
                break;
            case SPACE_AROUND:
                px = offsetX + (i * 2 + 1) * (widthEx / (2 * sum));
                break;
            // Any other align type leaves px at 0, so the item ignores offsetX and sits at its
            // start margin alone.
            default:
                break;
        }
        return px + marginStart;
    }

    /**
     * Attention, this method changed calculateElements !!!
     */
    private int wrapLine(PrintReceiptParams printReceiptParams, List<PrintElement> allLinesElements,
                          List<PrintElement> calculateElements,
                          PrintElement lastFlexItemEl, FlexWrapType flexWrapType,
                          TextMeasurer measurer, int totalElementsWidth){
        // Returns the width already used on the new open row: 0 for NOWRAP, otherwise what
        // wrapTextLines reports for the last carried-over piece.
        PrintReceiptConfig receiptConfig = printReceiptParams.getPrintReceiptConfig();
        TextElementCalculator textCalculator = new TextElementCalculator();
        int lineWidth = receiptConfig.getReceiptWidth();

        int marginStart = lastFlexItemEl.receiptLayout.marginStart;
        ReceiptText lastText = lastFlexItemEl.receiptText;
        int fontSize = lastText.printFont.fontSize;
        // Space left for the overflowing item on the current row; for example, 384 - 350 - 0
        // leaves 34. It can be negative when the row is already full.
        int lastElAvailWidth = lineWidth - totalElementsWidth - marginStart;

        // The pieces are cut at this narrow width and only the first is used directly; WRAP
        // rejoins the rest so that they can be split again at the full receipt width.
        List<String> wrappedLines = textCalculator.splitText(measurer, lastText, lastElAvailWidth);
        // A piece stays on the current row only when more than half the font size is free and the
        // wrap type is not ITEM_WRAP; with size 24 that needs more than 12 free. ITEM_WRAP always
        // moves the whole item down.
        boolean keepFirst = lastElAvailWidth > fontSize / 2 && flexWrapType != FlexWrapType.ITEM_WRAP;
        if (keepFirst) {
            // keep the part that still fits on the current line
            lastText.content = CollectionUtils2.getFirst(wrappedLines);
            // The input item itself, its content now shortened to the kept piece, joins the row
            // being closed.
            calculateElements.add(lastFlexItemEl);
        }

        // close the current line
        PrintElement el = new PrintElement();
        el.childElements = new ArrayList<>(calculateElements);
        allLinesElements.add(el);

        // The same list object becomes the new open row, so the caller's sameLines sees this
        // reset.
        calculateElements.clear();

        // With NOWRAP, nothing of the item beyond the kept piece is placed, and the next item
        // starts a new row from width 0.
        if (flexWrapType == FlexWrapType.NOWRAP) {
            return 0;
        }
        // The copy is taken after the content change, so without keepFirst it still holds the full
        // original content.
        ReceiptText reWroteText = new ReceiptText(lastText);
        // WRAP carries the pieces after a kept first piece; otherwise the whole content moves.
        if (keepFirst) {
            reWroteText.content = wrapContent(flexWrapType, reWroteText, wrappedLines);
        }
        // Continues filling the emptied open row with clones of the item.
        return wrapTextLines(printReceiptParams, allLinesElements, calculateElements, lastFlexItemEl, reWroteText);
    }

    /**
     * Splits the text at the full receipt width and adds one clone per piece to calculateElements.
     * Every piece but the last closes a row on its own, and the last stays in the open row.
     * Example: pieces ab, cd and e give two closed rows and an open row holding e, and the return
     * value is e's width plus the item's end margin.
     */
    private int wrapTextLines(PrintReceiptParams printReceiptParams, List<PrintElement> allLinesElements,
                               List<PrintElement> calculateElements, PrintElement lastFlexItemEl,
                               ReceiptText reWroteText){
        TextMeasurer measurer = TextMeasurerRegistry.getMeasurer(printReceiptParams);
        int totalElementsWidth = 0;
        // A new FlexItemCalculator is used for its splitText, so any split error is logged under
        // that calculator's logger.
        List<String> restLineElStrs = new FlexItemCalculator().splitText(measurer, reWroteText,
            printReceiptParams.getPrintReceiptConfig().getReceiptWidth());
        for (int i = 0; i < restLineElStrs.size(); i++) {
            PrintElement windElement = cloneWithContent(calculateElements, lastFlexItemEl, restLineElStrs.get(i));
            PrintMeasurementData measurement = measureText(windElement.receiptText, measurer);

            if (CollectionUtils2.isLastIndex(restLineElStrs, i)) {
                // The start margin is not counted because every clone has it set to 0.
                totalElementsWidth = measurement.width + windElement.receiptLayout.marginEnd;
            } else {
                PrintElement lineElement = new PrintElement();
                lineElement.childElements = new ArrayList<>(calculateElements);
                allLinesElements.add(lineElement);
                calculateElements.clear();
            }
        }
        return totalElementsWidth;
    }

    private PrintElement cloneWithContent(List<PrintElement> unprocessedClonedElements,
                                          PrintElement flexItemElement, String cloneContent){
        ReceiptText text = flexItemElement.receiptText;
        ReceiptLayout layout = flexItemElement.receiptLayout;

        ReceiptText clonedText = new ReceiptText(text);
        clonedText.content = cloneContent;
        PrintElement el = new PrintElement();
        el.receiptText = clonedText;
        ReceiptLayout clonedLayout = new ReceiptLayout(layout);

        // Carried-over pieces start at the row's left edge, so the start margin is dropped while
        // the end margin is kept.
        clonedLayout.marginStart = 0;
        el.receiptLayout = clonedLayout;
        el.elementId = flexItemElement.elementId;
        if (flexItemElement.childElements != null) {
            el.childElements = new ArrayList<>(flexItemElement.childElements);
        }
        // The clone is appended to the open row here, and wrapTextLines relies on this.
        unprocessedClonedElements.add(el);
        return el;
    }

    /**
     * For WRAP, joins the pieces after the first back into one string; for any other wrap type,
     * returns the text's current content.
     */
    private String wrapContent(FlexWrapType flexWrapType, ReceiptText rewroteText, List<String> restLineElStrs){
        String wroteNewLine;
        if (flexWrapType == FlexWrapType.WRAP) {
            StringBuilder builder = new StringBuilder();
            for (int i = 1; i < restLineElStrs.size(); i++) {
                builder.append(restLineElStrs.get(i));
            }
            wroteNewLine = builder.toString();
        } else {
            wroteNewLine = rewroteText.content;
        }
        return wroteNewLine;
    }

    private PrintMeasurementData measureText(ReceiptText text, TextMeasurer measurer) {
        PrintFont textFont = text.printFont;
        return measurer.measure(text.content, textFont);
    }

    /**
     * Used as the id of every row and item this calculator returns.
     */
    @Override
    public String getType() {
        return "flex-layout";
    }
}
