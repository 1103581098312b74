/*
 * Mutable description of one print job: identifiers, raw print bytes or template text, data type,
 * paper and dpi, plus device actions such as cutting, feeding, opening the cash box and beeping.
 * Jobs are built with the no-arg constructor and setters, or duplicated with the copy constructor,
 * and PrintJobWrapper reads them through forwarding getters. No setter validates its input. Two
 * fields start away from Java defaults: feedLine at -1 and isCutPaper at true.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.KeepThis;

/**
 * 打印任务实体类
 *
 */
@KeepThis
public class PrintJob {

    /**
     * 任务唯一ID
     */
    private String jobId;
    /**
     * 该任务的唯一id
     */
    private String puid;
    /**
     * 打印数据
     */
    private byte[] printData;
    /**
     * 任务状态
     */
    private JobStatus status;
    /**
     * 该任务的打印数据类型
     */
    private JobType type;
    /**
     * 凭证模板数据
     */
    private String template;
    /**
     * 是否开钱箱
     */
    private boolean isOpenBox;
    /**
     * 是否定时任务
     */
    private boolean isSchdule;
    private boolean isBizz;
    /**
     * 原因
     */
    private String reason;
    /**
     * 蜂鸣次数
     */
    private int beepCount;
    /**
     * 蜂鸣总时长
     */
    private int beepTime;
    /**
     * 产生打印数据时间
     */
    private long timestamp;
    /**
     * 纸的宽度
     *
     * @deprecated 改为使用 {@link #paper} 中的宽度（{@link Paper#width}）
     */
    @Deprecated
    private int width;
    /**
     * 来源
     */
    private String source;
    /**
     * 是否位图打印
     */
    private boolean isBitmap;
    @Deprecated
    private boolean isContainsInstructions;
    /**
     * 重复次数
     */
    private int repeat;

    /**
     * 纸张
     */
    private Paper paper;
    /**
     * Starts at -1, not 0; a job from the no-arg constructor, or copied from null, keeps -1 until
     * setFeedLine is called, and the setter accepts any value.
     */
    private int feedLine = -1;
    /**
     * A new job cuts the paper unless setCutPaper(false) is called.
     */
    private boolean isCutPaper = true;

    /**
     * 打印dpi
     */
    private int dpi;

    public PrintJob() {

    }

    /**
     * Copies every field one by one; printData and paper are shared references, so editing the
     * byte array or the Paper through either job affects both. A null source returns early,
     * leaving a job identical to one from the no-arg constructor.
     */
    public PrintJob(PrintJob printJob) {
        if (printJob == null) {
            return;
        }
        this.template = printJob.template;
        this.isBizz = printJob.isBizz;
        this.jobId = printJob.jobId;
        this.status = printJob.status;
        this.timestamp = printJob.timestamp;
        this.puid = printJob.puid;
        this.type = printJob.type;
        this.printData = printJob.printData;
        this.isSchdule = printJob.isSchdule;
        this.reason = printJob.reason;
        this.isOpenBox = printJob.isOpenBox;
        this.isCutPaper = printJob.isCutPaper;
        this.feedLine = printJob.feedLine;
        this.beepCount = printJob.beepCount;
        this.beepTime = printJob.beepTime;
        this.source = printJob.source;
        this.width = printJob.width;
        this.isBitmap = printJob.isBitmap;
        this.isContainsInstructions = printJob.isContainsInstructions;
        this.repeat = printJob.repeat;

        this.paper = printJob.paper;
        this.dpi = printJob.dpi;
    }

    public int getFeedLine() {
        return this.feedLine;
    }

    public void setFeedLine(int line) {
        this.feedLine = line;
    }

    public boolean isCutPaper() {
        return this.isCutPaper;
    }

    public void setCutPaper(boolean isCutPaper) {
        this.isCutPaper = isCutPaper;
    }

    public Paper getPaper() {
        return this.paper;
    }

    /**
     * Stored by reference; getPaper returns this same instance.
     */
    public void setPaper(Paper paper) {
        this.paper = paper;
    }

    public String getTemplate() {
        return this.template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public boolean isBizz() {
        return this.isBizz;
    }

    public void setBizz(boolean bizz) {
        this.isBizz = bizz;
    }

    public int getRepeat() {
        return this.repeat;
    }

    /**
     * Any nonzero value, negative included, makes PrintJobWrapper.isRepeat return true.
     */
    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public String getJobId() {
        return this.jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public JobStatus getStatus() {
        return this.status;
    }

    public void setStatus(JobStatus status) {
        this.status = status;
    }

    public int getBeepCount() {
        return this.beepCount;
    }

    public void setBeepCount(int beepCount) {
        this.beepCount = beepCount;
    }

    public int getBeepTime() {
        return this.beepTime;
    }

    public void setBeepTime(int beepTime) {
        this.beepTime = beepTime;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getPuid() {
        return this.puid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public JobType getType() {
        return this.type;
    }

    public void setType(JobType type) {
        this.type = type;
    }

    /**
     * Returns the internal array itself, not a copy.
     */
    public byte[] getPrintData() {
        return this.printData;
    }

    /**
     * Stores the caller's array without copying, so later changes to it alter the job's data.
     */
    public void setPrintData(byte[] printData) {
        this.printData = printData;
    }

    public boolean isSchdule() {
        return this.isSchdule;
    }

    public void setSchdule(boolean isDay) {
        this.isSchdule = isDay;
    }

    public String getReason() {
        return this.reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isOpenBox() {
        return this.isOpenBox;
    }

    public void setOpenBox(boolean isOpenBox) {
        this.isOpenBox = isOpenBox;
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * @deprecated 优先使用 {@link #paper} 中的 {@link Paper#width}
     */
    @Deprecated
    public int getWidth() {
        return this.width;
    }

    /**
     * @deprecated 优先使用 {@link #paper} 中的 {@link Paper#width}
     */
    @Deprecated
    public void setWidth(int width) {
        // Independent of setPaper: setting one does not update the other, so the two widths can
        // disagree, and PrintJobWrapper.getWidth still returns this field.
        this.width = width;
    }

    public boolean isBitmap() {
        return this.isBitmap;
    }

    public void setBitmap(boolean isBitmap) {
        this.isBitmap = isBitmap;
    }

    public boolean isContainsInstructions() {
        return isContainsInstructions;
    }

    public void setContainsInstructions(boolean containsInstructions) {
        this.isContainsInstructions = containsInstructions;
    }

    public int getDpi() {
        // 0 means unset here: PrintJobWrapper.getDpi uses this value only when it is positive and
        // otherwise falls back to the driver config's dpi.
        return this.dpi;
    }

    public void setDpi(int dpi) {
        this.dpi = dpi;
    }

    @Override
    public String toString() {
        // Omits printData, reason, isSchdule, timestamp and width, so the byte payload never
        // appears in the string; template is printed in full.
        return "PrintJob{" +
                "jobId='" + jobId + '\'' +
                ", puid='" + puid + '\'' +
                ", isBitmap=" + isBitmap +
                ", paper=" + paper +
                ", type=" + type +
                ", status=" + status +
                ", template='" + template + '\'' +
                ", isBizz=" + isBizz +
                ", beepCount=" + beepCount +
                ", beepTime=" + beepTime +
                ", isOpenBox=" + isOpenBox +
                ", isCutPaper=" + isCutPaper +
                ", feedLine=" + feedLine +
                ", source='" + source + '\'' +
                ", isContainsInstructions=" + isContainsInstructions +
                ", repeat=" + repeat +
                ", dpi=" + dpi +
                '}';
    }
}
