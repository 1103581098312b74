/*
 * Lists the KDS push events. Each pairs a type string, used as KDSMessageDTO.code, with a
 * description and the payload class that the message's data JSON maps to.
 */
package com.sankuai.sjst.rms.kds.facade.order.notify;

import java.io.Serializable;

/**
 * KDS推送事件枚举
 */
public enum KDSNotifyEnum implements Serializable {

    CALL_ORDER("CallOrder", "叫号", CallOrderNotify.class),
    PICKUP_ORDER("PickupOrder", "取餐", PickupOrderNotify.class);
    
    private final String type;

    private final String description;

    /**
     * This is a raw Class that names the target type for parsing data; for example, CALL_ORDER
     * gives CallOrderNotify.class.
     */
    private final Class klass;



    KDSNotifyEnum(String type, String description, Class klass) {
        this.type = type;
        this.description = description;
        this.klass = klass;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public Class getKlass() {return klass;}

}
