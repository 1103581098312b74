package com.sankuai.ng.business.order.common.data.vo.refund;

import com.sankuai.ng.business.order.common.data.vo.instore.OrderChargePartBackVO;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrder;

import java.util.List;

/**
 * Result of validating an in-store refund: the order as the server holds it, its refund orders,
 * the bill text and the goods still open for a partial charge-back.
 */
@Keep
public class RefundOperationVO {
    private Order order;
    private List<RefundOrder> refundOrders;
    private String bill;
    private OrderChargePartBackVO goodsListVO;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public List<RefundOrder> getRefundOrders() {
        return refundOrders;
    }

    public void setRefundOrders(List<RefundOrder> refundOrders) {
        this.refundOrders = refundOrders;
    }

    public String getBill() {
        return bill;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }

    public OrderChargePartBackVO getGoodsListVO() {
        return goodsListVO;
    }

    public void setGoodsListVO(OrderChargePartBackVO goodsListVO) {
        this.goodsListVO = goodsListVO;
    }
}
