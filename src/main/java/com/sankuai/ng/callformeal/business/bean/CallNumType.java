/*
 * Lists the three kinds of number a meal call can carry (serial, table, pickup), each with a
 * display name read through getName.
 */
package com.sankuai.ng.callformeal.business.bean;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public enum CallNumType {
    ORDER_NUM(""), //叫号单号-流水号
    TABLE_NUM(""), //叫号单号-桌号
    PICK_UP_NUM(""), //叫号单号-自取号
    ;

    String name;
    CallNumType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
