/*
 * Maps service purchase status codes 1 to 4 to constants that describe whether a service is bought
 * and active. getStatusEnum falls back to INITIALIZE for any code that is not registered.
 */
package com.sankuai.ng.waimai.sdk.constant;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

public enum WmServicePurchaseStatusEnum {
    /**
     *  初始化状态
     */
    INITIALIZE(1, "未购买，也未激活"),

    /**
     *  激活状态
     */
    ACTIVATED(2, "服务中，已购买且激活"),

    /**
     *  过期状态
     */
    EXPIRED(3, "已过期，已购买但服务过期"),

    /**
     *  未激活状态
     */
    UNACTIVATED(4, "已购买，但未激活");

    private final String name;
    private final int status;

    /**
     * Arguments come in (status, name) order, even though the fields are declared name first.
     */
    WmServicePurchaseStatusEnum(int status, String name){
        this.name = name;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    @NonNull
    private static final Map<Integer, WmServicePurchaseStatusEnum> sTypeMap = new HashMap<>(4);

    static {
        sTypeMap.put(INITIALIZE.status, INITIALIZE);
        sTypeMap.put(ACTIVATED.status, ACTIVATED);
        sTypeMap.put(EXPIRED.status, EXPIRED);
        sTypeMap.put(UNACTIVATED.status, UNACTIVATED);
    }

    @NonNull
    public static WmServicePurchaseStatusEnum getStatusEnum(int status){
        WmServicePurchaseStatusEnum wspse = sTypeMap.get(status);
        // For example, getStatusEnum(2) returns ACTIVATED, while 0 or 5 finds nothing and returns
        // INITIALIZE, so callers never receive null.
        return wspse == null ? INITIALIZE : wspse;
    }
}
