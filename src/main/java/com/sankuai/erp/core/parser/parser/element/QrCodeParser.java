/*
 * Parses qr into a ReceiptImage. It adds margin, mode and the text to encode to the common image
 * attributes, uses a default width of 350, and caps the width at any given height.
 */
package com.sankuai.erp.core.parser.parser.element;

import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.core.utils.XmlEscapeUtils;

import org.w3c.dom.Element;

/** 二维码标签解析 */
public class QrCodeParser extends ImageElementParser {

    private static final int DEFAULT_QR_CODE_MARGIN = 4;
    private static final int DEFAULT_QR_SIZE = 350;

    private static final String MODE_ATTR = "mode";

    public QrCodeParser() {
        super("qr");
    }

    @Override
    protected ReceiptImage buildImage(Element label, PrintReceiptParams originReceiptParams) {
        final ReceiptImage receiptImage = super.buildImage(label, originReceiptParams);
        // With no height the base default is 0, so the width stays as computed. No width and
        // height 200 gives 200; width 300 with height 500 keeps 300.
        if (receiptImage.imageHeight > 0) {
            //指定了高度时,宽度取宽高中的较小值
            receiptImage.imageWidth = Math.min(receiptImage.imageHeight, receiptImage.imageWidth);
        }
        // Default margin of 4, where barcodes default to 10.
        receiptImage.codeMargin = StringUtils2.toIntOrDefault(label.getAttribute(CODE_MARGIN_ATTR), DEFAULT_QR_CODE_MARGIN);
        receiptImage.url = XmlEscapeUtils.toPlainText(label.getTextContent());
        receiptImage.mode = label.getAttribute(MODE_ATTR);
        return receiptImage;
    }

    /**
     * This default also reaches the layout through resolveWidth, so a QR code with no width or
     * width-px lays out 350 wide.
     */
    @Override
    protected int getDefaultWidth() {
        return DEFAULT_QR_SIZE;
    }
}
