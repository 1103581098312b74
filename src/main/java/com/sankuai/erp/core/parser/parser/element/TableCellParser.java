/*
 * Parses a td cell, a container that accepts img, div and text children and also reads its own
 * text through a div parser. After the generic parse, parseLabel2 either keeps the cell's own text
 * and drops the children, or lifts the first child's text or image into the cell. On both paths
 * where a child list exists, the cell ends up with no nested children. Width and height are scaled
 * like text through the same div parser, and the mode attribute sets the cell's table type.
 */
package com.sankuai.erp.core.parser.parser.element;

import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.bean.ReceiptText;
import com.sankuai.erp.core.bean.TableType;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.PrintElementUtils;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import org.w3c.dom.Element;

/** table表格单元格标签解析 */
public class TableCellParser extends ContainerElementParser {

    private static final String MODE_ATTR = "mode";

    private static final Logger2 LOGGER = LoggerFactory2.getLogger("TdXmlLabelParser");

    /**
     * One instance serves both as a registered child parser and as the helper for the cell's own
     * text and size.
     */
    private final DivParser divParser = new DivParser();

    @Override
    public Object parse(Object origin, PrintReceiptParams originReceiptParams) {
        return parseLabel2((Element) origin, originReceiptParams);
    }

    TableCellParser() {
        super("td");
        registerChild(new ImgParser());
        registerChild(divParser);
        registerChild(new TextParser());
    }

    @Override
    protected ReceiptLayout parseLayout(Element label, PrintReceiptParams originReceiptParams) {
        ReceiptLayout receiptLayout = super.parseLayout(label, originReceiptParams);
        // The inherited parseLayout always builds a layout, so tdType can be set directly.
        receiptLayout.tdType = TableType.formType(label.getAttribute(MODE_ATTR));
        return receiptLayout;
    }

    @Override
    protected ReceiptText buildText(Element label, PrintReceiptParams originReceiptParams) {
        // The cell's text is built as a div would build it. DOM getTextContent joins all
        // descendant text, so text inside child elements also counts here.
        return divParser.buildText(label, originReceiptParams);
    }

    @Override
    protected int resolveWidth(Element label, int preferredWidth, PrintReceiptParams originReceiptParams) {
        // Scales the width attribute as text does, in font A units.
        return divParser.resolveWidth(label, preferredWidth, originReceiptParams);
    }

    @Override
    protected int resolveHeight(Element label, int preferredHeight, PrintReceiptParams originReceiptParams) {
        return divParser.resolveHeight(label, preferredHeight, originReceiptParams);
    }

    @Override
    public PrintElement parseLabel2(Element element, PrintReceiptParams originReceiptParams) {
        PrintElement printElement = super.parseLabel2(element, originReceiptParams);

        // Non-empty own text wins: any children are logged and cleared, and the text is kept.
        if (printElement.receiptText != null && !StringUtils2.isEmpty(printElement.receiptText.content)) {
            if(CollectionUtils2.isNotEmpty(printElement.childElements)) {
            LOGGER.warn("td标签包含其他子元素，已被删除");
            CollectionUtils2.clear(printElement.childElements);
            }
            return printElement;
        }
        //td无文本内容时,展开第一个子元素(文本或图片)
        PrintElement childElement = CollectionUtils2.getFirst(printElement.childElements);
        if (childElement == null) {
            return printElement;
        }
        // A text container child replaces the cell text and clears the image.
        if (PrintElementUtils.isTextContainer(childElement.elementId)) {
            printElement.receiptText = childElement.receiptText;
            printElement.receiptImage = null;
        }
        // An img child replaces the image and clears the text. A child matching neither check
        // leaves the cell's own values.
        if ("img".equals(childElement.elementId)) {
            printElement.receiptImage = childElement.receiptImage;
            printElement.receiptText = null;
        }
        // On this path children are always removed, so the returned cell has no nested elements.
        printElement.childElements = null;
        return printElement;
    }

    @Override
    protected ReceiptImage buildImage(Element label, PrintReceiptParams originReceiptParams) {
        return null;
    }
}
