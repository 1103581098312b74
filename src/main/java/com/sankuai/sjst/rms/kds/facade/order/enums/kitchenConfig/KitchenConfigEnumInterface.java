/*
 * Common contract for kitchen config item enums; any enum satisfies name() automatically.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig;

public interface KitchenConfigEnumInterface {

    int getVoType();

    int getCode();

    Object getDefaultVal();

    String name();

    String getComment();

    int getSwimType();

}
