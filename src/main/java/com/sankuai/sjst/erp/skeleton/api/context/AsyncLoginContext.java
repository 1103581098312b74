package com.sankuai.sjst.erp.skeleton.api.context;

/**
 * The login and header values an asynchronous controller call carries over to its worker thread
 * (copied by the async executor before the call, cleared after it).
 */
public final class AsyncLoginContext {

    private static final class Values {
        Integer tenantId;
        Integer poiId;
        Integer accId;
        Integer deviceType;
        String brand;
    }

    private static final ThreadLocal<Values> VALUES = ThreadLocal.withInitial(Values::new);

    private AsyncLoginContext() {
    }

    public static Integer getTenantId() {
        return VALUES.get().tenantId;
    }

    public static void setTenantId(Integer tenantId) {
        VALUES.get().tenantId = tenantId;
    }

    public static Integer getPoiId() {
        return VALUES.get().poiId;
    }

    public static void setPoiId(Integer poiId) {
        VALUES.get().poiId = poiId;
    }

    public static Integer getAccId() {
        return VALUES.get().accId;
    }

    public static void setAccId(Integer accId) {
        VALUES.get().accId = accId;
    }

    public static Integer getDeviceType() {
        return VALUES.get().deviceType;
    }

    public static void setDeviceType(Integer deviceType) {
        VALUES.get().deviceType = deviceType;
    }

    public static String getBrand() {
        return VALUES.get().brand;
    }

    public static void setBrand(String brand) {
        VALUES.get().brand = brand;
    }

    public static void clear() {
        VALUES.remove();
    }
}
