package com.sankuai.sjst.rms.kds.facade.order.enums;

import com.sankuai.sjst.rms.kds.facade.order.dto.DishRefundDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.OrderDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.OrderRefundDTO;

import java.io.Serializable;

/**
 * KDS同步数据
 */
public enum KDSEventEnum implements Serializable {

    /**
     * 下单入队
     */
    ORDER_PLACE("KDSOrderPlace", "下单", OrderDTO.class),
    /**
     * 整单退款
     */
    ORDER_REFUND("KDSOrderRefund", "退单", OrderRefundDTO.class),
    /**
     * 单品退款
     */
    DISH_REFUND("KDSDishRefund", "退菜", DishRefundDTO.class),
    /**
     * 叫号
     */
    ORDER_CALL("KDSOrderCall", "叫号", OrderDTO.class),
    /**
     * 取餐
     */
    ORDER_PICK_UP("KDSOrderPickup", "取餐", OrderDTO.class),
    /**
     * 删除订单
     **/
    ORDER_REMOVE("KDSOrderRemove", "删除订单", OrderRefundDTO.class);

    /**
     * The event name. It is matched exactly and case-sensitively by getClassByType.
     */
    private final String type;

    private final String description;

    /**
     * The payload DTO class. ORDER_PLACE, ORDER_CALL and ORDER_PICK_UP all use OrderDTO.
     * ORDER_REFUND and ORDER_REMOVE both use OrderRefundDTO. So a class does not identify a single
     * event.
     */
    private final Class klass;

    KDSEventEnum(String type, String description, Class klass) {
        this.type = type;
        this.description = description;
        this.klass = klass;
    }

    /**
     * Gets the value of type
     *
     * @return the value of type
     */
    public String getType() {
        return this.type;
    }

    /**
     * Gets the value of description
     *
     * @return the value of description
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Gets the value of klass
     *
     * @return the value of klass
     */
    public Class getKlass() {
        return this.klass;
    }

    /**
     * Searches every constant, not only this one. Null, empty or unknown types give null.
     */
    public Class getClassByType(String type) {
        if (type == null || type.length() <= 0) {
            return null;
        }
        for (KDSEventEnum kdsee : KDSEventEnum.values()) {
            if (kdsee.getType().equals(type)) { return kdsee.getKlass(); }
        }
        return null;
    }

}
