package com.sankuai.sjst.rms.ls.order.interfaces;

import com.sankuai.sjst.rms.ls.order.bo.Order;

/**
 * @Description 必点菜验证interface
 */
public interface MandatoryDishesInterface {

    /**
     * 判断必点菜依赖服务是否可用
     * @param order
     */
    void checkMandatoryDishConfig(Order order);

}
