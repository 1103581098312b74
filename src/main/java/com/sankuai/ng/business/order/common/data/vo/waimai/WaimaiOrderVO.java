/*
 * Holds everything a takeaway order view needs: list info, goods, header detail, refunds,
 * payments, delivery, invoices and discounts. It implements OrderSummary by reading values from
 * orderBase. Most accessors return "" or 0 when orderBase is null, and getOrderStatus returns -1.
 * getType and getOrderSource do no such check, so they need orderBase to be set. isSelfPickup and
 * isSelfWm build on getBusinessType.
 */
package com.sankuai.ng.business.order.common.data.vo.waimai;

import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiBase;
import com.sankuai.ng.business.order.common.data.to.waimai.RefundOrderInfoVO;
import com.sankuai.ng.business.order.common.data.vo.OrderSummary;
import com.sankuai.ng.business.order.common.data.vo.common.GoodsContainerVO;
import com.sankuai.ng.business.order.common.data.vo.common.OrderExtraInfo;
import com.sankuai.ng.business.order.common.data.vo.common.OrderListVO;
import com.sankuai.ng.business.order.common.data.vo.instore.InvoiceInfoVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderOperatorLogVO;
import com.sankuai.ng.business.order.common.data.vo.instore.PayRecordVO;
import com.sankuai.ng.business.order.common.data.vo.instore.ShowAmountVO;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import java.util.List;

public class WaimaiOrderVO implements OrderSummary {

    /**
     * 订单key
     */
    public String orderKey;

    /**
     * 外卖订单信息
     */
    public OrderListVO orderList;

    /**
     * 外卖商品列表信息
     */
    public List<GoodsContainerVO> itemList;

    /**
     * 订单头部信息
     */
    public WaimaiOrderDetail detail;

    /**
     * 外卖退款金额，多次退款，最早的退款金额
     */
    public WaiMaiRefundSummary payment;

    /**
     * 外卖基础信息
     */
    public WaimaiBaseInfo baseInfo;

    /**
     * 外卖其他信息
     */
    public WaiMaiDeliveryVO extra;

    /**
     * 外卖配送信息
     */
    public WaimaiContactInfo contact;

    /**
     * 配送扩展信息
     */
    public OrderExtraInfo shipment;

    /**
     * 发票开票详情
     */
    public List<InvoiceInfoVO> invoices;

    /**
     * 优惠明细
     */
    public ShowAmountVO discountInfo;

    /**
     * 配送操作记录及配送信息
     */
    public OrderOperatorLogVO deliveryInfo;

    /**
     * 子订单信息
     */
    public List<PayRecordVO> shopOrders;

    /**
     * 订单基础信息
     */
    public OrderWaiMaiBase orderBase;

    /**
     * 退款子订单信息
     */
    public List<RefundOrderInfoVO> refundOrders;

    public OrderWaiMaiBase getOrderBase() {
        return orderBase;
    }

    @Override
    public String getOrderId() {
        // Returns the numeric id of orderBase as a string, or "" when orderBase is null.
        return orderBase == null ? "" : String.valueOf(orderBase.getId());
    }

    /**
     * 外卖OrderID 服务端对应的orderId字段存储的实际是localId
     */
    @Override
    public String getInvoiceOrderId() {
        // Returns the local id rather than getId. For example, with orderBase present, getOrderId
        // gives the server id and this method gives localId.
        return orderBase == null ? "" : orderBase.getLocalId();
    }

    @Override
    public String getOrderNo() {
        return orderBase == null ? "" : orderBase.getOrderNo();
    }

    @Override
    public int getOrderVersion() {
        // With orderBase present, the version is unboxed through intValue, so it must be non-null.
        return orderBase == null ? 0 : orderBase.getOrderVersion().intValue();
    }

    @Override
    public int getType() {
        // This reads orderBase without a null check, unlike getBusinessType. It needs orderBase
        // and its business type to be set.
        return orderBase.getBusinessType().intValue();
    }

    @Override
    public long getAmount() {
        return orderBase == null ? 0 : orderBase.getAmount().longValue();
    }

    @Override
    public int getBusinessType() {
        // Returns 0 when orderBase is null. Both self-type checks below compare against this
        // value.
        return orderBase == null ? 0 : orderBase.getBusinessType().intValue();
    }

    @Override
    public boolean isOrderBaseEmpty() {
        return orderBase == null;
    }

    public boolean isSelfPickup() {
        // Compares the enum's type code with getBusinessType. With no orderBase, the comparison is
        // made against 0.
        return OrderBusinessTypeEnum.SELF_PICKUP.getType().intValue() == getBusinessType();
    }

    public boolean isSelfWm() {
        return OrderBusinessTypeEnum.SELF_WM.getType().intValue() == getBusinessType();
    }

    @Override
    public long getReceivable() {
        return orderBase == null ? 0 : orderBase.getReceivable().longValue();
    }

    @Override
    public OrderSourceEnum getOrderSource() {
        // Maps the numeric source through OrderSourceEnum.getBySource. This needs orderBase and
        // its source to be set.
        return OrderSourceEnum.getBySource(getOrderBase().getSource().intValue());
    }

    @Override
    public int getOrderStatus() {
        // Returns -1 when orderBase is null, instead of the 0 used by the other getters. This
        // keeps a missing order apart from any status code 0.
        return getOrderBase() == null ? -1 : getOrderBase().getStatus().intValue();
    }

    @Override
    public boolean hasRefundOrder() {
        // Returns false when refundOrders is null or empty, and true once it holds at least one
        // entry.
        return !CollectionUtils.isEmpty(refundOrders);
    }
}
