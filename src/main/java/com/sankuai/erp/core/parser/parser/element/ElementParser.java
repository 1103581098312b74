/*
 * Shared skeleton for parsing one DOM element into a PrintElement. parseLabel2 builds children,
 * then layout, then text, then image through hooks that subclasses fill in, and tags the result
 * with this parser's element id. Layout parsing is concrete here: it reads position and size
 * attributes and lets subclasses scale sizes through resolveWidth and resolveHeight. It picks
 * relative or absolute layout depending on whether x or y was given.
 */
package com.sankuai.erp.core.parser.parser.element;

import com.sankuai.erp.core.bean.BeyondPrintType;
import com.sankuai.erp.core.bean.LayoutType;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.bean.ReceiptText;
import com.sankuai.erp.core.utils.StringUtils2;

import java.util.List;

import org.w3c.dom.Element;

/**
 * 打印标签解析
 */
public abstract class ElementParser implements ElementConverter {

    /**
     * -1 marks an x or y that was not given; resolveLayoutType compares against this sentinel.
     */
    private static final int DEFAULT_X = -1;
    private static final int DEFAULT_Y = -1;
    private static final int DEFAULT_SIZE = 0;

    static final String ALIGN_ATTR = "align";
    static final String WIDTH_ATTR = "width";
    static final String HEIGHT_ATTR = "height";
    static final String SIZE_ATTR = "size";
    static final String PADDING_ATTR = "padding";
    static final String COLOR_ATTR = "color";
    static final String BEYOND_PRINT_ATTR = "beyond-print";

    static final String WIDTH_PX_ATTR = "width-px";
    static final String HEIGHT_PX_ATTR = "height-px";

    //绝对布局
    static final String X_ATTR = "x";
    static final String Y_ATTR = "y";

    private final String elementId;

    @Override
    public Object parse(Object origin, PrintReceiptParams originReceiptParams) {
        // Raw ElementConverter entry point; the origin must be an Element or the cast throws
        // ClassCastException.
        return parseLabel2((Element) origin, originReceiptParams);
    }

    public ElementParser(String elementId) {
        this.elementId = elementId;
    }

    /**
     * Throws NullPointerException with its own message before any hook runs on a null element.
     */
    public PrintElement parseLabel2(Element element, PrintReceiptParams originReceiptParams) {

        if (element == null) {
            throw new NullPointerException("parseLabel() -> element is null");
        }
        PrintElement printElement = new PrintElement();
        // Each hook reads the same element independently. Subclasses may override parseLabel2 to
        // post-process this result, as the table cell parser does.
        printElement.childElements = buildChildElements(element, originReceiptParams);
        printElement.receiptLayout = parseLayout(element, originReceiptParams);
        printElement.receiptText = buildText(element, originReceiptParams);
        printElement.receiptImage = buildImage(element, originReceiptParams);
        printElement.elementId = this.getElementId();
        return printElement;
    }

    /**
     * Relative only when both coordinates equal the -1 sentinel, so an x given with no y already
     * means absolute. An explicit value of -1 counts as absent.
     */
    protected LayoutType resolveLayoutType(int defaultX, int defaultY) {
        return (defaultX == DEFAULT_X && defaultY == DEFAULT_Y) ? LayoutType.RELATIVE : LayoutType.ABSOLUTE;
    }

    protected ReceiptLayout parseLayout(Element label, PrintReceiptParams originReceiptParams) {
        final int x = StringUtils2.toIntOrDefault(label.getAttribute(X_ATTR), DEFAULT_X);
        final int y = StringUtils2.toIntOrDefault(label.getAttribute(Y_ATTR), DEFAULT_Y);
        final int width = StringUtils2.toIntOrDefault(label.getAttribute(WIDTH_ATTR), 0);
        final int height = StringUtils2.toIntOrDefault(label.getAttribute(HEIGHT_ATTR), 0);
        final int widthPx = StringUtils2.toIntOrDefault(label.getAttribute(WIDTH_PX_ATTR), 0);
        final int heightPx = StringUtils2.toIntOrDefault(label.getAttribute(HEIGHT_PX_ATTR), 0);
        final int resolvedWidth;
        // An explicit non-zero pixel width is used as is. Otherwise the width attribute goes
        // through resolveWidth; for example, text multiplies it by the font A size.
        if (widthPx != 0) {
            resolvedWidth = widthPx;
        } else {
            resolvedWidth = resolveWidth(label, width, originReceiptParams);
        }
        final int resolvedHeight;
        if (heightPx != 0) {
            resolvedHeight = heightPx;
        } else {
            resolvedHeight = resolveHeight(label, height, originReceiptParams);
        }
        LayoutType layoutType = resolveLayoutType(x, y);
        ReceiptLayout receiptLayout;
        // In absolute layout a missing coordinate is raised from -1 to 0, so x=5 with no y gives
        // position (5, 0).
        if (layoutType == LayoutType.ABSOLUTE) {
            receiptLayout = new ReceiptLayout(
                    Math.max(x, 0), Math.max(y, 0),
                    width, height, resolvedWidth, resolvedHeight);
        } else {
            // Relative layout keeps the -1 sentinels in x and y.
            receiptLayout = new ReceiptLayout(x, y, width, height, resolvedWidth, resolvedHeight);
        }

        String beyondPrint = label.getAttribute(BEYOND_PRINT_ATTR);
        // An absent or empty beyond-print attribute leaves the field null, and formType is not
        // called.
        receiptLayout.beyondPrint = StringUtils2.isEmpty(beyondPrint) ? null : BeyondPrintType.formType(beyondPrint);
        receiptLayout.layoutType = layoutType;

        return receiptLayout;
    }

    @Override
    public String getElementId() {
        return elementId;
    }

    /**
     * Default is the unscaled attribute value; subclasses convert units here.
     */
    protected int resolveWidth(Element label, int preferredWidth, PrintReceiptParams originReceiptParams) {
        return preferredWidth;
    }

    protected abstract ReceiptImage buildImage(Element label, PrintReceiptParams originReceiptParams);

    /**
     * Default is unscaled; text elements convert it to double font A units.
     */
    protected int resolveHeight(Element label, int preferredHeight, PrintReceiptParams originReceiptParams) {
        return preferredHeight;
    }

    protected abstract ReceiptText buildText(Element label, PrintReceiptParams originReceiptParams);

    protected abstract List<PrintElement> buildChildElements(Element label, PrintReceiptParams originReceiptParams);
}
