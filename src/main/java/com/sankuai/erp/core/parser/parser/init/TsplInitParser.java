/*
 * Extends the ESC init parsing with TSPL label settings: gap, bline, speed, offset, density,
 * direction, an x/y origin, orientation and rotation degrees, each defaulting to 0. It also
 * changes the shared PrintReceiptParams. It sets the beyond-print mode and reduces the
 * PrintReceiptConfig's receipt width and height by the origin, swapping the axes for 90 or 270
 * degree rotation. The label width and height come from the params' Paper, which must be non-null.
 */
package com.sankuai.erp.core.parser.parser.init;

import com.sankuai.erp.core.bean.BeyondPrintType;
import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.Paper;
import com.sankuai.erp.core.bean.PrintReceiptConfig;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptInitParameter;
import com.sankuai.erp.core.utils.StringUtils2;

import org.w3c.dom.Element;

/**
 * @name: TsplInitParser
 * @description: Tspl初始化参数解析器
 **/
public class TsplInitParser extends EscInitParser {
    public static final String HORIZONTAL = "horizontal";
    public static final String VERTICAL = "vertical";
    public static final String CENTER = "center";

    /**
     * Attribute names read by parse. The DOM returns "" for an absent attribute, and the int and
     * float fallbacks then give 0.
     */
    private static final String GAP_ATTR = "gap";
    private static final String BLINE_ATTR = "bline";
    private static final String SPEED_ATTR = "speed";
    private static final String DENSITY_ATTR = "density";
    private static final String DIRECTION_ATTR = "direction";
    private static final String OFFSET_ATTR = "offset";
    private static final String X_ATTR = "x";
    private static final String Y_ATTR = "y";
    private static final String DEGREES_ATTR = "degrees";
    private static final String ORIENTATION_ATTR = "orientation";
    private static final String BEYOND_PRINT_ATTR = "beyond-print";


    @Override
    public ReceiptInitParameter parse(Element element, PrintReceiptParams printReceiptParams) {
        // Runs the ESC parse first, so the returned object already carries the gray type,
        // threshold and typeface.
        ReceiptInitParameter receiptInitParameter = super.parse(element, printReceiptParams);
        Paper paper = printReceiptParams.getPaper();
        int paperWidth = paper.getWidth();
        int paperHeight = paper.getHeight();

        int gap = StringUtils2.toIntOrDefault(element.getAttribute(GAP_ATTR), 0);
        int bline = StringUtils2.toIntOrDefault(element.getAttribute(BLINE_ATTR), 0);
        int speed = StringUtils2.toIntOrDefault(element.getAttribute(SPEED_ATTR), 0);
        int offset = StringUtils2.toIntOrDefault(element.getAttribute(OFFSET_ATTR), 0);
        int density = StringUtils2.toIntOrDefault(element.getAttribute(DENSITY_ATTR), 0);

        int direction = StringUtils2.toIntOrDefault(element.getAttribute(DIRECTION_ATTR), 0);
        int x = StringUtils2.toIntOrDefault(element.getAttribute(X_ATTR), 0);
        int y = StringUtils2.toIntOrDefault(element.getAttribute(Y_ATTR), 0);

        String orientation = element.getAttribute(ORIENTATION_ATTR);

        String beyondPrint = element.getAttribute(BEYOND_PRINT_ATTR);
        // An empty or missing beyond-print attribute sets the mode to null instead of keeping any
        // earlier value.
        printReceiptParams.setBeyondPrint("".equals(beyondPrint) || beyondPrint == null ? null : BeyondPrintType.formType(beyondPrint));

        // Only exactly 90 or 270 swaps the axes below; other angles such as 180 keep width and
        // height in place.
        float degrees = StringUtils2.toFloatOrDefault(element.getAttribute(DEGREES_ATTR), 0);

        PrintReceiptConfig printReceiptConfig = printReceiptParams.getPrintReceiptConfig();
        int receiptWidth = printReceiptConfig.getReceiptWidth();
        // Both values are read before any setter runs, so each branch computes from the original
        // dimensions.
        int receiptHeight = printReceiptConfig.getReceiptHeight();

        //旋转
        if (90 == degrees || 270 == degrees) {
            // Rotated case: a 400x240 receipt with x=10 and y=20 becomes width 240-20=220 and
            // height 400-10=390. The image width then follows the new receipt width. The config is
            // changed in place, so parsing again with the same params shrinks it again.
            printReceiptConfig.setReceiptWidth(receiptHeight - y);
            printReceiptConfig.setReceiptHeight(receiptWidth - x);
            printReceiptConfig.setImageWidth(printReceiptConfig.getReceiptWidth());
        } else {
            // Unrotated case: the same 400x240 receipt with x=10 and y=20 becomes 390x220.
            printReceiptConfig.setReceiptWidth(receiptWidth - x);
            printReceiptConfig.setReceiptHeight(receiptHeight - y);
        }

        receiptInitParameter.setX(x);
        receiptInitParameter.setY(y);
        receiptInitParameter.setDirection(direction);
        receiptInitParameter.setDensity(density);
        receiptInitParameter.setOffset(offset);
        receiptInitParameter.setSpeed(speed);
        receiptInitParameter.setBline(bline);
        receiptInitParameter.setGap(gap);
        // The label height and width come from the paper, not from the adjusted receipt config.
        receiptInitParameter.setHeight(paperHeight);
        receiptInitParameter.setWidth(paperWidth);
        receiptInitParameter.setRotateDegrees(degrees);
        receiptInitParameter.setOrientation(orientation);
        return receiptInitParameter;
    }

    @Override
    public String getElementId() {
        // Ties this converter to TSPL_XML jobs instead of the ESC key inherited from the parent.
        return JobType.TSPL_XML.name();
    }
}
