/*
 * Describes returned dishes on an order, holding the goods returned, the reason and the operation
 * type. The Lombok builder passes orderId and baseParam up to BaseEvent.
 */
package com.sankuai.sjst.rms.ls.order.event;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * @Description: 退菜
 */
@Data
public class RetreatGoodsEvent extends BaseEvent {


    private List<OrderGoods> retreatGoods;

    /**
     * 退菜原因
     */
    private String comment;

    /**
     * 操作方式
     */
    private Integer operateType;


    /**
     * The goods list is stored by reference, not copied, so later changes the caller makes to it
     * show through this event.
     */
    @Builder
    public RetreatGoodsEvent(String orderId, BaseParam baseParam,List<OrderGoods> retreatGoods,String comment,Integer operateType) {
        super(orderId, baseParam);
        this.retreatGoods = retreatGoods;
        this.comment=comment;
        this.operateType=operateType;
    }
}
