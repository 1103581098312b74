/*
 * Wraps a PrintJob with driver settings resolved once at construction: font width parameters and a
 * DriverConfig built through DriverConfigHelper from a DriverConfigWrapper. Job getters forward
 * straight to the wrapped job, so later changes to it show through, while driver settings stay
 * fixed. getDpi combines both sources, preferring the job's own dpi.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.DriverConfigHelper;

public class PrintJobWrapper {

    public final PrintJob printJob;
    public final DriverConfig driverConfig;
    /**
     * Neither constructor sets it; it stays 0 until a caller assigns it.
     */
    public long printId;
    public FontWidthParameter fontWidthParameter;

    /**
     * Passes a null driver config, so font widths come from FontWidthParameter.createDefault() and
     * the config's dpi is 0.
     */
    public PrintJobWrapper(PrintJob printJob) {
        this(printJob, null);
    }

    public PrintJobWrapper(PrintJob printJob, DriverConfigWrapper driverConfigWrapper) {
        this.printJob = printJob;
        this.fontWidthParameter = driverConfigWrapper != null ? driverConfigWrapper.getFontWidthParameter() :
                FontWidthParameter.createDefault();
        // The config is built once here and held in a final field; later changes to
        // driverConfigWrapper do not reach this wrapper.
        this.driverConfig = DriverConfig.newBuilder()
                .printCodeStatus(DriverConfigHelper.isPrintCode(driverConfigWrapper) ? DriverConfigItemStatus.ENABLE :
                        DriverConfigItemStatus.UN_ENABLE)
                .startPrintCodeFormat(DriverConfigHelper.getStartPrintCodeFormat(driverConfigWrapper))
                .endPrintCodeFormat(DriverConfigHelper.getEndPrintCodeFormat(driverConfigWrapper))
                .openWinDriverDrawMode(DriverConfigHelper.isOpenWinDriverDrawMode(driverConfigWrapper))
                .enablePreventThrow(DriverConfigHelper.isEnablePreventThrow(driverConfigWrapper))
                .dpi(driverConfigWrapper != null ? driverConfigWrapper.getDpi().dpi : 0)
                .build();
    }

    public int getFeedLine() {
        return printJob.getFeedLine();
    }

    public Paper getPaper() {
        return printJob.getPaper();
    }

    public String getTemplate() {
        return printJob.getTemplate();
    }

    public boolean isBizz() {
        return printJob.isBizz();
    }

    /**
     * Any nonzero repeat counts, e.g. 1 or -1 give true and 0 gives false.
     */
    public boolean isRepeat() {
        return printJob.getRepeat() != 0;
    }

    public boolean isCutPaper() {
        return printJob.isCutPaper();
    }

    public String getJobId() {
        return printJob.getJobId();
    }

    public JobStatus getStatus() {
        return printJob.getStatus();
    }

    public int getBeepCount() {
        return printJob.getBeepCount();
    }

    public int getBeepTime() {
        return printJob.getBeepTime();
    }

    public long getTimestamp() {
        return printJob.getTimestamp();
    }

    public String getPuid() {
        return printJob.getPuid();
    }

    public JobType getType() {
        return printJob.getType();
    }

    public byte[] getPrintData() {
        return printJob.getPrintData();
    }

    public boolean isSchdule() {
        return printJob.isSchdule();
    }

    public String getReason() {
        return printJob.getReason();
    }

    public boolean isOpenBox() {
        return printJob.isOpenBox();
    }

    public String getSource() {
        return printJob.getSource();
    }

    /**
     * Reads the job's deprecated width field, not the paper's width.
     */
    public int getWidth() {
        return printJob.getWidth();
    }

    public boolean isBitmap() {
        return printJob.isBitmap();
    }

    public boolean isContainsInstructions() {
        return printJob.isContainsInstructions();
    }

    /**
     * True only for ENABLE, which the constructor sets when DriverConfigHelper.isPrintCode returns
     * true.
     */
    public boolean isEnablePrintCode() {
        return driverConfig.getPrintCodeStatus() == DriverConfigItemStatus.ENABLE;
    }

    public boolean isEnablePreventThrow() {
        return driverConfig.isEnablePreventThrow();
    }

    public String getStartPrintCodeFormat() {
        return driverConfig.getStartPrintCodeFormat();
    }

    public String getEndPrintCodeFormat() {
        return driverConfig.getEndPrintCodeFormat();
    }

    /**
     * Job dpi wins when positive: e.g. job dpi 0 with driver dpi 203 gives DPI.fromDpi(203), while
     * job dpi 300 gives DPI.fromDpi(300) whatever the driver says.
     */
    public DPI getDpi() {
        return DPI.fromDpi(printJob.getDpi() > 0 ? printJob.getDpi() : driverConfig.getDpi());
    }
}
