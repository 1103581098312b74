/*
 * Serializable attribute group for an ordered item: a name, a type chosen from the three TYPE_
 * constants, and the list of values under it.
 */
package com.sankuai.ng.waiter.ordertaking.bean;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderGoodsAttr implements Serializable {
    public String name;
    public int type;// 属性标签类型
    public static final int TYPE_ATTR = 0;// 属性标签类型:属性值
    public static final int TYPE_METHID = 1;// 属性标签类型:做法
    public static final int TYPE_LABEL = 2;// 属性标签类型:标签
    /**
     * Concrete ArrayList type, so the field itself is serializable; elements are library
     * OrderGoodsAttrValue objects.
     */
    public ArrayList<OrderGoodsAttrValue> values;
}
