package com.sankuai.erp.waiter.ng.dish.menu.data;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

/**
 * 菜品的点选属性（备注等）；绑定已点商品时读写该商品，否则自己保存
 */
public class DishAttrInfo {

    protected final OrderGoods goods;
    private String comment;

    public DishAttrInfo() {
        this(null);
    }

    public DishAttrInfo(OrderGoods goods) {
        this.goods = goods;
    }

    public String getComment() {
        return goods != null ? goods.comment : comment;
    }

    public void setComment(String comment) {
        if (goods != null) {
            goods.comment = comment;
        } else {
            this.comment = comment;
        }
    }
}
