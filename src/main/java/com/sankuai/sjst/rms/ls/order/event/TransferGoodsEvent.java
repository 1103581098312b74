/*
 * Message model for a goods transfer. Besides the orderId and baseParam handed to BaseEvent, it
 * holds a second order id, the old table and the goods moved, all set through the builder.
 */
package com.sankuai.sjst.rms.ls.order.event;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.table.model.SimpleTableTO;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * @Description: 转菜消息消费模型
 */
@Data
public class TransferGoodsEvent extends BaseEvent{

    private String targetOrderId;

    private SimpleTableTO tableOld;

    private List<OrderGoods> transferGoods;

    @Builder
    public TransferGoodsEvent(String orderId, BaseParam baseParam,String targetOrderId,SimpleTableTO tableOld,List<OrderGoods> transferGoods) {
        super(orderId, baseParam);
        this.targetOrderId=targetOrderId;
        this.tableOld = tableOld;
        this.transferGoods=transferGoods;

    }
}
