/*
 * Parses a flex-layout container whose only registered child parser is flex-item. It adds the wrap
 * mode and content alignment to the inherited layout.
 */
package com.sankuai.erp.core.parser.parser.element;

import com.sankuai.erp.core.bean.FlexAlignType;
import com.sankuai.erp.core.bean.FlexWrapType;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptLayout;

import org.w3c.dom.Element;

/** flex-layout 布局解析 */
public class FlexLayoutParser extends ContainerElementParser {

    private static final String FLEX_WRAP_ATTR = "flex-wrap";
    private static final String JUSTIFY_CONTENT_ATTR = "justify-content";

    public FlexLayoutParser() {
        super("flex-layout");
        // Only flex-item children get a registered parser.
        registerChild(new FlexItemParser());
    }

    @Override
    protected ReceiptLayout parseLayout(Element element, PrintReceiptParams originReceiptParams) {
        ReceiptLayout resultReceiptLayout = super.parseLayout(element, originReceiptParams);
        if (resultReceiptLayout == null) {
            resultReceiptLayout = ReceiptLayout.defaultLayout();
        }
        // Both raw attribute strings go to their enums' fromType and are empty when the attribute
        // is absent.
        resultReceiptLayout.flexWrapType = FlexWrapType.fromType(element.getAttribute(FLEX_WRAP_ATTR));
        resultReceiptLayout.flexAlignType = FlexAlignType.fromType(element.getAttribute(JUSTIFY_CONTENT_ATTR));
        return resultReceiptLayout;
    }
}
