/*
 * Holds the inputs for one partial-refund trial calculation: the order, the goods and quantities
 * to refund, the service fee numbers to refund, and a preferred pay type. Lombok generates the
 * all-args constructor, accessors, equals/hashCode and toString.
 */
package com.sankuai.sjst.rms.order.calculator.bo;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.order.calculator.bo.partrefund.GoodsRefundOperateParam;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;

/**
 * 部分退款试算参数
 *
 */
@AllArgsConstructor
@Getter
@ToString
@EqualsAndHashCode
@Setter
public class PartRefundCalculateParam {

    /**
     * 订单数据
     */
    private Order order;
    
    /**
     * 退款的菜品和数量
     */
    private List<GoodsRefundOperateParam> operateList;
    
    /**
     * 待退款的服务费编号
     */
    private List<String> refundServiceFeeNos;
    
    /**
     * 优先选择支付方式
     */
    private Integer priorityPayType;
    
    /**
     * 取商品编号
     */
    public List<String> getRefundGoodsNo(){
        // A new list is built on each call, keeping operateList order and any repeated goods
        // numbers; a null operateList makes the loop throw NullPointerException.
        List<String> list = new ArrayList<>();
        for(GoodsRefundOperateParam goodsRefundParam : operateList){
            list.add(goodsRefundParam.getGoodsNo());
        }
        return list;
    }
}
