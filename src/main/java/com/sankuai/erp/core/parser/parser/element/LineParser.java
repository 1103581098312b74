/*
 * Parses line as a text element. The value attribute becomes lineChar, and the element has its own
 * defaults for alignment, line style and line width.
 */
package com.sankuai.erp.core.parser.parser.element;

import com.sankuai.erp.core.bean.Align;
import com.sankuai.erp.core.bean.LineStyle;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptText;
import com.sankuai.erp.core.utils.StringUtils2;

import org.w3c.dom.Element;

/** 线标签解析 */
public class LineParser extends TextElementParser {

    private static final String VALUE_ATTR = "value";
    private static final String INTERNAL_ALIGN_ATTR = "internal-align";
    private static final String LINE_STYLE_ATTR = "line-style";
    private static final String LINE_WIDTH_ATTR = "line-width";
    private static final int DEFAULT_LINE_WIDTH = 3;

    public LineParser() {
        super("line");
    }

    @Override
    protected ReceiptText buildText(Element label, PrintReceiptParams originReceiptParams) {
        final ReceiptText receiptText = super.buildText(label, originReceiptParams);
        // Starts from the full text result, so font, content and color are parsed as for other
        // text. The lines below replace align, border style and border width.
        receiptText.lineChar = label.getAttribute(VALUE_ATTR);
        // line元素 默认居中
        if (StringUtils2.isEmpty(label.getAttribute(INTERNAL_ALIGN_ATTR))) {
            receiptText.align = Align.CENTER;
        } else {
            // An explicit internal-align overrides the align attribute read by the base.
            receiptText.align = Align.fromAlign(label.getAttribute(INTERNAL_ALIGN_ATTR));
        }

        final String lineStyle = label.getAttribute(LINE_STYLE_ATTR);
        // Text borders default to solid, but a line defaults to dashed.
        receiptText.borderStyle = StringUtils2.isEmpty(lineStyle) ? LineStyle.DASHED : LineStyle.fromName(lineStyle);

        // Defaults to 3, where the base border width defaults to 0.
        final int lineWith = StringUtils2.toIntOrDefault(label.getAttribute(LINE_WIDTH_ATTR), DEFAULT_LINE_WIDTH);
        receiptText.borderWidth = lineWith;
        return receiptText;
    }
}
