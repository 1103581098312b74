/*
 * Base for image-like elements. It builds a ReceiptImage from common attributes (size, align, gray
 * type, threshold, margin, color) and has no text or child elements. The same width lookup feeds
 * both the image and the layout, because resolveWidth reuses computeImageWidth. Subclasses change
 * the fallbacks by overriding getDefaultWidth and getDefaultHeight.
 */
package com.sankuai.erp.core.parser.parser.element;

import com.sankuai.erp.core.bean.Align;
import com.sankuai.erp.core.bean.GrayType;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.bean.ReceiptText;
import com.sankuai.erp.core.utils.StringUtils2;

import java.util.List;

import org.w3c.dom.Element;

/**
 * 图片标签解析
 */
public abstract class ImageElementParser extends ElementParser {

    protected static final String CODE_MARGIN_ATTR = "code-margin";
    public static final String GRAY_ATTR = "gray";
    public static final String THRESHOLD_ATTR = "threshold";
    public static final int DEFAULT_THRESHOLD = 128;

    private static final String MARGIN_PX_ATTR = "margin-px";

    private static final int DEFAULT_IMAGE_WIDTH = 0;
    private static final int DEFAULT_IMAGE_HEIGHT = 0;
    private static final int DEFAULT_MARGIN = 0;


    public ImageElementParser(String elementId) {
        super(elementId);
    }

    @Override
    protected ReceiptImage buildImage(Element label, PrintReceiptParams originReceiptParams) {
        final ReceiptImage receiptImage = new ReceiptImage();

        // width-px takes precedence over width; see computeImageWidth.
        receiptImage.imageWidth = computeImageWidth(label);
        receiptImage.imageHeight = StringUtils2.toIntOrDefault(label.getAttribute(HEIGHT_ATTR), getDefaultHeight());

        String align = label.getAttribute(ALIGN_ATTR);
        // An absent or empty align means center.
        align = StringUtils2.isEmpty(align) ? Align.CENTER.getAlign() : align;
        receiptImage.align = Align.fromAlign(align);
        receiptImage.grayType = GrayType.fromType(label.getAttribute(GRAY_ATTR), GrayType.WEIGHT_AVE_GRAY);
        receiptImage.threshold = StringUtils2.toIntOrDefault(label.getAttribute(THRESHOLD_ATTR), DEFAULT_THRESHOLD);
        receiptImage.margin = StringUtils2.toIntOrDefault(label.getAttribute(MARGIN_PX_ATTR), DEFAULT_MARGIN);
        receiptImage.color = StringUtils2.toBooleanOrDefault(label.getAttribute(COLOR_ATTR), false);

        return receiptImage;
    }

    @Override
    protected int resolveWidth(Element label, int preferredWidth, PrintReceiptParams originReceiptParams) {
        // Ignores the preferred width and the config; the layout width comes from the same
        // width-px/width lookup as the image.
        return computeImageWidth(label);
    }

    private int computeImageWidth(Element label) {
        // A width-px equal to the default is treated as absent, and width is read instead. With a
        // default of 0, width-px="0" width="80" gives 80. For QR codes the default is 350, so
        // width-px="350" also falls through to width.
        int widthPx = StringUtils2.toIntOrDefault(label.getAttribute(WIDTH_PX_ATTR), getDefaultWidth());
        if (widthPx == getDefaultWidth()) {
            widthPx = StringUtils2.toIntOrDefault(label.getAttribute(WIDTH_ATTR), getDefaultWidth());
        }
        return widthPx;
    }

    /**
     * Overridable fallback width; QR codes return 350.
     */
    protected int getDefaultWidth() {
        return DEFAULT_IMAGE_WIDTH;
    }

    protected int getDefaultHeight() {
        return DEFAULT_IMAGE_HEIGHT;
    }

    @Override
    protected ReceiptText buildText(Element label, PrintReceiptParams originReceiptParams) {
        return null;
    }

    @Override
    protected List<PrintElement> buildChildElements(Element label, PrintReceiptParams originReceiptParams) {
        return null;
    }
}
