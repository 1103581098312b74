/*
 * Gives each of the four order tabs a fixed integer code, 1 to 4, held in a package-private field.
 */
package com.sankuai.ng.business.order.constants.enums;

public enum OrderTabEnum {

    INSTORE(1),
    WAIMAI(2),
    CUSTOM_TAKEOUT(3),
    GROUP_DELIVERY(4)
    ;

    int orderTab;
    OrderTabEnum(int orderTab) {
        this.orderTab = orderTab;
    }
}
