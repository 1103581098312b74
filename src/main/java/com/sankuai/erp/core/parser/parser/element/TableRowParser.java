/*
 * Parses a "tr" element into a row of cells. The superclass builds the children through the
 * registered TableCellParser. This class then places those children left to right, giving each
 * cell an xOffset equal to the summed widths of the cells before it. It also applies the row's
 * color flag to every cell.
 */
package com.sankuai.erp.core.parser.parser.element;

import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.utils.StringUtils2;

import java.util.List;

import org.w3c.dom.Element;

/**
 * @name: TableRowParser
 * @description: 表格行解析器
 **/
public class TableRowParser extends ContainerElementParser {

    public TableRowParser() {
        super("tr");
        // Registers the cell parser, so the superclass turns nested cell elements into the child
        // elements returned below.
        registerChild(new TableCellParser());
    }

    @Override
    protected List<PrintElement> buildChildElements(Element element, PrintReceiptParams printReceiptParams) {
        List<PrintElement> childElements = super.buildChildElements(element, printReceiptParams);
        int baseWidthPx = 0;
        String color = element.getAttribute("color");
        // The DOM returns "" for an absent attribute, so the row stays uncolored unless the color
        // attribute parses as true.
        boolean isColored = StringUtils2.toBooleanOrDefault(color, false);
        for (PrintElement childElement : childElements) {
            if (null == childElement) {
                continue;
            }
            ReceiptLayout receiptLayout = childElement.receiptLayout;
            if (null == receiptLayout) {
                continue;
            }
            //基准坐标计算，子元素被依次放到正确位置
            receiptLayout.xOffset = baseWidthPx;
            // Running total: cells of widths 100, 60 and 80 get offsets 0, 100 and 160. Null
            // children and children without a layout are skipped and add no width.
            baseWidthPx += receiptLayout.widthPx;
            childElement.setColor(isColored);
        }

        return childElements;
    }

}
