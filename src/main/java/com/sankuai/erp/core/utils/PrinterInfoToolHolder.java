/*
 * Keeps one process-wide PrinterInfoTool that looks up a PrinterInfo (DPI and printable width plus
 * three unnamed values) by device id. setPrinterInfoTool must run before getPrinterInfo.
 */
package com.sankuai.erp.core.utils;

/**
 * 打印机信息获取工具持有类。
 */
public class PrinterInfoToolHolder {

    //用于存在其他渠道获取到的打印机信息
    public static class PrinterInfo {
        public int horizontalDpi;
        public int verticalDpi;
        public int printableWidth;
        public int value4;
        public int value5;
        public int value6;
    }

    public interface PrinterInfoTool {
        PrinterInfo lookup(String prnDevId);
    }


    /**
     * Static, so every caller shares the tool; a later setPrinterInfoTool call replaces the
     * earlier one.
     */
    private static PrinterInfoTool printerInfoTool;

    public static void release() {
    }

    public static void setPrinterInfoTool(PrinterInfoTool newPrinterInfoTool) {
        printerInfoTool = newPrinterInfoTool;
    }

    public static PrinterInfo getPrinterInfo(String prnDevId) {
        // Calling before any tool is set throws IllegalStateException instead of returning null.
        if (printerInfoTool == null) {
            throw new IllegalStateException("No PrinterInfoTool ！ You must onInit an PrinterInfoTool");
        }
        return printerInfoTool.lookup(prnDevId);
    }
}
