/*
 * Contract for a goods attribute: a name, a type, its values, removal of a value by id, and a
 * clone narrowed to IGoodsAttr.
 */
package com.sankuai.ng.deal.data.sdk.bean.order;

import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;

import java.util.List;

public interface IGoodsAttr extends Cloneable {
    IGoodsAttr clone() throws CloneNotSupportedException;

    String getName();

    GoodsAttrTypeEnum getType();

    List<IGoodsAttrValue> getValues();

    void removeGoodsAttrValue(long id);
}
