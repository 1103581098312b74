/*
 * Lays out a table row: each "td" child is calculated, and its resulting elements are packed into
 * one or more stacked visual rows, each a new "tr" element. Element i of a cell's result starts at
 * row i and moves down row by row until fitsInRow accepts it. Each new or extended row is
 * bottom-aligned by layoutRow, which also re-stacks every later row. A final pass sets each row's
 * Y from the bottom of the row above, and its X, width and height from its cells. Cross-row cells
 * whose text overflows their width are calculated at the full remaining receipt width, and then
 * flagged by keeping their original widthPx.
 */
package com.sankuai.erp.core.parser.calculate.calculator;

import com.sankuai.erp.core.bean.Align;
import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.LayoutType;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintFont;
import com.sankuai.erp.core.bean.PrintMeasurementData;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.bean.ReceiptText;
import com.sankuai.erp.core.bean.TableType;
import com.sankuai.erp.core.parser.calculate.TextMeasurer;
import com.sankuai.erp.core.parser.calculate.TextMeasurerRegistry;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <tr/>
 */
public class TrCalculator extends AbstractElementCalculator<CalculateElement, PrintElement> {

    private final static Logger2 LOGGER = LoggerFactory2.getLogger("TrCalculator");

    /**
     * Static and shared by all instances. It holds one TdCalculator under "td", so only children
     * with that elementId are laid out.
     */
    private static final Map<String, TdCalculator> calculators = new ConcurrentHashMap<>();

    static {
        TdCalculator t = new TdCalculator();
        calculators.put(t.getType(), t);
    }

    @Override
    public String getType() {
        return "tr";
    }


    @Override
    protected CalculateReceiptData<CalculateElement> calculateElements(PrintElement printElement, PrintReceiptParams params) {
        List<PrintElement> tds = printElement.childElements;
        CalculateReceiptData<CalculateElement> calculatedData = new CalculateReceiptData<>();
        if (CollectionUtils2.isEmpty(tds)) {
            return calculatedData;
        }

        List<CalculateElement> finalElements = new ArrayList<>();
        for (PrintElement td : tds) {
            // Children whose elementId is not "td" are skipped silently.
            TdCalculator calculator = calculators.get(td.elementId);
            if (null == calculator) {
                continue;
            }

            CalculateReceiptData<CalculateElement> calculateData = chooseCalculate(params, td, calculator);
            List<CalculateElement> elements = calculateData.getElements();
            if (CollectionUtils2.isEmpty(elements)) {
                continue;
            }

            // A cell that yields several elements spreads them over successive rows: the i-th goes
            // to row i or lower.
            for (int i = 0, size = elements.size(); i < size; i++) {
                CalculateElement tr = elements.get(i);
                placeElement(printElement, finalElements, tr, i);
            }
        }

        int size = finalElements.size();
        for (int i = 0; i < size; i++) {
            CalculateElement tr = finalElements.get(i);
            ReceiptLayout receiptLayout = tr.receiptLayout;
            // The previous row's bottom is already final here because layoutRow has positioned
            // every cell. The first row starts at 0.
            receiptLayout.measuredContentY = bottomOfRow(i - 1, finalElements);
            receiptLayout.layoutType = LayoutType.RELATIVE;
            if (CollectionUtils2.isNotEmpty(tr.childElements)) {
                CalculateElement td1 = CollectionUtils2.getFirst(tr.childElements);
                CalculateElement tdn = CollectionUtils2.getLast(tr.childElements);
                ReceiptLayout layout1 = td1.receiptLayout;
                ReceiptLayout layoutN = tdn.receiptLayout;
                // Row width runs from the first cell's left edge to the last cell's right edge, in
                // insertion order, and is clamped at 0. Example: first cell at 10, last cell at
                // 200 with width 80 gives 270.
                int trWidth = layoutN.measuredContentX + layoutN.measuredContentWidth - layout1.measuredContentX;
                receiptLayout.measuredContentX = layout1.measuredContentX;
                receiptLayout.measuredContentWidth = Math.max(trWidth, 0);
                receiptLayout.measuredContentHeight = maxHeight(tr.childElements);
            } else {
                receiptLayout.measuredContentX = 0;
                receiptLayout.measuredContentWidth = 0;
                receiptLayout.measuredContentHeight = 0;
            }
        }
        calculatedData.setElements(finalElements);
        return calculatedData;
    }

    private void placeElement(PrintElement tr, List<CalculateElement> finalElements, CalculateElement td, int index) {
        // The index is past the last row, so a new row is opened. Its box size is copied from the
        // source row's layout.
        if (finalElements.size() <= index) {
            // 新增行
            CalculateElement trElement = new CalculateElement();
            ReceiptLayout receiptLayout = ReceiptLayout.defaultLayout();
            receiptLayout.measuredBoxX = 0;
            receiptLayout.measuredBoxY = 0;
            receiptLayout.measuredBoxWidth = tr.receiptLayout.measuredBoxWidth;
            receiptLayout.measuredBoxHeight = tr.receiptLayout.measuredBoxHeight;
            receiptLayout.layoutType = LayoutType.RELATIVE;
            trElement.receiptLayout = receiptLayout;
            trElement.elementId = getType();
            trElement.childElements = new ArrayList<>();
            trElement.childElements.add(td);
            finalElements.add(trElement);
            layoutRow(finalElements, trElement.childElements, index);
        } else {
            // 添加到当前行
            CalculateElement trElement = finalElements.get(index);
            List<CalculateElement> childElements = trElement.childElements;
            // fitsInRow receives the row's measuredContentWidth as it is at this point. This class
            // fills that value in only in the final pass of calculateElements.
            boolean fits = fitsInRow(childElements, trElement.receiptLayout.measuredContentWidth, td.receiptLayout);
            if (fits) {
                childElements.add(td);
                layoutRow(finalElements, childElements, index);
            } else {
                // A cell that does not fit tries the next row, opening one if needed. The
                // recursion depth is therefore bounded by the number of rows it skips.
                placeElement(tr, finalElements, td, index + 1);
            }
        }
    }

    /**
     * 重新排版一行的所有td，使它们底部对齐，并依次重排其后的各行
     */
    private void layoutRow(List<CalculateElement> finalElements, List<CalculateElement> childElements, int index) {
        // Nothing to lay out for a row that does not exist yet.
        if (index >= finalElements.size()) {
            return;
        }
        int measuredContentHeight = maxHeight(childElements);
        final int startY = bottomOfRow(index - 1, finalElements);
        // 底部对齐
        for (CalculateElement td : childElements) {
            ReceiptLayout receiptLayout = td.receiptLayout;
            // Each cell's bottom lands on startY plus the row height. Example: a row starting at
            // 40 with cell heights 30 and 20 puts the cells at Y 40 and Y 50, both ending at 70.
            receiptLayout.measuredContentY = startY + measuredContentHeight - receiptLayout.measuredContentHeight;
            if (null != td.receiptText) {
                // Text cells are forced to left alignment, and every cell's elementId is
                // overwritten with "tr".
                td.receiptText.align = Align.LEFT;
            }
            receiptLayout.layoutType = LayoutType.RELATIVE;
            td.elementId = getType();
        }
        int nextIndex = index + 1;
        if (nextIndex < finalElements.size()) {
            // This row's height may have changed, so every later row is re-laid out from the new
            // bottom, down to the last row.
            layoutRow(finalElements, finalElements.get(nextIndex).childElements, nextIndex);
        }
    }

    private int maxHeight(List<CalculateElement> tds) {
        int result = 0;
        for (CalculateElement td : tds) {
            result = Math.max(result, td.receiptLayout.measuredContentHeight);
        }
        return result;
    }

    /**
     * Because layoutRow bottom-aligns every cell, the last cell's bottom equals the row's bottom.
     * An index outside the list, such as -1 for the first row, gives 0.
     */
    private int bottomOfRow(int rowIndex, List<CalculateElement> finalElements) {
        if (rowIndex < 0 || rowIndex >= finalElements.size()) {
            return 0;
        }
        List<CalculateElement> tds = finalElements.get(rowIndex).childElements;
        CalculateElement td = CollectionUtils2.peekLast(tds);
        return td.receiptLayout.measuredContentY + td.receiptLayout.measuredContentHeight;
    }

    /**
     * 检查当前列是否添加到同一行
     */
    private boolean fitsInRow(List<CalculateElement> rawElements, int contentWidthUsed, ReceiptLayout preElement) {
        CalculateElement crossRowElement = findCrossRowElement(rawElements);
        boolean hasCrossRow = true;
        if (crossRowElement == null ||
                (crossRowElement.receiptLayout.widthPx >= crossRowElement.receiptLayout.measuredContentWidth)) {
            hasCrossRow = false;
        }
        // A cell fits when the width used so far does not pass the new cell's xOffset. The row
        // must also hold no cross-row cell whose measured content is wider than its widthPx. Such
        // a cell is an overflowing one from calculateCrossRow, and it forces later cells onto the
        // next row.
        return contentWidthUsed <= preElement.xOffset && !hasCrossRow;
    }

    /**
     * When several cells are cross-row, the last one in the row is returned.
     */
    private CalculateElement findCrossRowElement(List<CalculateElement> rawElements) {
        CalculateElement crossRowTd = null;
        for (CalculateElement rawElement : rawElements) {
            if (rawElement.receiptLayout.tdType == TableType.CROSS_ROW) {
                crossRowTd = rawElement;
            }
        }
        return crossRowTd;
    }

    /**
     * 根据td的类型选择合适的计算方法
     */
    private CalculateReceiptData<CalculateElement> chooseCalculate(PrintReceiptParams params, PrintElement td, TdCalculator tdCalculator) {
        CalculateReceiptData<CalculateElement> result;
        // Cross-row cells go through calculateCrossRow. All others use the base class's
        // calculate2.
        if (td.receiptLayout.tdType == TableType.CROSS_ROW) {
            result = this.calculateCrossRow(td, params, tdCalculator);
        } else {
            result = tdCalculator.calculate2(td, params);
        }
        return result;
    }

    /**
     * 计算跨行的td
     */
    private CalculateReceiptData<CalculateElement> calculateCrossRow(PrintElement printElement, PrintReceiptParams params, TdCalculator calculator) {
        ReceiptLayout layout = printElement.receiptLayout;
        ReceiptText receiptText = printElement.receiptText;
        PrintFont printFont = receiptText.printFont;
        int purposeWidth = layout.widthPx;
        TextMeasurer measurer = TextMeasurerRegistry.getMeasurer(params);
        PrintMeasurementData textSize = measurer.measure(receiptText.content, printFont);
        // Text that fits within the cell's widthPx is laid out normally, and its layout is left
        // unchanged.
        if ((float) textSize.width <= purposeWidth) {
            return calculator.calculateElements(printElement, params);
        }
        // Example: receipt width 384 and xOffset 50 give a widened width of 334 for text measured
        // at 160 in a 100 px cell.
        int receiptWidth = params.getPrintReceiptConfig().getReceiptWidth() - layout.xOffset;
        ReceiptLayout newLayout = withWidth(printElement.receiptLayout, receiptWidth);
        // The widened layout replaces the element's own layout, so the change is visible to the
        // caller after this returns.
        printElement.receiptLayout = newLayout;
        CalculateReceiptData<CalculateElement> crossRowCalculateData = calculator.calculateElements(printElement, params);
        List<CalculateElement> crossRowList = crossRowCalculateData.getElements();
        if (CollectionUtils2.isEmpty(crossRowList)) {
            return crossRowCalculateData;
        }
        CalculateElement crossRowElement = CollectionUtils2.peekFirst(crossRowList);
        // Only the first resulting element has its widthPx restored to the original value. Its
        // measured content stays wide, which is what fitsInRow detects.
        ReceiptLayout crossRowTdLayout = withWidth(crossRowElement.receiptLayout, purposeWidth);
        crossRowElement.receiptLayout = crossRowTdLayout;
        return crossRowCalculateData;
    }

    /**
     * Copies the layout with widthPx replaced and every other positional field kept.
     */
    private ReceiptLayout withWidth(ReceiptLayout layout, int width) {
        return ReceiptLayout.copyWith(layout, layout.x, layout.y, layout.width, layout.height, width, layout.heightPx);
    }
}
