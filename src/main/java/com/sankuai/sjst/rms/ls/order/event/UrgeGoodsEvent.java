/*
 * Event for urging dishes on an order, carrying the goods to hurry. The Lombok builder passes
 * orderId and baseParam up to BaseEvent.
 */
package com.sankuai.sjst.rms.ls.order.event;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * @Description: 催菜
 */
@Data
public class UrgeGoodsEvent extends BaseEvent {

    private List<OrderGoods> urgeGoods;

    @Builder
    public UrgeGoodsEvent(String orderId, BaseParam baseParam,List<OrderGoods> urgeGoods) {
        super(orderId, baseParam);
        this.urgeGoods = urgeGoods;
    }
}
