/*
 * Turns a barcode element into a ReceiptImage. It starts from the common image fields built by
 * ImageElementParser, then replaces or adds the barcode fields: bar widths, height, label font
 * size, margins, the display flag and the text to encode. Each numeric field takes the default
 * passed to StringUtils2.toIntOrDefault.
 */
package com.sankuai.erp.core.parser.parser.element;

import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.core.utils.XmlEscapeUtils;

import org.w3c.dom.Element;

/**
 * 条形码解析
 */
public class BarcodeParser extends ImageElementParser {

    private static final String NARROW_WIDTH_ATTR = "narrowWidth";
    private static final String WIDE_WIDTH_ATTR = "wideWidth";
    private static final String HEIGHT_ATTR2 = "height";
    private static final String SIZE_ATTR2 = "size";
    private static final String DISPLAY_ATTR = "display";
    private static final int DEFAULT_CODE_MARGIN = 10;

    private static final String MODULE_WIDTH_ATTR = "moduleWidth";
    private static final String MAX_WIDTH_ATTR = "maxWidth";
    private static final String MODE_ATTR = "mode";

    private static final int DEFAULT_HEIGHT = 40;
    private static final int DEFAULT_NARROW_WIDTH = 1;
    private static final int DEFAULT_WIDE_WIDTH = 1;

    public BarcodeParser() {
        super("barcode");
    }

    @Override
    protected ReceiptImage buildImage(Element label, PrintReceiptParams originReceiptParams) {

        // The base call fills width, align, gray type, threshold, margin and color. The lines
        // below only replace or add fields, so the base height is overwritten.
        final ReceiptImage receiptImage = super.buildImage(label, originReceiptParams);

        receiptImage.barcodeNarrowWidth = StringUtils2.toIntOrDefault(label.getAttribute(NARROW_WIDTH_ATTR), DEFAULT_NARROW_WIDTH);
        receiptImage.barcodeWideWidth = StringUtils2.toIntOrDefault(label.getAttribute(WIDE_WIDTH_ATTR), DEFAULT_WIDE_WIDTH);
        // Reads the same "height" attribute as the base class, but defaults to 40 instead of the
        // base default of 0.
        receiptImage.imageHeight = StringUtils2.toIntOrDefault(label.getAttribute(HEIGHT_ATTR2), DEFAULT_HEIGHT);
        receiptImage.barcodeFontSize = StringUtils2.toIntOrDefault(label.getAttribute(SIZE_ATTR2), 0);
        // Uses the inherited "code-margin" attribute name, with a default of 10 here, where QR
        // codes default to 4.
        receiptImage.codeMargin = StringUtils2.toIntOrDefault(label.getAttribute(CODE_MARGIN_ATTR), DEFAULT_CODE_MARGIN);
        receiptImage.maxWidth = StringUtils2.toIntOrDefault(label.getAttribute(MAX_WIDTH_ATTR), 0);
        receiptImage.moduleWidth = StringUtils2.toIntOrDefault(label.getAttribute(MODULE_WIDTH_ATTR), 0);
        receiptImage.displayBarcodeContent = StringUtils2.toBooleanOrDefault(label.getAttribute(DISPLAY_ATTR), false);
        // The element's unescaped text content is the value to encode, stored in the url field
        // that images also use.
        receiptImage.url = XmlEscapeUtils.toPlainText(label.getTextContent());
        // DOM getAttribute returns an empty string, not null, when the attribute is absent.
        receiptImage.mode = label.getAttribute(MODE_ATTR);

        return receiptImage;
    }
}
