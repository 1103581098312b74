/*
 * Parses rect into a ReceiptImage that holds only a border width, a border style and a pixel size.
 * It builds a new image instead of calling the base, so align, gray type, threshold and the other
 * common image fields are left unset.
 */
package com.sankuai.erp.core.parser.parser.element;

import com.sankuai.erp.core.bean.LineStyle;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.utils.StringUtils2;

import org.w3c.dom.Element;

/** 矩形标签解析 */
public class RectParser extends ImageElementParser {

    private static final String BORDER_WIDTH_ATTR = "border-width";
    private static final String BORDER_STYLE_ATTR = "border-style";

    private static final int DEFAULT_BORDER_WIDTH = 1;

    public RectParser() {
        super("rect");
    }

    @Override
    protected ReceiptImage buildImage(Element label, PrintReceiptParams originReceiptParams) {
        ReceiptImage image = new ReceiptImage();
        image.borderWidth = StringUtils2.toIntOrDefault(label.getAttribute(BORDER_WIDTH_ATTR), DEFAULT_BORDER_WIDTH);
        // Size comes only from width-px and height-px, with -1 when absent; the plain width and
        // height attributes are not read here.
        image.imageWidth = StringUtils2.toIntOrDefault(label.getAttribute(ElementParser.WIDTH_PX_ATTR), -1);
        image.imageHeight = StringUtils2.toIntOrDefault(label.getAttribute(ElementParser.HEIGHT_PX_ATTR), -1);
        String lineStyle = label.getAttribute(BORDER_STYLE_ATTR);
        // An empty border-style means solid.
        image.lineStyle = StringUtils2.isEmpty(lineStyle) ? LineStyle.SOLID : LineStyle.fromName(lineStyle);
        return image;
    }
}
