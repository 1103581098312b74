/*
 * Gson-mapped report payload carrying merchant number, random number, app code, an id, a file name
 * and a URL. Each field's @SerializedName fixes its JSON key, so the wire format stays put if Java
 * field names change.
 */
package com.sankuai.ng.common.log.bean;

import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.common.annotation.Keep;

/**
 * 日志上报bean
 */
@Keep
public class EmisReportReportBody {

    /**
     * Explicit JSON keys mean renaming a field is safe, but editing one of these strings changes
     * the payload other parties read.
     */
    @SerializedName("merchantNo")
    private String merchantNo;

    @SerializedName("randomNum")
    private String randomNum;

    /**
     * appCode is a primitive, so an instance built with the no-argument constructor serializes it
     * as 0 rather than omitting it.
     */
    @SerializedName("appCode")
    private int appCode;

    /**
     * The Java field unionId travels under the JSON key uuid, and its getter and setter are named
     * after unionId, not uuid.
     */
    @SerializedName("uuid")
    private String unionId;

    @SerializedName("fileName")
    private String fileName;

    @SerializedName("url")
    private String url;

    public EmisReportReportBody() {
    }

    /**
     * All six values are stored as given without checks; the parameter order must match the order
     * used by callers.
     */
    public EmisReportReportBody(String merchantNo, String randomNum, int appCode, String unionId, String fileName, String url) {
        this.merchantNo = merchantNo;
        this.randomNum = randomNum;
        this.appCode = appCode;
        this.unionId = unionId;
        this.fileName = fileName;
        this.url = url;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getRandomNum() {
        return randomNum;
    }

    public void setRandomNum(String randomNum) {
        this.randomNum = randomNum;
    }

    public int getAppCode() {
        return appCode;
    }

    public void setAppCode(int appCode) {
        this.appCode = appCode;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    /**
     * String fields are wrapped in single quotes, so a null field prints as 'null', while appCode
     * prints bare.
     */
    @Override
    public String toString() {
        return "EmisReportReportBody{" +
                "merchantNo='" + merchantNo + '\'' +
                ", randomNum='" + randomNum + '\'' +
                ", appCode=" + appCode +
                ", unionId='" + unionId + '\'' +
                ", fileName='" + fileName + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
