/*
 * Bundles everything a receipt render needs: paper, job and render types, printer info, a template
 * config and scale factors, all computed once in the constructor through PrintConfigs. The config
 * is built first, then the scale decision, then the width factor and finally the height factor,
 * each step taking the results before it. The DPI ratios come only from printer info and design
 * size. Apart from beyondPrint, every field is final, so the scale values never change after
 * construction.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.parser.PrintConfigs;
import com.sankuai.erp.core.utils.KeepThis;
import com.sankuai.erp.core.utils.PrinterInfoToolHolder;

@KeepThis
public class PrintReceiptParams {
    private final Paper paper;
    private final ReceiptRenderType receiptRenderType;
    private final JobType jobType;
    private final PrinterInfoToolHolder.PrinterInfo printerInfo;
    /**
     * 打印机配置
     */
    private final PrintReceiptConfig printReceiptConfig;
    /**
     * 是否缩放
     */
    private final boolean isScale;
    /**
     * 宽度缩放比例
     */
    private final float scaleX;
    /**
     * 高度缩放比例
     */
    private final float scaleY;
    /**
     * 按 DPI 换算的宽度比例
     */
    private final float scaleXByDpi;
    /**
     * 按 DPI 换算的高度比例
     */
    private final float scaleYByDpi;
    /**
     * Only mutable field; it stays null until setBeyondPrint is called, since the constructor
     * never sets it.
     */
    private BeyondPrintType beyondPrint;

    public PrintReceiptParams(DPI dpi, Paper paper, JobType jobType, ReceiptRenderType receiptRenderType,
                              PrinterInfoToolHolder.PrinterInfo printerInfo, FontWidthParameter fontWidthParameter, int designWidth, int designHeight) {
        this.paper = paper;
        this.receiptRenderType = receiptRenderType;
        this.jobType = jobType;
        this.printerInfo = printerInfo;
        // dpi is used only here to build the config and is not kept, so it cannot be read back
        // from this object.
        printReceiptConfig = PrintConfigs.createConfig(dpi, paper, receiptRenderType, fontWidthParameter);
        isScale = PrintConfigs.needsScaling(printReceiptConfig, printerInfo, receiptRenderType, designWidth, designHeight);
        // Each call here takes the value assigned just above, so the order is fixed: config, then
        // isScale, then scaleX, then scaleY.
        scaleX = PrintConfigs.calculateWidthScale(printReceiptConfig, printerInfo, designWidth, isScale);
        scaleY = PrintConfigs.calculateScale(printerInfo, designWidth, designHeight, scaleX, isScale);

        // Unlike scaleX and scaleY, these ratios ignore isScale and the config, so they are
        // computed even when no scaling is applied.
        scaleXByDpi = PrintConfigs.calculateHorizontalDpiRatio(printerInfo, designWidth);
        scaleYByDpi = PrintConfigs.calculateVerticalDpiRatio(printerInfo, designHeight);
    }

    public PrinterInfoToolHolder.PrinterInfo getPrinterInfo() {
        return printerInfo;
    }

    /**
     * 获取纸张大小
     */
    public Paper getPaper() {
        return paper;
    }

    /**
     * 获取打印模板的配置
     */
    public PrintReceiptConfig getPrintReceiptConfig() {
        return printReceiptConfig;
    }

    public ReceiptRenderType getReceiptRenderType() {
        return receiptRenderType;
    }

    public JobType getJobType() {
        return jobType;
    }

    public boolean isEsc() {
        return jobType == JobType.ESC_XML;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getScaleXByDpi() {
        return scaleXByDpi;
    }

    public float getScaleYByDpi() {
        return scaleYByDpi;
    }

    public boolean isScale() {
        return isScale;
    }

    public boolean isInstruction() {
        return receiptRenderType == ReceiptRenderType.INSTRUCTION;
    }

    /**
     * Unlike isInstruction, which compares with ==, this dereferences receiptRenderType and throws
     * NullPointerException if it is null.
     */
    public boolean isBitmap() {
        return receiptRenderType.isBitmap();
    }

    public BeyondPrintType getBeyondPrint() {
        return beyondPrint;
    }

    public void setBeyondPrint(BeyondPrintType beyondPrint) {
        this.beyondPrint = beyondPrint;
    }
}
