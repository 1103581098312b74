/*
 * Collects what an order detail screen shows: the base order record, goods, discounts, pays,
 * adjust orders, refund info and many display sections, all as public fields. The OrderSummary
 * methods read through orderBase, and most of them return 0, an empty string or -1 when orderBase
 * is null instead of failing. The adjust-type checks and the refund check are derived here from
 * orderBase and refundOrderInfo.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.ng.business.order.common.data.vo.OrderSummary;
import com.sankuai.ng.business.order.common.data.to.instore.AdjustOrder;
import com.sankuai.ng.business.order.common.data.vo.common.GoodsContainerVO;
import com.sankuai.ng.business.order.common.data.vo.common.OrderExtraInfo;
import com.sankuai.ng.business.order.common.data.vo.common.OrderListVO;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;

import java.util.List;

public class OrderDetailVO implements OrderSummary {
    public String orderId;
    public int orderVersion;
    public List<IGoods> goods;
    public List<OrderDiscount> discounts;
    public List<OrderPay> orderPays;
    public OrderExtraInfo orderSummary;
    public String remark;
    public OrderBase orderBase;
    public List<AdjustOrder> adjustOrders;
    public OrderSourceGroupVO refundOrderInfo;
    public RefundContext refundInfo;
    public  List<ContactInfoVO> payDetails;
    public  List<OrderInfoVO> sectionList;
    public  List<OrderTagVO> goodsItems;
    public  List<OrderAddressVO> couponList;
    public  List<InvoiceInfoVO> invoiceInfos;
    public  List<GoodsContainerVO> extraList;
    public ShowAmountVO customerInfo;
    public  OrderOperatorLogVO orderExtra;
    public  OrderDetailVO2 orderTypeInfo;
    public  String tradeNo;
    public  PayInfoVO tableInfo;
    public  List<PayRecordVO> tagList;
    public  BookInfoVO bookInfo;
    public OrderPrintVO reportInfo;
    public OrderListVO orderListVO;
    public BanquetInfoVO banquetInfo;

    public OrderBase getOrderBase() {
        return orderBase;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getInvoiceOrderId() {
        return getOrderId();
    }


    @Override
    public String getOrderNo() {
        return orderBase ==null ?"":orderBase.getOrderNo();
    }

    @Override
    public int getOrderVersion() {
        return orderVersion;
    }

    @Override
    public int getType() {
        // The order's business type; 0 when orderBase or its type is null.
        return orderBase == null || orderBase.getBusinessType() == null ? 0 : orderBase.getBusinessType().getType();
    }

    @Override
    public long getAmount() {
        return orderBase ==null ?0:orderBase.getAmount();
    }

    @Override
    public int getBusinessType() {
        // Returns 0 when orderBase is null, otherwise the business type's code, the same value
        // getType gives.
        return orderBase==null ?0:orderBase.getBusinessType().getType();
    }

    @Override
    public OrderSourceEnum getOrderSource() {
        return getOrderBase().getSource();
    }

    /**
     * 获取订单状态
     *
     * @return 状态编码
     */
    @Override
    public int getOrderStatus() {
        // -1 stands for a missing orderBase or a missing status.
        if (getOrderBase() != null && getOrderBase().getStatus() != null){
            return getOrderBase().getStatus().getStatus();
        }
        return -1;
    }

    @Override
    public boolean hasRefundOrder() {
        // True only when refundOrderInfo exists and its refund list is non-empty.
        return refundOrderInfo!=null &&!CollectionUtils.isEmpty(refundOrderInfo.getRefunds());
    }

    @Override
    public boolean isOrderBaseEmpty() {
        return orderBase==null;
    }

    /**
     * 是否为负向调账
     */
    public boolean isAdjustNegative() {
        // Both adjust checks compare the adjust type held in orderBase and give false when
        // orderBase is null; isAdjust is true for either direction.
        return getOrderBase() != null && AdjustTypeEnum.NEGATIVE == getOrderBase().getAdjustType();
    }

    /**
     * 是否为正向调账
     */
    public boolean isAdjustPositive() {
        return getOrderBase() != null && AdjustTypeEnum.POSITIVE == getOrderBase().getAdjustType();
    }

    /**
     * 是否为调账单
     */
    public boolean isAdjust() {
        return isAdjustNegative() || isAdjustPositive();
    }


    /**
     * 获取应收金额
     *
     * @return 应收金额
     */
    @Override
    public long getReceivable() {
        return orderBase ==null?0:orderBase.getReceivable();
    }

    /**
     * 是否有加菜次数
     *
     * @return 是否有加菜次数
     */
    public boolean hasStrikeCount() {
        // False when orderBase is null or the strike count is zero or below.
        return orderBase != null && orderBase.getStrikeCount() > 0;
    }

    public boolean isUnionOrder(){
      // True for either side of a union, PARENT or CHILDREN; any other union type gives false.
      return   orderBase.getUnionType()== OrderUnionTypeEnum.PARENT||orderBase.getUnionType()== OrderUnionTypeEnum.CHILDREN;
    }

}
