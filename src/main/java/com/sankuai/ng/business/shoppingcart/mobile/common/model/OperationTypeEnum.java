/*
 * Two save triggers, automatic before fetching an order and manual, each tagged with an int code.
 */
package com.sankuai.ng.business.shoppingcart.mobile.common.model;

public enum OperationTypeEnum {
    FETCH("取单前自动存单", 1),
    SAVE("手动存单", 2);
    private String desc;
    private int state;


    OperationTypeEnum(String desc, int state) {
        this.desc = desc;
        this.state = state;
    }
}
