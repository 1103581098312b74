/*
 * Holds the settings of one print job request as plain mutable properties: string identifiers, a
 * payload as a byte array and as a string, integer and boolean options, a timestamp and a source.
 * No setter validates or converts its input, so anything never set keeps the Java default: null
 * for strings and the array, 0 for the numbers, false for the flags. toString lists every field,
 * and the byte payload element by element.
 */
package com.sankuai.data.request;

import java.util.Arrays;

public class PrintJobParameter {

    private String puid;
    private String jobId;
    private String template;
    /**
     * Kept by reference: setPrintData stores the caller's array and getPrintData returns that same
     * array, so writing to the array after setting it also changes this job's payload.
     */
    private byte[] printData;

    private String encodingData;
    private int jobType;
    private int width;
    private boolean isBitmap;
    private boolean isOpenBox;
    private boolean isCutPaper;
    private int feedLine;
    private boolean isBizz;
    private int beepCount;
    private int beepTime;
    private long timestamp;
    private String source;

    /**
     * Despite the annotation, it still has working accessors and is printed by toString.
     */
    @Deprecated
    private boolean isContainsInstructions;

    public String getPuid() {
        return puid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public byte[] getPrintData() {
        return printData;
    }

    public void setPrintData(byte[] printData) {
        this.printData = printData;
    }

    public String getEncodingData() {
        return encodingData;
    }

    public void setEncodingData(String encodingData) {
        this.encodingData = encodingData;
    }

    public int getJobType() {
        return jobType;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean isBitmap() {
        return isBitmap;
    }

    /**
     * Boolean setters drop the field's is prefix, so the pair is isBitmap/setBitmap, the JavaBeans
     * form for a boolean property named bitmap; openBox, cutPaper, bizz and containsInstructions
     * follow the same pattern.
     */
    public void setBitmap(boolean bitmap) {
        isBitmap = bitmap;
    }

    public boolean isOpenBox() {
        return isOpenBox;
    }

    public void setOpenBox(boolean openBox) {
        isOpenBox = openBox;
    }

    public boolean isCutPaper() {
        return isCutPaper;
    }

    public void setCutPaper(boolean cutPaper) {
        isCutPaper = cutPaper;
    }

    public int getFeedLine() {
        return feedLine;
    }

    public void setFeedLine(int feedLine) {
        this.feedLine = feedLine;
    }

    public boolean isBizz() {
        return isBizz;
    }

    public void setBizz(boolean bizz) {
        isBizz = bizz;
    }

    public int getBeepCount() {
        return beepCount;
    }

    public void setBeepCount(int beepCount) {
        this.beepCount = beepCount;
    }

    public int getBeepTime() {
        return beepTime;
    }

    public void setBeepTime(int beepTime) {
        this.beepTime = beepTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isContainsInstructions() {
        return isContainsInstructions;
    }

    public void setContainsInstructions(boolean containsInstructions) {
        isContainsInstructions = containsInstructions;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each byte as a signed decimal, so a byte 0xFF shows as -1 and a
        // large payload makes a long string; a null printData prints as null.
        return "PrintJobParameter{" + "puid='" + puid + '\'' + ", jobId='" + jobId + '\'' + ", template='" + template
                + '\'' + ", printData=" + Arrays.toString(printData) + ", encodingData='" + encodingData + '\''
                + ", jobType=" + jobType + ", width=" + width + ", isBitmap=" + isBitmap + ", isOpenBox=" + isOpenBox
                + ", isCutPaper=" + isCutPaper + ", feedLine=" + feedLine + ", isBizz=" + isBizz + ", beepCount="
                + beepCount + ", beepTime=" + beepTime + ", timestamp=" + timestamp + ", source='" + source + '\''
                + ", isContainsInstructions=" + isContainsInstructions + '}';
    }
}
