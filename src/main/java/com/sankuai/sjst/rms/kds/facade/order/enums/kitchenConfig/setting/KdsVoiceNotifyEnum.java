/*
 * Enumerates the voice reminders: new order, added dishes, dish called up, customer urging and
 * overtime. Each has a numeric code, a title and a message text held in desc. getDefault gives the
 * codes that are on by default, and getByType maps a code back to its constant or to null.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum KdsVoiceNotifyEnum {
    NEW_ORDER_NOTIFY(1, "新订单提醒", "你有新的订单"),
    APPEND_GOODS_NOTIFY(2, "加菜提醒", "你有新的加菜订单"),
    GOODS_SERVING_NOTIFY(3, "菜品叫起提醒", "你有菜品被叫起了"),
    GOODS_URGE_NOTIFY(4, "催菜提醒", "顾客催菜了"),
    OVER_TIME_NOTIFY(5, "超时提醒", "你有菜品超时了"),
    ;

    /**
     * 类型
     */
    private int type;
    /**
     * 标题
     */
    private String title;
    /**
     * 描述
     */
    private String desc;

    KdsVoiceNotifyEnum(int type, String title, String desc) {
        this.type = type;
        this.title = title;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Gets default.
     *
     * @return the default
     */
    public static List<Integer> getDefault() {
        List<Integer> list = new ArrayList<>();
        // The default codes are 1, 2 and 3, so urging (4) and overtime (5) start off. The list is
        // built fresh on each call and stays mutable.
        Collections.addAll(list, NEW_ORDER_NOTIFY.getType(), APPEND_GOODS_NOTIFY.getType(), GOODS_SERVING_NOTIFY.getType());
        return list;
    }

    /**
     * Gets by type.
     *
     * @param type the type
     * @return the by type
     */
    public static KdsVoiceNotifyEnum getByType(Integer type) {
        for (KdsVoiceNotifyEnum kdsPosPrintTypeEnum : KdsVoiceNotifyEnum.values()) {
            if (type != null && type.equals(kdsPosPrintTypeEnum.getType())) {
                return kdsPosPrintTypeEnum;
            }
        }

        // Returns null for a null code or for any code from 1 to 5 that is not matched.
        return null;
    }

}
