/*
 * Translates delivery status codes, from an int or from a unified shipping-status enum, into
 * constants that carry a status name and a panel display text. Codes missing from the static map
 * resolve to OTHER (-1). Several statuses share one display text: CONFIRMED, ARRIVED and TAKEN all
 * reuse the name of WmStatusEnum.DELIVERING, and DELIVERING and ASSIGNED share the same literal.
 */
package com.sankuai.ng.waimai.sdk.constant;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderShippingStatusEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

public enum WmShippingStatusEnum {
    /**
     * 配送状态：未呼叫配送
     */
    OTHER(-1, "未呼叫配送", "待发起配送"),
    
    /**
     * 配送状态码：配送单发往配送
     */
    DELIVERING(0, "配送单发往配送", "待骑手接单"),
    
    /**
     * 配送状态码：已经分配骑手，等待骑手接单
     */
    ASSIGNED(5, "已经分配骑手，等待骑手接单", "待骑手接单"),
    
    /**
     * 配送状态码：配送单已确认(骑手接单)
     */
    CONFIRMED(10, "配送单已确认(骑手接单)", WmStatusEnum.DELIVERING.name),
    
    /**
     * 配送状态码：骑手已到店
     */
    ARRIVED(15, "骑手已到店", WmStatusEnum.DELIVERING.name),
    
    /**
     * 配送状态码：骑手已取餐
     */
    TAKEN(20, "骑手已取餐", WmStatusEnum.DELIVERING.name),
    
    /**
     * 配送状态码：骑手已送达
     */
    DELIVERED(40, "骑手已送达", WmStatusEnum.DELIVERED.name),
    
    /**
     * 配送状态码：配送单已取消
     */
    CANCELED(-100, "配送单已取消", "取消配送"),
    ;
    
    /**
     * 配送状态编码
     */
    public int status;
    
    /**
     * 配送状态名称
     */
    public String name;
    
    /**
     * 面板显示状态名称
     */
    public String displayStatus;

    
    /**
     * Keys are the raw codes, which are not contiguous (-100, -1, 0, 5, 10, 15, 20, 40). All eight
     * constants are registered below, so each one can be found by its own code.
     */
    @NonNull private static Map<Integer, WmShippingStatusEnum> sStatusMap = new HashMap<>(8);
    
    static {
        sStatusMap.put(OTHER.status, OTHER);
        sStatusMap.put(DELIVERING.status, DELIVERING);
        sStatusMap.put(ASSIGNED.status, ASSIGNED);
        sStatusMap.put(CONFIRMED.status, CONFIRMED);
        sStatusMap.put(ARRIVED.status, ARRIVED);
        sStatusMap.put(TAKEN.status, TAKEN);
        sStatusMap.put(DELIVERED.status, DELIVERED);
        sStatusMap.put(CANCELED.status, CANCELED);
    }
    
    WmShippingStatusEnum(int status, String name, String displayStatus) {
        this.status = status;
        this.name = name;
        this.displayStatus = displayStatus;
    }
    
    @NonNull
    public static WmShippingStatusEnum getStatus(int status) {
        WmShippingStatusEnum wsse = sStatusMap.get(status);
        // A code between two known ones still has no entry. For example, 30 lies between TAKEN
        // (20) and DELIVERED (40) but yields OTHER, whose display text is the one for a delivery
        // not yet requested.
        return wsse == null ? OTHER : wsse;
    }
    
    @NonNull
    public static WmShippingStatusEnum getStatus(@Nullable UnifiedWmOrderShippingStatusEnum uwosse) {
        // Goes through the unified enum's integer code and then the int lookup, so the OTHER
        // fallback applies here too.
        return getStatus(UnifiedWmOrderShippingStatusEnum.getCode(uwosse));
    }
}
