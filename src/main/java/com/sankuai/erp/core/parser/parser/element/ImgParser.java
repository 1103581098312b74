/*
 * Parses img into a ReceiptImage with the common image attributes plus a source and a cache id.
 */
package com.sankuai.erp.core.parser.parser.element;

import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.core.utils.XmlEscapeUtils;

import org.w3c.dom.Element;

/** 图片标签解析 */
public class ImgParser extends ImageElementParser {

    private static final String SRC_ATTR = "src";
    private static final String CACHE_ID_ATTR = "cache-id";

    public ImgParser() {
        super("img");
    }

    @Override
    protected ReceiptImage buildImage(Element label, PrintReceiptParams originReceiptParams) {
        final ReceiptImage receiptImage = super.buildImage(label, originReceiptParams);
        String src = label.getAttribute(SRC_ATTR);
        // An absent or empty src falls back to the element's text content, so the source can be
        // written between the tags.
        src = StringUtils2.isEmpty(src) ? label.getTextContent() : src;
        // Empty string when no cache-id is given.
        receiptImage.mappingId = label.getAttribute(CACHE_ID_ATTR);
        receiptImage.url = XmlEscapeUtils.toPlainText(src);
        return receiptImage;
    }
}
