/*
 * Parses a flex-item as a text element. Its layout also carries start and end margins, both
 * expressed in units of the configured font A size.
 */
package com.sankuai.erp.core.parser.parser.element;

import com.sankuai.erp.core.bean.PrintReceiptConfig;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.utils.StringUtils2;

import org.w3c.dom.Element;

/** flex-item 解析 */
public class FlexItemParser extends TextElementParser {

    private static final String MARGIN_START_ATTR = "margin-start";
    private static final String MARGIN_END_ATTR = "margin-end";

    public FlexItemParser() {
        super("flex-item");
    }

    @Override
    protected ReceiptLayout parseLayout(Element element, PrintReceiptParams originReceiptParams) {
        // Starts from ReceiptLayout.defaultLayout() if the inherited layout comes back null.
        ReceiptLayout resultLayout = super.parseLayout(element, originReceiptParams);
        final PrintReceiptConfig printReceiptConfig = originReceiptParams.getPrintReceiptConfig();
        if (resultLayout == null) {
            resultLayout = ReceiptLayout.defaultLayout();
        }
        // Margins are multiplied by getFontASize(): margin-start="2" with a font A size of 12
        // gives 24, and an absent attribute gives 0.
        resultLayout.marginStart = StringUtils2.toIntOrDefault(element.getAttribute(MARGIN_START_ATTR), 0)
                * printReceiptConfig.getFontASize();
        resultLayout.marginEnd = StringUtils2.toIntOrDefault(element.getAttribute(MARGIN_END_ATTR), 0)
                * printReceiptConfig.getFontASize();
        return resultLayout;
    }
}
