package com.sankuai.ng.business.order.common.data.to.account;

import com.sankuai.ng.common.annotation.Keep;
import java.util.List;

/**
 * 挂账订单商品的属性（做法、加料等）：type为GoodsAttrTypeEnum的值
 */
@Keep
public class OrderGoodsAttr {

    private int type;
    private String name;
    private List<OrderGoodsAttrValue> values;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<OrderGoodsAttrValue> getValues() {
        return values;
    }

    public void setValues(List<OrderGoodsAttrValue> values) {
        this.values = values;
    }
}
