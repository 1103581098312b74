/*
 * Persists one boolean order-list setting through a lazily created singleton that wraps the
 * default Preferences2 store. setOrderListType writes the value and commits it, and
 * getOrderListType reads it back, giving false when the key is absent.
 */
package com.sankuai.ng.business.order.constants;

import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.preference.PreferenceManager2;

public final class OrderListPreference {

    /**
     * 订单列表类型的偏好Key
     */
    public static final String ORDER_LIST_TYPE_KEY = "ORDER_LIST_TYPE";

    private Preferences2 preference;


    /**
     * 保存订单列表类型
     */
    public void setOrderListType(boolean flag){
        preference.putBoolean(ORDER_LIST_TYPE_KEY,flag).commit();
    }

    /**
     * 读取订单列表类型，默认为false
     */
    public boolean getOrderListType(){
        return preference.getBoolean(ORDER_LIST_TYPE_KEY,false);
    }

    private static final class SingletonHolder{
        /**
         * The holder idiom creates the instance on the first getInstance call, and JVM class
         * initialisation ensures only one is ever built.
         */
        private static final OrderListPreference INSTANCE = new OrderListPreference();
    }


    private OrderListPreference(){
        this.preference = PreferenceManager2.getInstance().getDefault();
    }

    public static OrderListPreference getInstance(){
        return SingletonHolder.INSTANCE;
    }

}
