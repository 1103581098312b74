/*
 * Mutable holder for one HTTP request's monitoring figures. It is filled through setters and read
 * by CatHttpUtils and AndroidCatMonitorService when reporting; toString prints every field for
 * their log lines.
 */
package com.sankuai.ng.business.common.monitor.cat;

/**
 * 封装http请求的相关信息
 */
public class CatHttpInfo {

    /**
     * Must be non-empty, or CatHttpUtils.isValid rejects the whole record.
     */
    private String url;             //请求的url
    /**
     * Passed unchanged as the first argument of pv4 in AndroidCatMonitorService.report.
     */
    private long time;            //请求时间
    private int networkType;        //请求网络状态
    private int httpCode;             //HTTP请求响应状态，200为正常状态，详见 java.net.HttpURLConnection的值，默认0
    /**
     * Reported only when httpCode is 200. Otherwise CatHttpUtils.resolveCode reports httpCode in
     * its place.
     */
    private int statusCode;         //业务错误码，真实业务错误码，根据自己业务定义值
    private int requestSize;     //请求字节数，默认0
    private int responseSize;    //响应字节数，默认0
    /**
     * A negative value makes CatHttpUtils.isValid reject the record, so it is never sent. Zero is
     * accepted.
     */
    private int responseTime;    //本次请求耗时，默认传0
    /**
     * Starts as an empty string rather than null, so pv4 receives an empty string when the setter
     * is never called.
     */
    private String extraData = "";        //额外信息json格式
    /**
     * Defaults to -1 when unset, unlike the other int fields, which default to 0.
     */
    private int tunnel = -1;        //隧道链接

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getRequestSize() {
        return requestSize;
    }

    public void setRequestSize(int requestSize) {
        this.requestSize = requestSize;
    }

    public int getResponseSize() {
        return responseSize;
    }

    public void setResponseSize(int responseSize) {
        this.responseSize = responseSize;
    }

    public int getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(int responseTime) {
        this.responseTime = responseTime;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public int getTunnel() {
        return tunnel;
    }

    public void setTunnel(int tunnel) {
        this.tunnel = tunnel;
    }

    @Override
    public String toString() {
        // Used by the warn and debug log lines in AndroidCatMonitorService.report.
        return "CatHttpInfo{" +
                "url='" + url + '\'' +
                ", time=" + time +
                ", networkType=" + networkType +
                ", httpCode=" + httpCode +
                ", statusCode=" + statusCode +
                ", requestSize=" + requestSize +
                ", responseSize=" + responseSize +
                ", responseTime=" + responseTime +
                ", extraData='" + extraData + '\'' +
                ", tunnel=" + tunnel +
                '}';
    }
}
