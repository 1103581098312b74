/*
 * Derives a PrintReceiptConfig from paper size, DPI and render type, and computes scale factors
 * that fit a receipt to a printer's reported resolution and printable width. createConfig builds a
 * key from those three inputs and reads the pixel width and maximum instruction width from fixed
 * tables. When a key is absent it falls back to millimetres times dots per millimetre. The scale
 * helpers accept printer info that may be null or hold zeros, treat a zero as unknown, and measure
 * resolutions against 203 dpi.
 */
package com.sankuai.erp.core.parser;

import com.sankuai.erp.core.bean.DPI;
import com.sankuai.erp.core.bean.FontWidthParameter;
import com.sankuai.erp.core.bean.Paper;
import com.sankuai.erp.core.bean.PrintReceiptConfig;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.utils.PrinterInfoToolHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * 打印机配置管理类
 */
public class PrintConfigs {

    public static final int FONT_SIZE_SMALL = 12;
    public static final int FONT_SIZE_LARGE = 24;

    /**
     * Keys have the form paper width, "mm_", DPI, "dpi_", then bitmap or instruction, matching the
     * key built in createConfig.
     */
    private static final Map<String, Integer> PIXEL_WIDTHS = new HashMap<>();
    private static final Map<String, Integer> PIXEL_HEIGHTS = new HashMap<>();
    private static final Map<String, Integer> PIXEL_HEIGHTS_ALT = new HashMap<>();
    private static final Map<String, Integer> MAX_INSTRUCTION_WIDTHS = new HashMap<>();

    static {
        // 58mm 纸张
        PIXEL_WIDTHS.put("58mm_203dpi_bitmap", 384);
        PIXEL_WIDTHS.put("58mm_203dpi_instruction", 384);

        // 76mm 纸张
        PIXEL_WIDTHS.put("76mm_203dpi_bitmap", 504);
        PIXEL_WIDTHS.put("76mm_203dpi_instruction", 388);
        PIXEL_WIDTHS.put("76mm_180dpi_bitmap", 504);
        PIXEL_WIDTHS.put("76mm_180dpi_instruction", 388);

        // 80mm 纸张
        PIXEL_WIDTHS.put("80mm_203dpi_bitmap", 576);
        PIXEL_WIDTHS.put("80mm_203dpi_instruction", 576);
        PIXEL_WIDTHS.put("80mm_180dpi_bitmap", 504);
        PIXEL_WIDTHS.put("80mm_180dpi_instruction", 504);

        // 58mm 最大指令宽度
        MAX_INSTRUCTION_WIDTHS.put("58mm_203dpi_instruction", 350);
        MAX_INSTRUCTION_WIDTHS.put("58mm_203dpi_bitmap", 300);

        // 80mm 最大指令宽度
        MAX_INSTRUCTION_WIDTHS.put("80mm_203dpi_instruction", 500);
        MAX_INSTRUCTION_WIDTHS.put("80mm_203dpi_bitmap", 400);

        // 76mm 最大指令宽度
        MAX_INSTRUCTION_WIDTHS.put("76mm_180dpi_instruction", 450);
        MAX_INSTRUCTION_WIDTHS.put("76mm_180dpi_bitmap", 400);
        MAX_INSTRUCTION_WIDTHS.put("76mm_203dpi_instruction", 450);
        MAX_INSTRUCTION_WIDTHS.put("76mm_203dpi_bitmap", 400);

        // 80mm 180dpi 最大指令宽度
        MAX_INSTRUCTION_WIDTHS.put("80mm_180dpi_instruction", 400);
        MAX_INSTRUCTION_WIDTHS.put("80mm_180dpi_bitmap", 400);

        // 50mm、40mm 尺寸
        MAX_INSTRUCTION_WIDTHS.put("50mm_203dpi_instruction", 100);
        MAX_INSTRUCTION_WIDTHS.put("50mm_203dpi_bitmap", 100);
        MAX_INSTRUCTION_WIDTHS.put("40mm_203dpi_instruction", 100);
        MAX_INSTRUCTION_WIDTHS.put("40mm_203dpi_bitmap", 100);
    }

    /**
     * Paper and dotParameter are required and throw IllegalArgumentException when null; the render
     * type defaults to INSTRUCTION and the DPI to 203.
     */
    public static PrintReceiptConfig createConfig(DPI dpi,
                                                  Paper paper,
                                                  ReceiptRenderType renderType,
                                                  FontWidthParameter dotParameter) {
        if (paper == null) {
            throw new IllegalArgumentException("paper is null");
        }
        if (renderType == null) {
            renderType = ReceiptRenderType.INSTRUCTION;
        }

        if (dotParameter == null) {
            throw new IllegalArgumentException("dotParameter is invalid");
        }
        if (dpi == null) {
            dpi = DPI._203;
        }
        // Example: 80 mm paper, 203 dpi and an instruction render give "80mm_203dpi_instruction",
        // which yields a width of 576 and a maximum instruction width of 500.
        String key = paper.getWidth() + "mm_" + dpi.dpi + "dpi_" + (renderType.isBitmap() ? "bitmap" : "instruction");

        Integer receiptWidth = PIXEL_WIDTHS.get(key);
        if (receiptWidth == null || receiptWidth == 0) {
            // A missing or zero entry falls back to the paper width in millimetres times dpi.dpmm,
            // so a 60 by 40 label, which has no key, gets 60 * dpmm pixels.
            receiptWidth = paper.getWidth() * dpi.dpmm;
        }

        // Bitmap rendering ignores the caller's font widths and uses the defaults, although the
        // null check above still requires a value.
        FontWidthParameter fontWidthParameter = renderType.isBitmap() ? FontWidthParameter.createDefault() : dotParameter;

        // This is zero when the paper height is zero; the fallback below only uses the height when
        // it is positive.
        int receiptHeight = paper.getHeight() * dpi.dpmm;

        Integer maxInstructionWidth = MAX_INSTRUCTION_WIDTHS.get(key);
        if (maxInstructionWidth == null || maxInstructionWidth == 0) {
            // Without a table entry, a paper with a positive height gets the smaller of its pixel
            // height and width, and any other paper gets the full width; for the 60 by 40 label
            // that is min(40 * dpmm, 60 * dpmm).
            maxInstructionWidth = isPositive(receiptHeight) ? Math.min(receiptHeight, receiptWidth) : receiptWidth;
        }
        return new PrintReceiptConfig(receiptWidth,
                                        receiptHeight,
                                        maxInstructionWidth,
                                        fontWidthParameter
                                     );
    }

    /**
     * Returns 1.0 when printable-area rendering is off. Otherwise it returns the smaller of the
     * horizontal DPI over 203 and the printable width over the receipt width, using the printer's
     * values only when they are non-zero. Example: 180 dpi with 512 printable pixels on a
     * 576-pixel receipt gives min(0.887, 0.889) = 0.887.
     */
    public static float calculateWidthScale(PrintReceiptConfig config,
                                            PrinterInfoToolHolder.PrinterInfo printerInfo,
                                            int defaultHorizontalDpi,
                                            boolean needRenderPrintableArea) {
        if (!needRenderPrintableArea) {
            return 1.0f;
        }

        int defaultWidth = config.getReceiptWidth();
        int printableWidth = defaultWidth;

        if (printerInfo != null) {
            if (printerInfo.horizontalDpi != 0) {
                defaultHorizontalDpi = printerInfo.horizontalDpi;
            }
            if (printerInfo.printableWidth != 0) {
                printableWidth = printerInfo.printableWidth;
            }
        }

        // A zero default with no printer value also becomes 203, giving a DPI ratio of 1.
        int horizontalDpi = defaultHorizontalDpi != 0 ? defaultHorizontalDpi : 203;
        float widthRatio = (float) horizontalDpi / 203.0f;
        float printableWidthRatio = (float) printableWidth / defaultWidth;

        return Math.min(widthRatio, printableWidthRatio);
    }

    /**
     * Returns 1.0 when printable-area rendering is off. Otherwise it returns baseScale times
     * vertical over horizontal DPI: the printer's non-zero values replace the defaults and any
     * remaining zero becomes 203. Example: base 1.0, vertical 203 and horizontal 180 give about
     * 1.128.
     */
    public static float calculateScale(PrinterInfoToolHolder.PrinterInfo printerInfo,
                                       int defaultHorizontalDpi,
                                       int defaultVerticalDpi,
                                       float baseScale,
                                       boolean needRenderPrintableArea) {
        if (!needRenderPrintableArea) {
            return 1.0f;
        }
        int horizontalDpi = defaultHorizontalDpi;
        int verticalDpi = defaultVerticalDpi;

        if (printerInfo != null) {
            if (printerInfo.verticalDpi != 0) {
                verticalDpi = printerInfo.verticalDpi;
            }
            if (printerInfo.horizontalDpi != 0) {
                horizontalDpi = printerInfo.horizontalDpi;
            }
        }

        verticalDpi = verticalDpi != 0 ? verticalDpi : 203;
        horizontalDpi = horizontalDpi != 0 ? horizontalDpi : 203;

        return baseScale * ((float) verticalDpi / (float) horizontalDpi);
    }

    /**
     * Does not depend on the printable-area flag; a printer reporting 300 gives about 1.478, and
     * zeros everywhere give 1.
     */
    public static float calculateHorizontalDpiRatio(PrinterInfoToolHolder.PrinterInfo printerInfo,
                                                    int defaultHorizontalDpi) {
        int horizontalDpi = defaultHorizontalDpi;

        if (printerInfo != null && printerInfo.horizontalDpi != 0) {
            horizontalDpi = printerInfo.horizontalDpi;
        }

        horizontalDpi = horizontalDpi != 0 ? horizontalDpi : 203;
        return (float) horizontalDpi / 203.0f;
    }

    /**
     * Uses the same fallbacks as calculateHorizontalDpiRatio, applied to the vertical DPI.
     */
    public static float calculateVerticalDpiRatio(PrinterInfoToolHolder.PrinterInfo printerInfo,
                                                  int defaultVerticalDpi) {
        int verticalDpi = defaultVerticalDpi;

        if (printerInfo != null && printerInfo.verticalDpi != 0) {
            verticalDpi = printerInfo.verticalDpi;
        }

        verticalDpi = verticalDpi != 0 ? verticalDpi : 203;
        return (float) verticalDpi / 203.0f;
    }

    public static boolean needsScaling(PrintReceiptConfig config,
                                       PrinterInfoToolHolder.PrinterInfo printerInfo,
                                       ReceiptRenderType renderType,
                                       float verticalDpiRatio,
                                       float horizontalDpiRatio) {
        // A printer whose printable width differs from the receipt width always returns true. The
        // && ties the two ratio tests to renderType.isBitmap(), so they count only for bitmap
        // renders. config must be non-null.
        return (printerInfo != null && config.getReceiptWidth() != printerInfo.printableWidth) ||
                       (verticalDpiRatio != 203f || horizontalDpiRatio != 203f) && renderType.isBitmap();
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }
}
