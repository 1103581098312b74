package com.sankuai.sjst.erp.skeleton.api.context;

/**
 * The client headers of the request the current thread serves (filled by the header
 * interceptor, cleared when the request is done).
 */
public final class HeaderContext {

    private static final class Headers {
        String appInfo;
        Integer platform;
        String version;
        String versionCode;
        Integer deviceType;
        String deviceUuid;
        String deviceId;
        String model;
        String imei;
        String channel;
        Integer cityId;
        Integer poiId;
        String sn;
        String brand;
    }

    private static final ThreadLocal<Headers> HEADERS = ThreadLocal.withInitial(Headers::new);

    private HeaderContext() {
    }

    public static String getAppInfo() {
        return HEADERS.get().appInfo;
    }

    public static void setAppInfo(String appInfo) {
        HEADERS.get().appInfo = appInfo;
    }

    public static Integer getPlatform() {
        return HEADERS.get().platform;
    }

    public static void setPlatform(Integer platform) {
        HEADERS.get().platform = platform;
    }

    public static String getVersion() {
        return HEADERS.get().version;
    }

    public static void setVersion(String version) {
        HEADERS.get().version = version;
    }

    public static String getVersionCode() {
        return HEADERS.get().versionCode;
    }

    public static void setVersionCode(String versionCode) {
        HEADERS.get().versionCode = versionCode;
    }

    public static Integer getDeviceType() {
        return HEADERS.get().deviceType;
    }

    public static void setDeviceType(Integer deviceType) {
        HEADERS.get().deviceType = deviceType;
    }

    public static String getDeviceUuid() {
        return HEADERS.get().deviceUuid;
    }

    public static void setDeviceUuid(String deviceUuid) {
        HEADERS.get().deviceUuid = deviceUuid;
    }

    public static String getDeviceId() {
        return HEADERS.get().deviceId;
    }

    public static void setDeviceId(String deviceId) {
        HEADERS.get().deviceId = deviceId;
    }

    public static String getModel() {
        return HEADERS.get().model;
    }

    public static void setModel(String model) {
        HEADERS.get().model = model;
    }

    public static String getImei() {
        return HEADERS.get().imei;
    }

    public static void setImei(String imei) {
        HEADERS.get().imei = imei;
    }

    public static String getChannel() {
        return HEADERS.get().channel;
    }

    public static void setChannel(String channel) {
        HEADERS.get().channel = channel;
    }

    public static Integer getCityId() {
        return HEADERS.get().cityId;
    }

    public static void setCityId(Integer cityId) {
        HEADERS.get().cityId = cityId;
    }

    public static Integer getPoiId() {
        return HEADERS.get().poiId;
    }

    public static void setPoiId(Integer poiId) {
        HEADERS.get().poiId = poiId;
    }

    public static String getSn() {
        return HEADERS.get().sn;
    }

    public static void setSn(String sn) {
        HEADERS.get().sn = sn;
    }

    public static String getBrand() {
        return HEADERS.get().brand;
    }

    public static void setBrand(String brand) {
        HEADERS.get().brand = brand;
    }

    public static void clear() {
        HEADERS.remove();
    }

    /** One line for the logs with every header value. */
    public static String print() {
        Headers h = HEADERS.get();
        return "appInfo=" + h.appInfo + ", platform=" + h.platform + ", version=" + h.version
                + ", versionCode=" + h.versionCode + ", deviceType=" + h.deviceType + ", deviceUuid=" + h.deviceUuid
                + ", deviceId=" + h.deviceId + ", model=" + h.model + ", imei=" + h.imei + ", channel=" + h.channel
                + ", cityId=" + h.cityId + ", poiId=" + h.poiId + ", sn=" + h.sn + ", brand=" + h.brand;
    }
}
