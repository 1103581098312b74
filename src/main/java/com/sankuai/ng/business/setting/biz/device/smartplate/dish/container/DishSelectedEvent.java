/*
 * Carries the chosen dish over RxBus from bindDish to the subscriber that stores it as the
 * presenter's selection.
 */
package com.sankuai.ng.business.setting.biz.device.smartplate.dish.container;

import com.sankuai.ng.business.setting.biz.device.smartplate.dish.base.DishItem2;
import com.sankuai.ng.rxbus.BusEvent;

public class DishSelectedEvent implements BusEvent {
    public DishItem2 dish;

    public DishSelectedEvent(DishItem2 dish) {
        this.dish = dish;
    }
}
