/*
 * Records which goods of an order were served. The builder passes orderId and baseParam to
 * BaseEvent and keeps the served goods here.
 */
package com.sankuai.sjst.rms.ls.order.event;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * @Description: 上菜
 */
@Data
public class ServeGoodsEvent extends BaseEvent {
    private List<OrderGoods> serveGoods;


    @Builder
    public ServeGoodsEvent(String orderId, BaseParam baseParam,List<OrderGoods> serveGoods) {
        super(orderId, baseParam);
        this.serveGoods = serveGoods;
    }
}
