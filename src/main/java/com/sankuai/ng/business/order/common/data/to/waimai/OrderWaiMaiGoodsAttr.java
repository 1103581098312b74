package com.sankuai.ng.business.order.common.data.to.waimai;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * Attribute of a takeaway goods: name, GoodsAttrTypeEnum type and its values. The fields are public
 * because callers read them directly as well as through getValues.
 */
@Keep
public class OrderWaiMaiGoodsAttr {

    public String name;
    public Integer type;
    public List<OrderWaiMaiGoodsAttrValue> values;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<OrderWaiMaiGoodsAttrValue> getValues() {
        return values;
    }

    public void setValues(List<OrderWaiMaiGoodsAttrValue> values) {
        this.values = values;
    }
}
