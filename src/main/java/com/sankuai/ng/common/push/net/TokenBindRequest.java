/*
 * JSON body for the token bind and unbind calls, with each field written by Gson under its
 * SerializedName key. It carries the app id and version, the push token with its platform and push
 * type, and the application and business line codes. The short constructor leaves appVersion null
 * and pushType 0. The no-argument constructor leaves every field at its default, for filling
 * through setters or by Gson.
 */
package com.sankuai.ng.common.push.net;

import com.google.gson.annotations.SerializedName;

public class TokenBindRequest {
    /**
     * 应用标识
     */
    @SerializedName(value = "appId")
    private String appId;
    /**
     * 应用名
     */
    @SerializedName(value = "applicationName")
    private int applicationName;
    /**
     * 推送平台编号
     */
    @SerializedName(value = "pushPlatform")
    private int pushPlatform;
    /**
     * 推送token
     */
    @SerializedName(value = "token")
    private String token;

    /**
     * 应用版本
     */
    @SerializedName(value = "appVersion")
    private String appVersion;
    /**
     * 推送方式
     **/
    @SerializedName(value = "pushType")
    private int pushType;

    /**
     * 业务线编号
     */
    @SerializedName(value = "businessLine")
    private int businessLine;

    /**
     * All strings start null and all ints start 0. Under Gson's default settings the null strings
     * are left out of the JSON and the zero ints are sent.
     */
    public TokenBindRequest() {
    }

    /**
     * Used when no version or push type is given. appVersion stays null, so default Gson drops it,
     * while pushType is sent as 0.
     */
    public TokenBindRequest(String appId, int appName, int pushPlatform, String token, int businessLine) {
        this.appId = appId;
        this.applicationName = appName;
        this.pushPlatform = pushPlatform;
        this.token = token;
        this.businessLine = businessLine;
    }

    /**
     * Full form that also sets appVersion and pushType; the appName argument is stored as
     * applicationName.
     */
    public TokenBindRequest(String appId, int appName, int pushPlatform, String token, String appVersion, int pushType, int businessLine) {
        this.appId = appId;
        this.applicationName = appName;
        this.pushPlatform = pushPlatform;
        this.token = token;
        this.appVersion = appVersion;
        this.pushType = pushType;
        this.businessLine = businessLine;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(int applicationName) {
        this.applicationName = applicationName;
    }

    public int getPushPlatform() {
        return pushPlatform;
    }

    public void setPushPlatform(int pushPlatform) {
        this.pushPlatform = pushPlatform;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public int getBusinessLine() {
        return businessLine;
    }

    public void setBusinessLine(int businessLine) {
        this.businessLine = businessLine;
    }
}
