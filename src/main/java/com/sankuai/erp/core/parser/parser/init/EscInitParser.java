/*
 * Builds a ReceiptInitParameter from an init element's gray, threshold and typeface attributes.
 * Missing attributes fall back to WEIGHT_AVE_GRAY and 128. getElementId ties this converter to
 * ESC_XML jobs, and TsplInitParser runs this parse as its first step.
 */
package com.sankuai.erp.core.parser.parser.init;

import com.sankuai.erp.core.bean.GrayType;
import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptInitParameter;
import com.sankuai.erp.core.parser.parser.element.ElementConverter;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.core.utils.XmlEscapeUtils;

import org.w3c.dom.Element;

/**
 * @name: EscInitParser
 * @description: Esc初始化参数
 **/
public class EscInitParser implements ElementConverter<ReceiptInitParameter, Element> {

    @Override
    public ReceiptInitParameter parse(Element element, PrintReceiptParams printReceiptParams) {
        String grayName = element.getAttribute("gray");
        // An empty or unrecognised gray name falls back to the weighted-average type passed as the
        // default.
        GrayType grayType = GrayType.fromType(grayName, GrayType.WEIGHT_AVE_GRAY);

        int threshold = StringUtils2.toIntOrDefault(element.getAttribute("threshold"), 128);

        ReceiptInitParameter receiptInitParameter = new ReceiptInitParameter();
        receiptInitParameter.setGrayType(grayType);
        receiptInitParameter.setThreshold(threshold);

        String typeface = element.getAttribute("typeface");
        // The typeface is turned from XML-escaped text into plain text; an absent attribute
        // arrives here as "".
        receiptInitParameter.typeface = XmlEscapeUtils.toPlainText(typeface);
        return receiptInitParameter;
    }
    @Override
    public String getElementId() {
        return JobType.ESC_XML.name();
    }

}
